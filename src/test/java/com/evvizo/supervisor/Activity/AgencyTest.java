/*
 * Runs the agency-in and agency-out list screens against the mock server. Each test serves one
 * list row, checks its text, then taps it through opensAgencyDetails. That helper serves the
 * shared van-in details body and checks that the tap opened the agency details screen with the
 * row's request id. It also checks that the screen shows the date, the vehicle and five can
 * counts. The agency-in test also checks that back returns to the dashboard.
 */
package com.evvizo.supervisor.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evvizo.supervisor.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AgencyTest extends ServerTestCase {

    /** Taps the first row and checks the agency details screen it opens. */
    void opensAgencyDetails(Activity list, String requestId, String date) throws Exception {
        // Set before the tap, so the details request gets this body rather than the dispatcher's
        // 404.
        reply("agency/getDetails", VanInTest.DETAILS);
        final AgencyInPendingDetailsActivity details = openFirstRow(list, AgencyInPendingDetailsActivity.class);
        // The id sent is the tapped row's srequest_id, which is 104 or 105 in the tests below.
        assertEquals(requestId, sent("agency/getDetails").get("request_id"));
        // Waiting for the new-cans list's adapter ensures the reply has been applied before any
        // field is read.
        await(() -> hasAdapter(details, R.id.recyclerview_newcans));
        // Both callers get the same details reply but expect different dates, so the date comes
        // from the tapped row: 2026-12-16 shows as 16-Dec-2026.
        assertEquals(date, text(details, R.id.txt_date));
        assertEquals("AUH 1188", text(details, R.id.txt_vehicle_number));
        assertEquals(Arrays.asList("5", "3"), column(details, R.id.recyclerview_emptycans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("6", "4"), column(details, R.id.recyclerview_fullcans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("1", "0"), column(details, R.id.recyclerview_brokencans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("0", "1"), column(details, R.id.recyclerview_smellycans, R.id.txt_bottleCount));
        assertEquals(Arrays.asList("2", "7"), column(details, R.id.recyclerview_newcans, R.id.txt_bottleCount));
    }

    @Test
    public void agencyInListsPendingRequestsAndOpensTheirDetails() throws Exception {
        reply("agency/getPending", "{'message':'Success','pendings':[{'srequest_id':'104','agency_id':'21','agency_name':'Al Noor',"
                + "'date':'2026-12-16','time':'08:00:00','agency_staff':'Al Noor Agency','vehicle_number':'AUH 1188','reg_no':'R-3003'}]}");
        final AgencyInActivity list = Robolectric.setupActivity(AgencyInActivity.class);
        await(() -> hasAdapter(list, R.id.recyclerview));
        assertEquals(Arrays.asList("Al Noor Agency"), column(list, R.id.recyclerview, R.id.txt_agency_name));
        assertEquals(Arrays.asList("R-3003"), column(list, R.id.recyclerview, R.id.txt_register_number));
        // The list's row date 2026-12-16 becomes the expected 16-Dec-2026 on the details screen.
        opensAgencyDetails(list, "104", "16-Dec-2026");

        // Back from the list must start the dashboard, which VanInActivity provides to
        // AgencyInActivity.
        list.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agencyOutListsCompletedRequestsAndOpensTheirDetails() throws Exception {
        reply("agency/vanout", "{'message':'Success','completed':[{'srequest_id':'105','agency_name':'Gulf Gas',"
                + "'date':'2026-12-13','time':'14:00:00','agency_staff':'Gulf Gas Agency','vehicle_number':'AUH 1188','reg_no':'R-4004'}]}");
        final AgencyOutActivity list = Robolectric.setupActivity(AgencyOutActivity.class);
        await(() -> hasAdapter(list, R.id.recyclerview));
        assertEquals(Arrays.asList("Gulf Gas Agency"), column(list, R.id.recyclerview, R.id.txt_agency_name));
        assertEquals(Arrays.asList("14:00:00"), column(list, R.id.recyclerview, R.id.txt_time));
        // Request 105 and its date 2026-12-13 come from this row, not from the details reply.
        opensAgencyDetails(list, "105", "13-Dec-2026");
    }
}
