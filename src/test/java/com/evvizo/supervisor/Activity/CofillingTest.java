/*
 * Runs the co-filling screens against the mock server: the list with its pending and completed
 * halves, and the add form. The form loads products, bounds the quantity by the selected product's
 * stock, validates name and phone, and posts the request. openForm stores the supervisor values,
 * serves the product list and selects the second product, whose stock is 2. fill sets the two text
 * fields that the validation checks.
 */
package com.evvizo.supervisor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvizo.supervisor.R;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CofillingTest extends ServerTestCase {
    /**
     * The second product, Commercial with id 2 and stock 2, is the one openForm selects, so
     * quantity stops at 2 while it is chosen.
     */
    static final String PRODUCTS = "{'message':'Success','products':[{'product_id':'1','product_name':'Domestic','price':'25','stock':'40'},"
            + "{'product_id':'2','product_name':'Commercial','price':'90','stock':'2'}]}";

    @Test
    public void showsPendingAndCompletedRequests() throws Exception {
        reply("request/pendingCofillingRequests", "{'message':'Success','pending':[{'co_request_id':'500','customer_name':'Ali Khan',"
                + "'customer_phone':'0501234567','requested_date':'2026-12-15','requested_time':'10:15:00','product_name':'Domestic','quantity':'2'}]}");
        reply("request/completedCofillingRequests", "{'message':'Success','completed':[{'co_request_id':'501','customer_name':'Sara Ahmed',"
                + "'customer_phone':'0559876543','requested_date':'2026-12-11','requested_time':'10:15:00','product_name':'Commercial',"
                + "'quantity':'1','completed_date':'2026-12-12','completed_time':'16:45:00'}]}");
        // The two fragments fill their containers only after their replies arrive, so rows are
        // awaited below.
        final CofillingActivity screen = Robolectric.setupActivity(CofillingActivity.class);
        final View pending = screen.findViewById(R.id.pending_container);
        final View completed = screen.findViewById(R.id.completed_container);
        // Each pass lays the screen out so the lists bind rows; the wait ends once both containers
        // show a row.
        await(() -> {
            layout(screen);
            return pending.findViewById(R.id.txt_customername) != null && completed.findViewById(R.id.txt_customername) != null;
        });
        // text searches inside one container, so the pending and completed rows, which share view
        // ids, are read apart.
        assertEquals("Ali Khan", text(pending, R.id.txt_customername));
        assertEquals("0501234567", text(pending, R.id.txt_customerphone));
        assertEquals("Domestic", text(pending, R.id.txt_productType));
        assertEquals("2", text(pending, R.id.txt_quantity));
        // The requested date 2026-12-15 is shown as 15-Dec-2026.
        assertEquals("15-Dec-2026", text(pending, R.id.txt_date));
        assertEquals("10:15:00", text(pending, R.id.txt_time));
        assertEquals("Sara Ahmed", text(completed, R.id.txt_customername));
        assertEquals("11-Dec-2026", text(completed, R.id.txt_date));
        assertEquals("12-Dec-2026", text(completed, R.id.txt_completed_date));
        assertEquals("16:45:00", text(completed, R.id.txt_completed_time));

        // The add tap opens the form and finishes this screen, so a fresh screen is built for the
        // back check.
        screen.findViewById(R.id.btn_add).performClick();
        assertEquals(AddCofillingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        CofillingActivity again = Robolectric.setupActivity(CofillingActivity.class);
        again.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    AddCofillingActivity openForm() throws Exception {
        // UserId is sent as supervisor_id and Supervisor_name fills the submitted-by field, as the
        // next test checks.
        store("UserId", "7");
        store("Supervisor_name", "Kareem");
        reply("request/products", PRODUCTS);
        final AddCofillingActivity form = Robolectric.setupActivity(AddCofillingActivity.class);
        // The spinner has an adapter only once the products reply has been handled.
        await(() -> ((Spinner) form.findViewById(R.id.spinner_producttype)).getAdapter() != null);
        ((Spinner) form.findViewById(R.id.spinner_producttype)).setSelection(1);
        // The layout pass lets the spinner apply the selection, so the form sees Commercial as
        // chosen.
        layout(form);
        return form;
    }

    static void fill(AddCofillingActivity form, String name, String phone) {
        ((EditText) form.findViewById(R.id.txt_customername)).setText(name);
        ((EditText) form.findViewById(R.id.txt_customerphone)).setText(phone);
    }

    @Test
    public void validFormSendsTheRequestAndReturnsToTheList() throws Exception {
        reply("request/coFillingRequest", "{'message':'Success'}");
        AddCofillingActivity form = openForm();
        assertEquals("Kareem", text(form, R.id.txt_submitted_by));
        fill(form, "Ali Khan", "0501234567");
        ((EditText) form.findViewById(R.id.txt_notes)).setText("Back door");
        // One plus tap from the starting quantity of 1 gives the quantity 2 that is sent.
        form.findViewById(R.id.img_plus).performClick();
        form.findViewById(R.id.btn_submit).performClick();

        Map<String, String> sent = sent("request/coFillingRequest");
        assertEquals("7", sent.get("supervisor_id"));
        assertEquals("Ali Khan", sent.get("customer_name"));
        // Product id 2 is the selected Commercial product, not its spinner position.
        assertEquals("2", sent.get("product_id"));
        assertEquals("2", sent.get("quantity"));
        assertEquals("Back door", sent.get("notes"));
        assertEquals("0501234567", sent.get("customer_phone"));
        // On a Success reply the form shows the message as a toast, reopens the list screen and
        // finishes.
        await(() -> form.isFinishing());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals(CofillingActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formRulesStopTheRequestAndKeepQuantityInStock() throws Exception {
        // A message other than Success must keep the form open, as checked at the end.
        reply("request/coFillingRequest", "{'message':'Product not found'}");
        // No products reply is set in this test, so the list request gets a 404 and plus leaves
        // the quantity at 1.
        AddCofillingActivity loading = Robolectric.setupActivity(AddCofillingActivity.class);
        loading.findViewById(R.id.img_plus).performClick();
        assertEquals("1", text(loading, R.id.txt_qty));

        AddCofillingActivity form = openForm();
        // Minus does not take the quantity below 1.
        form.findViewById(R.id.img_minus).performClick();
        assertEquals("1", text(form, R.id.txt_qty));
        // With stock 2 the second plus is refused and a toast is shown.
        form.findViewById(R.id.img_plus).performClick();
        form.findViewById(R.id.img_plus).performClick();
        assertEquals("2", text(form, R.id.txt_qty));
        assertEquals("Stock limit reached", ShadowToast.getTextOfLatestToast());
        // Domestic has stock 40 and lets the quantity reach 3. Back on Commercial the next plus is
        // refused and 3 stays, so changing the product neither resets nor lowers the quantity.
        Spinner products = form.findViewById(R.id.spinner_producttype);
        products.setSelection(0);
        layout(form);
        form.findViewById(R.id.img_plus).performClick();
        products.setSelection(1);
        layout(form);
        form.findViewById(R.id.img_plus).performClick();
        assertEquals("3", text(form, R.id.txt_qty));

        // Each row is name, phone and the expected toast: an empty name, a name with a digit, an
        // empty phone and the eight-digit 12345678 are all refused.
        for (String[] c : Arrays.asList(
                new String[]{"", "0501234567", "Please enter customer name"},
                new String[]{"Ali2", "0501234567", "Name does not accept numbers and special characters"},
                new String[]{"Ali Khan", "", "Please enter customer phone"},
                new String[]{"Ali Khan", "12345678", "Please enter valid phone number"})) {
            fill(form, c[0], c[1]);
            form.findViewById(R.id.btn_submit).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused submits reached the server.
        assertEquals(0, requestsOn("request/coFillingRequest"));

        // The nine-digit 501234567 passes here, as the ten-digit 0501234567 did in the valid test,
        // while eight digits were refused.
        fill(form, "Ali Khan", "501234567");
        form.findViewById(R.id.btn_submit).performClick();
        // A reply other than Success is shown as a toast, and the form stays open without starting
        // another screen.
        await(() -> "Product not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(shadowOf(form).getNextStartedActivity() == null);
    }
}
