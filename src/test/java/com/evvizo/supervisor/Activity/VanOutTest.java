package com.evvizo.supervisor.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evvizo.supervisor.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VanOutTest extends ServerTestCase {

    @Test
    public void listsCompletedRequestsAndOpensTheirDetails() throws Exception {
        reply("request/vanout", "{'message':'Success','completed':[{'srequest_id':'101','agency_name':'Van 1','date':'2026-12-15',"
                + "'time':'11:00:00','agency_staff':'Hassan','vehicle_number':'DXB 4521','reg_no':'R-1001'}]}");
        reply("request/getDetails", VanInTest.DETAILS);
        final VanOutActivity list = Robolectric.setupActivity(VanOutActivity.class);
        await(() -> hasAdapter(list, R.id.recyclerview));
        assertEquals(Arrays.asList("Hassan"), column(list, R.id.recyclerview, R.id.txt_agency_name));
        assertEquals(Arrays.asList("15-Dec-2026"), column(list, R.id.recyclerview, R.id.txt_date));

        final VanOutDetailsActivity details = openFirstRow(list, VanOutDetailsActivity.class);
        assertEquals("101", sent("request/getDetails").get("request_id"));
        await(() -> hasAdapter(details, R.id.recyclerview_newcans));
        assertEquals("DXB 4521", text(details, R.id.txt_vehicle_number));
        assertEquals(Arrays.asList("5", "3"), column(details, R.id.recyclerview_refillcans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("2", "7"), column(details, R.id.recyclerview_newcans, R.id.txt_bottleCount));

        list.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
