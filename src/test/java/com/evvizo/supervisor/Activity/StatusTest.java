package com.evvizo.supervisor.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.CalendarView;
import android.widget.Spinner;

import com.evvizo.supervisor.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StatusTest extends ServerTestCase {
    static final String VANS = "{'message':'success','products':[{'agency_id':'11','agency_name':'Van 1'},{'agency_id':'12','agency_name':'Van 2'}]}";
    static final String VAN_TOTALS = "{'message':'success','products':["
            + "{'product_id':'1','product_name':'Domestic','total_refill':5,'total_new':2,'total_broken':1,'total_smelly':0},"
            + "{'product_id':'2','product_name':'Commercial','total_refill':null,'total_new':null,'total_broken':null,'total_smelly':null}]}";
    static final String AGENCY_TOTALS = "{'message':'success','products':["
            + "{'product_id':'1','product_name':'Domestic','total_refill':10,'total_new':4,'total_broken':0,'total_smelly':2}]}";

    static void chooseVan(Activity screen, int position) {
        ((Spinner) screen.findViewById(R.id.spinner_name)).setSelection(position);
        layout(screen);
    }

    /** Opens the screen with the vans listed; the spinner then selects the first van. */
    <T extends Activity> T openWithVans(Class<T> type) throws Exception {
        store("UserId", "7");
        reply("status/getVans", VANS);
        final T screen = Robolectric.setupActivity(type);
        await(() -> ((Spinner) screen.findViewById(R.id.spinner_name)).getAdapter() != null);
        layout(screen);
        return screen;
    }

    @Test
    public void dailyStatusShowsTodaysTotalsPerVanAndForAgencies() throws Exception {
        reply("status/todayStatus", VAN_TOTALS);
        reply("agency/todayStatus", AGENCY_TOTALS);
        final DailyStatusActivity screen = openWithVans(DailyStatusActivity.class);
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), text(screen, R.id.txt_date));
        assertEquals("7", sent("agency/todayStatus").get("supervisor_id"));
        Map<String, String> firstVan = sent("status/todayStatus");
        assertEquals("11", firstVan.get("agency_id"));
        assertEquals("7", firstVan.get("supervisor_id"));
        await(() -> hasAdapter(screen, R.id.recyclerview_smellycans) && hasAdapter(screen, R.id.recyclerview_agencysmellycans));
        assertEquals(Arrays.asList("5", "0"), column(screen, R.id.recyclerview_refillcans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("2", "0"), column(screen, R.id.recyclerview_newcans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("1", "0"), column(screen, R.id.recyclerview_brokencans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("10"), column(screen, R.id.recyclerview_agencyrefillcans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("2"), column(screen, R.id.recyclerview_agencysmellycans, R.id.txt_bottleCount));

        chooseVan(screen, 1);
        assertEquals("12", sent("status/todayStatus").get("agency_id"));
    }

    @Test
    public void monthlyStatusShowsTotalsForTheChosenRange() throws Exception {
        reply("agency/monthlyStatus", VAN_TOTALS);
        reply("status/monthlyStatus", AGENCY_TOTALS);
        final MonthlyStatus screen = openWithVans(MonthlyStatus.class);
        assertEquals("Please choose month", ShadowToast.getTextOfLatestToast());
        sent("agency/monthlyStatus");

        screen.findViewById(R.id.txt_date).performClick();
        layout(screen);
        DialogFragment calendar = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG_SLYCALENDAR");
        AlertDialog dialog = (AlertDialog) calendar.getDialog();
        List<CalendarView> days = find(dialog.getWindow().getDecorView(), CalendarView.class);
        assertEquals(2, days.size());
        days.get(0).setDate(new GregorianCalendar(2026, 11, 1).getTimeInMillis());
        days.get(1).setDate(new GregorianCalendar(2026, 11, 15).getTimeInMillis());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        layout(screen);

        assertEquals("01-Dec-2026 - 15-Dec-2026", text(screen, R.id.txt_date));
        Map<String, String> van = sent("agency/monthlyStatus");
        assertEquals(Arrays.asList("7", "2026-12-01", "2026-12-15", "11"),
                Arrays.asList(van.get("supervisor_id"), van.get("from"), van.get("to"), van.get("agency_id")));
        Map<String, String> agencies = sent("status/monthlyStatus");
        assertEquals(Arrays.asList("7", "2026-12-01", "2026-12-15"),
                Arrays.asList(agencies.get("supervisor_id"), agencies.get("from"), agencies.get("to")));
        await(() -> hasAdapter(screen, R.id.recyclerview_smellycans) && hasAdapter(screen, R.id.recyclerview_agencysmellycans));
        assertEquals(Arrays.asList("5", "0"), column(screen, R.id.recyclerview_refillcans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("4"), column(screen, R.id.recyclerview_agencynewcans, R.id.txt_bottleCount));

        chooseVan(screen, 1);
        Map<String, String> secondVan = sent("agency/monthlyStatus");
        assertEquals(Arrays.asList("2026-12-01", "2026-12-15", "12"),
                Arrays.asList(secondVan.get("from"), secondVan.get("to"), secondVan.get("agency_id")));

        screen.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
