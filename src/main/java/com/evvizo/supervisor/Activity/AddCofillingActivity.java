/*
 * Runs the screen where a supervisor records a co-filling request for a customer. onCreate fills
 * in the date, the supervisor's name and a clock that ticks every second, then loads products from
 * the API into a spinner. Choosing a product sets productId and Stock, which the plus button and
 * postData later read. The quantity stepper stays between 1 and that stock. Submit checks the name
 * and phone before postData sends the request, and a "Success" reply returns to CofillingActivity.
 */
package com.evvizo.supervisor.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evvizo.supervisor.Adapter.ProductAdapter;
import com.evvizo.supervisor.Model.ProductModel;
import com.evvizo.supervisor.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCofillingActivity extends AppCompatActivity {
    TextView txt_date, txt_time, txt_supervisorName, txt_qty;
    Runnable updater;
    EditText et_customerName, et_notes, et_customerPhone;
    Button btn_submit;
    ImageView img_minus, img_plus;
    /**
     * These values are filled in from the spinner, the form fields and the quantity text. They
     * hold the last values read, and postData sends exactly these fields.
     */
    String productId, productName, Stock, Quantity;
    String CustomerName, Notes, CustomerPhone;
    String supervisor_id, Supervisor_name;
    Spinner spinner_productType;
    ProductAdapter productAdapter;
    BaseClass baseClass = new BaseClass();
    ProductModel productModel;
    List<ProductModel> productlist = new ArrayList<ProductModel>();
    /**
     * The Handler is created when the activity object is built on the main thread, so the clock
     * runnable it posts runs on the UI thread and can update txt_time directly.
     */
    final Handler timerHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called before setContentView so the gradient window background is in place when
        // the layout is first drawn.
        setStatusBarGradiant(AddCofillingActivity.this);
        setContentView(R.layout.activity_add_cofilling);
        getSupportActionBar().hide();
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_time = (TextView) findViewById(R.id.txt_time);
        txt_supervisorName = (TextView) findViewById(R.id.txt_submitted_by);
        txt_qty = (TextView) findViewById(R.id.txt_qty);
        et_customerName = (EditText) findViewById(R.id.txt_customername);
        et_notes = (EditText) findViewById(R.id.txt_notes);
        spinner_productType = (Spinner) findViewById(R.id.spinner_producttype);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        img_minus = (ImageView) findViewById(R.id.img_minus);
        img_plus = (ImageView) findViewById(R.id.img_plus);
        et_customerPhone = (EditText) findViewById(R.id.txt_customerphone);

        // The default for both lookups is an empty string, so with no stored login the request is
        // sent with an empty supervisor id and the header shows a blank name.
        supervisor_id = baseClass.getSharedPreferance(AddCofillingActivity.this, "UserId", "");
        Supervisor_name = baseClass.getSharedPreferance(getApplicationContext(), "Supervisor_name", "");

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // The pattern gives a two-digit day, the short month name and a four-digit year, in the
        // device's default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c);
        txt_date.setText(formattedDate);

        Date d = new Date();
        // The pattern gives a 12-hour clock with an AM/PM marker. The updater below replaces this
        // text on its first run.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        String date = sdf.format(d);
        txt_time.setText(date);

        txt_supervisorName.setText(Supervisor_name);

        // The call is asynchronous. Until its reply fills productlist and sets the adapter, no
        // product is selected and productId and Stock stay null.
        getProductTypes();
        img_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.parseInt(txt_qty.getText().toString());
                // Quantity never drops below 1. For example, 3 becomes 2, then 1, and further taps
                // leave it at 1.
                if (num == 1) {

                } else {
                    num--;
                    txt_qty.setText(String.valueOf(num));
                }
            }
        });

        img_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num1 = Integer.parseInt(txt_qty.getText().toString());
                // Stock is the selected product's stock string. It is set only in onItemSelected,
                // so before a product is selected there is no stock to add from. The plus button
                // stops at that value, so tapping can never raise the quantity past the stock.
                if (Stock == null || num1 >= Integer.parseInt(Stock)) {
                    Toast.makeText(AddCofillingActivity.this, "Stock limit reached", Toast.LENGTH_SHORT).show();
                } else {
                num1++;
                txt_qty.setText(String.valueOf(num1));
            }
        }
        });

        spinner_productType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The position i indexes productlist directly. This works because the adapter was
                // built from that same list in the same order.
                productId = productlist.get(i).getProduct_id();
                productName = productlist.get(i).getProduct_name();
                Stock = productlist.get(i).getStock();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is read fresh on every tap. A failed check leaves the activity open
                // so the user can correct the field and tap again.
                CustomerName = et_customerName.getText().toString();
                CustomerPhone = et_customerPhone.getText().toString();
                Quantity = txt_qty.getText().toString();
                Notes = et_notes.getText().toString();
                if (CustomerName.equals("")) {
                    Toast.makeText(AddCofillingActivity.this, "Please enter customer name", Toast.LENGTH_SHORT).show();
                } else {
                    // The name must be letter-only words separated by single spaces, with at most
                    // one trailing space. For example, "Ann Lee" passes, while "Ann  Lee" with two
                    // spaces, "Ann2" and a leading space all fail.
                    if (!CustomerName.matches("^([A-Za-z]+)(\\s[A-Za-z]+)*\\s?$")) {
                        Toast.makeText(AddCofillingActivity.this, "Name does not accept numbers and special characters", Toast.LENGTH_SHORT).show();
                    } else {
                        // Length is the only phone check. Any nine or more characters pass, and
                        // eight or fewer are rejected.
                        if (CustomerPhone.length() == 0) {
                            Toast.makeText(AddCofillingActivity.this, "Please enter customer phone", Toast.LENGTH_SHORT).show();

                        } else if (CustomerPhone.length() < 9) {
                            Toast.makeText(AddCofillingActivity.this, "Please enter valid phone number", Toast.LENGTH_SHORT).show();

                        } else {
                            postData();
                        }
                    }
                }
            }
        });

        // Refreshes the displayed time every second
        updater = new Runnable() {
            @Override
            public void run() {
                txt_time.setText(new SimpleDateFormat("hh:mm aa", Locale.US).format(new Date()));
                // Each run schedules itself again one second later, which keeps the clock going
                // until onDestroy removes the pending callback.
                timerHandler.postDelayed(this, 1000);
            }
        };
        timerHandler.post(updater);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the updater stops the self-reposting loop, which would otherwise keep running
        // against a destroyed activity.
        timerHandler.removeCallbacks(updater);

    }

    /**
     * The reply is expected to be a JSON object with a "message" field and, on "Success", a
     * "products" array. Without a network connection nothing is requested and no message is shown.
     */
    private void getProductTypes() {
        if (NetworkConnection.isNetworkStatusAvialable(AddCofillingActivity.this)) {
            BaseClass.getApi().getProducts().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String productRes = response.body().string();
                            System.out.println("Response......." + productRes);
                            JSONObject jsonObject = new JSONObject(productRes);
                            String message = jsonObject.getString("message");
                            // Any other message value is ignored silently. The spinner then stays
                            // empty and the product fields stay null.
                            if (message.equals("Success")) {
                                JSONArray productArray = jsonObject.getJSONArray("products");
                                if (productArray.length() == 0) {
                                    Toast.makeText(AddCofillingActivity.this, "No Products found", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Products are appended to productlist, which is never
                                    // cleared. It is filled once here, since this method is called
                                    // only from onCreate.
                                    for (int j = 0; j < productArray.length(); j++) {
                                        JSONObject users = productArray.getJSONObject(j);
                                        String product_id = users.getString("product_id");
                                        String product_name = users.getString("product_name");
                                        String price = users.getString("price");
                                        String stock = users.getString("stock");
                                        // Stock comes before price in this constructor call, which
                                        // differs from the order the fields are read from the
                                        // JSON.
                                        productModel = new ProductModel(product_id, product_name, stock, price);
                                        productlist.add(productModel);
                                    }
                                    // Setting the adapter is what lets the spinner report
                                    // selections. Those selections are the only source of
                                    // productId and Stock.
                                    productAdapter = new ProductAdapter(AddCofillingActivity.this, productlist);
                                    spinner_productType.setAdapter(productAdapter);
                                }

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            // Parse and read errors are only printed. The user sees no message and
                            // the spinner stays unfilled.
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(AddCofillingActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  " + response.errorBody() + "code......  " + response.code());
                    }
                    ;

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(AddCofillingActivity.this, "Connection Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
                }

            });
        }
    }

    /**
     * The current field values are sent to coFillingRequest, and the reply is handled on the main
     * thread by Retrofit's callback.
     */
    private void postData() {
        final ProgressDialog mProgressDialog = new ProgressDialog(AddCofillingActivity.this);
        mProgressDialog.setMessage("Please wait...");
        // The dialog cannot be cancelled by the user. Every branch below, including the no-network
        // case, dismisses it so the screen does not stay blocked.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        if (NetworkConnection.isNetworkStatusAvialable(AddCofillingActivity.this)) {
            BaseClass.getApi().coFillingRequest(supervisor_id, CustomerName,productId,Quantity, Notes,CustomerPhone)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                // The dialog is dismissed before parsing, so a malformed body
                                // still unblocks the screen even though only a stack trace is
                                // produced.
                                mProgressDialog.dismiss();
                                try {
                                    String registerRes = response.body().string();
                                    System.out.println("Response......." + registerRes);
                                    JSONObject jsonObject = new JSONObject(registerRes);
                                    String message = jsonObject.getString("message");
                                    // Only the exact "Success" reply leaves the screen. Any other
                                    // message is shown as a toast, and the form stays as entered
                                    // for another try.
                                    if (message.equals("Success")) {
                                        Toast.makeText(AddCofillingActivity.this, message, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(AddCofillingActivity.this, CofillingActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        Toast.makeText(AddCofillingActivity.this, message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mProgressDialog.dismiss();
                                Toast.makeText(AddCofillingActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                                System.out.println("error code.....  " + response.errorBody() + "code......  " + response.code());
                            }
                            ;

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            mProgressDialog.dismiss();
                            Toast.makeText(AddCofillingActivity.this, "Connection Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    });
        } else {
            // With no network the dialog is just closed, and no message is shown.
            mProgressDialog.dismiss();
        }

    }

    /**
     * This is public and static, so it needs only an Activity and keeps no state of its own. On
     * versions before API 21 it does nothing.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            // This flag is needed for setStatusBarColor and setNavigationBarColor to take effect.
            // The bars are then made transparent so the gradient window background shows through
            // them.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity. The code then opens CofillingActivity
        // explicitly, so the list screen appears even if it is not on the back stack.
        super.onBackPressed();
        Intent intent = new Intent(AddCofillingActivity.this, CofillingActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The single View parameter gives this method the signature that an onClick attribute in a
     * layout requires. It routes a back button tap through the same path as the system back key.
     */
    public void backClick(View view) {
        onBackPressed();
    }
}
