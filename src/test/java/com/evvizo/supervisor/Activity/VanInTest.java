package com.evvizo.supervisor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evvizo.supervisor.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class VanInTest extends ServerTestCase {
    static final String PENDING = "{'message':'Success','pendings':[{'srequest_id':'100','agency_id':'11','agency_name':'Van 1',"
            + "'date':'2026-12-16','time':'09:30:00','agency_staff':'Hassan','vehicle_number':'DXB 4521','reg_no':'R-1001'}]}";
    static final String DETAILS = "{'message':'Success','request':{'products':["
            + "{'product_id':'1','product_name':'Domestic','empty_cans':5,'full_cans':6,'broken_count':1,'smell_defect_count':0,'quantity':2},"
            + "{'product_id':'2','product_name':'Commercial','empty_cans':3,'full_cans':4,'broken_count':0,'smell_defect_count':1,'quantity':7}]}}";

    static Intent details() {
        return new Intent(RuntimeEnvironment.getApplication(), VanInPendingDetailsActivity.class)
                .putExtra("request_id", "100").putExtra("agencyid", "11").putExtra("date", "16-Dec-2026")
                .putExtra("agencyName", "Hassan").putExtra("vehicleNumber", "DXB 4521").putExtra("registerNumber", "R-1001");
    }

    @Test
    public void listsPendingRequestsAndOpensTheirDetails() throws Exception {
        reply("request/getPending", PENDING);
        reply("request/getDetails", DETAILS);
        final VanInActivity list = Robolectric.setupActivity(VanInActivity.class);
        sent("request/getPending");
        await(() -> hasAdapter(list, R.id.recyclerview));
        assertEquals(Arrays.asList("Hassan"), column(list, R.id.recyclerview, R.id.txt_agency_name));
        assertEquals(Arrays.asList("DXB 4521"), column(list, R.id.recyclerview, R.id.txt_vehicle_number));
        assertEquals(Arrays.asList("R-1001"), column(list, R.id.recyclerview, R.id.txt_register_number));
        assertEquals(Arrays.asList("16-Dec-2026"), column(list, R.id.recyclerview, R.id.txt_date));
        assertEquals(Arrays.asList("09:30:00"), column(list, R.id.recyclerview, R.id.txt_time));

        final VanInPendingDetailsActivity details = openFirstRow(list, VanInPendingDetailsActivity.class);
        assertEquals("100", sent("request/getDetails").get("request_id"));
        await(() -> hasAdapter(details, R.id.recyclerview_newcans));
        assertEquals("16-Dec-2026", text(details, R.id.txt_date));
        assertEquals("Hassan", text(details, R.id.txt_agency_name));
        assertEquals(Arrays.asList("Domestic", "Commercial"), column(details, R.id.recyclerview_emptycans, R.id.txt_productname));
        assertEquals(Arrays.asList("5", "3"), column(details, R.id.recyclerview_emptycans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("6", "4"), column(details, R.id.recyclerview_fullcans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("1", "0"), column(details, R.id.recyclerview_brokencans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("0", "1"), column(details, R.id.recyclerview_smellycans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("2", "7"), column(details, R.id.recyclerview_newcans, R.id.txt_bottleCount));

        list.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editSendsTheTypedCountsAndLocksThemAgain() throws Exception {
        reply("request/getDetails", DETAILS);
        reply("edit", "{'message':'Success'}");
        final VanInPendingDetailsActivity details = Robolectric.buildActivity(VanInPendingDetailsActivity.class, details()).setup().get();
        await(() -> hasAdapter(details, R.id.recyclerview_newcans));
        layout(details);
        RecyclerView broken = details.findViewById(R.id.recyclerview_brokencans);
        EditText firstBroken = broken.getChildAt(0).findViewById(R.id.txt_bottleCount);
        assertFalse(firstBroken.isEnabled());

        details.findViewById(R.id.btn_edit_brokencans).performClick();
        assertEquals("Submit", text(details, R.id.btn_edit_brokencans));
        layout(details);
        assertTrue(firstBroken.isEnabled());
        firstBroken.setText("7");
        details.findViewById(R.id.btn_edit_brokencans).performClick();

        Map<String, String> form = sent("edit");
        assertEquals("100", form.get("request_id"));
        assertEquals("11", form.get("agency_id"));
        assertEquals("[\"1\",\"2\"]", form.get("products"));
        assertEquals("[\"7\",\"0\"]", form.get("broken_cans"));
        assertEquals("[\"0\",\"1\"]", form.get("smelly_cans"));
        await(() -> "Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Edit", text(details, R.id.btn_edit_brokencans));
        assertEquals("Edit", text(details, R.id.btn_edit_smellycans));
        assertEquals(Arrays.asList("7", "0"), column(details, R.id.recyclerview_brokencans, R.id.txt_bottleCount));
        assertFalse(firstBroken.isEnabled());

        details.findViewById(R.id.btn_edit_smellycans).performClick();
        layout(details);
        RecyclerView smelly = details.findViewById(R.id.recyclerview_smellycans);
        ((EditText) smelly.getChildAt(1).findViewById(R.id.txt_bottleCount)).setText("6");
        details.findViewById(R.id.btn_edit_smellycans).performClick();
        form = sent("edit");
        assertEquals("[\"7\",\"0\"]", form.get("broken_cans"));
        assertEquals("[\"0\",\"6\"]", form.get("smelly_cans"));
        await(() -> "Edit".equals(text(details, R.id.btn_edit_smellycans)));
        assertEquals(Arrays.asList("0", "6"), column(details, R.id.recyclerview_smellycans, R.id.txt_bottleCount));
    }

    @Test
    public void editOfALongListKeepsEachRowsCount() throws Exception {
        StringBuilder products = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            products.append(i > 1 ? "," : "").append("{'product_id':'" + i + "','product_name':'P" + i
                    + "','empty_cans':5,'full_cans':6,'broken_count':" + i + ",'smell_defect_count':" + (6 - i) + ",'quantity':2}");
        }
        reply("request/getDetails", "{'message':'Success','request':{'products':[" + products + "]}}");
        reply("edit", "{'message':'Success'}");
        final VanInPendingDetailsActivity details = Robolectric.buildActivity(VanInPendingDetailsActivity.class, details()).setup().get();
        await(() -> hasAdapter(details, R.id.recyclerview_newcans));
        layout(details);
        details.findViewById(R.id.btn_edit_brokencans).performClick();
        details.findViewById(R.id.btn_edit_smellycans).performClick();
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6"), column(details, R.id.recyclerview_brokencans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("5", "4", "3", "2", "1", "0"), column(details, R.id.recyclerview_smellycans, R.id.txt_bottleCount));
        RecyclerView broken = details.findViewById(R.id.recyclerview_brokencans);
        ((EditText) broken.getChildAt(5).findViewById(R.id.txt_bottleCount)).setText("9");
        details.findViewById(R.id.btn_edit_brokencans).performClick();
        Map<String, String> form = sent("edit");
        assertEquals("[\"1\",\"2\",\"3\",\"4\",\"5\",\"9\"]", form.get("broken_cans"));
        assertEquals("[\"5\",\"4\",\"3\",\"2\",\"1\",\"0\"]", form.get("smelly_cans"));
    }

    @Test
    public void listsClosedBeforeTheirRepliesShowNothing() throws Exception {
        List<String> paths = Arrays.asList("request/getPending", "agency/getPending",
                "request/pendingCofillingRequests", "request/completedCofillingRequests");
        for (String path : paths) {
            hold(path);
        }
        List<ActivityController<? extends VanInActivity>> screens = Arrays.asList(Robolectric.buildActivity(VanInActivity.class).setup(),
                Robolectric.buildActivity(AgencyInActivity.class).setup(), Robolectric.buildActivity(CofillingActivity.class).setup());
        for (String path : paths) {
            sent(path);
        }
        for (ActivityController<? extends VanInActivity> screen : screens) {
            screen.pause().stop().destroy();
        }
        // The held requests fail only now, after their screens have closed.
        server.shutdown();
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void emptyFailedAndOfflineLoadsShowNoRows() throws Exception {
        reply("request/getPending", "{'message':'Success','pendings':[]}");
        final VanInActivity empty = Robolectric.setupActivity(VanInActivity.class);
        await(() -> "No pending data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.img_nodata).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerview).getVisibility());

        reply("request/vanout", "{'message':'Request refused'}");
        final VanOutActivity refused = Robolectric.setupActivity(VanOutActivity.class);
        await(() -> "Something Went Wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ((RecyclerView) refused.findViewById(R.id.recyclerview)).getAdapter());

        disconnect("request/vanout");
        Robolectric.setupActivity(VanOutActivity.class);
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("NetworkConnection Failed"));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        VanInPendingDetailsActivity offline = Robolectric.buildActivity(VanInPendingDetailsActivity.class, details()).setup().get();
        assertEquals(0, requestsOn("request/getDetails"));
        assertEquals("Hassan", text(offline, R.id.txt_agency_name));
    }
}
