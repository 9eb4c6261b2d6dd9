/*
 * Shows one van-out request: the header text comes from Intent extras, and the product lines are
 * fetched by request id and shown in two lists. onCreate binds the views, fills the text fields
 * and calls getDetails, which sends the request only when NetworkConnection reports connectivity.
 * The response's request.products array is read twice. The first pass uses empty_cans as the count
 * and the second uses quantity. Each pass fills its own CountModel list, which is bound to its own
 * CansAdapter. The inner CansAdapter shows each item's product name and count.
 */
package com.evvizo.supervisor.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.evvizo.supervisor.Model.CountModel;
import com.evvizo.supervisor.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VanOutDetailsActivity extends AppCompatActivity {

    /**
     * Both lists are filled from the same products array and differ only in which field supplies
     * the count.
     */
    RecyclerView recyclerView_refillcans, recyclerView_newcans;
    /**
     * Scratch reference reused by both parsing loops.
     */
    CountModel countModel;
    TextView txt_agencyName, txt_date, txt_vehicleNumber, txt_registerNumber;
    String request_id, date, agencyName, vehicleNumber, registerNumber;
    /**
     * Holds whichever adapter was created last; each RecyclerView keeps its own reference to its
     * adapter.
     */
    CansAdapter cansAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(VanOutDetailsActivity.this);
        setContentView(R.layout.activity_van_out_details);
        getSupportActionBar().hide();

        txt_date = findViewById(R.id.txt_date);
        txt_agencyName = findViewById(R.id.txt_agency_name);
        txt_vehicleNumber = findViewById(R.id.txt_vehicle_number);
        txt_registerNumber = findViewById(R.id.txt_register_number);
        recyclerView_refillcans = findViewById(R.id.recyclerview_refillcans);
        recyclerView_newcans = findViewById(R.id.recyclerview_newcans);

        Intent intent = getIntent();
        // The keys must match the ones the caller put in the Intent; a missing extra comes back as
        // null.
        request_id = intent.getStringExtra("request_id");
        date = intent.getStringExtra("date");
        agencyName = intent.getStringExtra("agencyName");
        vehicleNumber = intent.getStringExtra("vehicleNumber");
        registerNumber = intent.getStringExtra("registerNumber");

        txt_date.setText(date);
        txt_agencyName.setText(agencyName);
        txt_vehicleNumber.setText(vehicleNumber);
        txt_registerNumber.setText(registerNumber);

        // getDetails reads request_id from the field, so the extras must be read before this call.
        getDetails();

        // String.valueOf turns a null id into the text "null" instead of throwing.
        Log.e("reqid", String.valueOf(request_id));
    }

    private void getDetails() {
        // When no network is reported, the method returns without a dialog, a toast or a request,
        // and both lists stay empty.
        if (NetworkConnection.isNetworkStatusAvialable(VanOutDetailsActivity.this)) {

            final ProgressDialog dialog = new ProgressDialog(VanOutDetailsActivity.this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
            BaseClass.getApi().getDetails(request_id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {

                        // The dialog is dismissed before parsing, so an exception that is only
                        // printed cannot leave the screen blocked.
                        dialog.dismiss();
                        try {
                            final String responseStr = response.body().string();
                            // The raw body goes to standard output, which helps compare the
                            // payload with the keys parsed below.
                            System.out.println("Response......." + responseStr);
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // Any message other than "Success" only closes the dialog; no toast is
                            // shown.
                            if (jsonObject.getString("message").equals("Success")) {
                                JSONObject request = jsonObject.getJSONObject("request");

                                // Every element must carry empty_cans, product_name and
                                // product_id; a missing key throws JSONException and stops
                                // parsing, so neither list gets an adapter.
                                JSONArray reportArray = request.getJSONArray("products");
                                List<CountModel> refillcanslist = new ArrayList<CountModel>();
                                List<CountModel> newcanslist = new ArrayList<CountModel>();
                                for (int i = 0; i < reportArray.length(); i++) {
                                    JSONObject jsonObject1 = reportArray.getJSONObject(i);
                                    String empty_cans = jsonObject1.getString("empty_cans");
                                    String productName = jsonObject1.getString("product_name");
                                    String productId = jsonObject1.getString("product_id");

                                    // The constructor order is count, then name, then id; the
                                    // adapter reads the count back through getEmpty_cans.
                                    countModel = new CountModel(empty_cans, productName, productId);
                                    refillcanslist.add(countModel);

                                }
                                // The adapter is attached only after the list is fully built.
                                cansAdapter = new CansAdapter(VanOutDetailsActivity.this, refillcanslist);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VanOutDetailsActivity.this);
                                recyclerView_refillcans.setLayoutManager(mLayoutManager);
                                recyclerView_refillcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_refillcans.setAdapter(cansAdapter);
                                recyclerView_refillcans.setNestedScrollingEnabled(false);


                                // This pass reads the same array again and puts quantity in
                                // CountModel's first slot, so the adapter shows it through
                                // getEmpty_cans. For example,
                                // {"product_name":"X","empty_cans":"3","quantity":"5"} gives "X 3"
                                // in the refill list and "X 5" in the new list.
                                JSONArray reportArray1 = request.getJSONArray("products");
                                for (int i = 0; i < reportArray1.length(); i++) {
                                    JSONObject jsonObject1 = reportArray1.getJSONObject(i);
                                    String empty_cans = jsonObject1.getString("quantity");
                                    String productName = jsonObject1.getString("product_name");
                                    String productId = jsonObject1.getString("product_id");

                                    countModel = new CountModel(empty_cans, productName, productId);
                                    newcanslist.add(countModel);

                                }
                                // Reassigning the cansAdapter field does not change the first
                                // RecyclerView, which already holds its own adapter.
                                cansAdapter = new CansAdapter(VanOutDetailsActivity.this, newcanslist);
                                RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(VanOutDetailsActivity.this);
                                recyclerView_newcans.setLayoutManager(mLayoutManager1);
                                recyclerView_newcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_newcans.setAdapter(cansAdapter);
                                recyclerView_newcans.setNestedScrollingEnabled(false);

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(VanOutDetailsActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        // The HTTP status code is logged next to the error body.
                        System.out.println("error code.....  " + response.errorBody() + "code......  " + response.code());
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(VanOutDetailsActivity.this, "Connection Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unlike the list screen, this one starts no activity on back; it just returns to whatever
        // is underneath.
        finish();
    }

    public void backClick(View view) {
        onBackPressed();
    }

    // Transparent system bars over the gradient toolbar background
    public static void setStatusBarGradiant(Activity activity) {
        // setStatusBarColor and setNavigationBarColor only exist from API 21; on older devices the
        // window is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            // The bar colours only take effect when this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * This is a non-static inner class, so each instance also holds a reference to the enclosing
     * activity.
     */
    public class CansAdapter extends RecyclerView.Adapter<CansAdapter.MyViewHolder> {

        Context context;
        /**
         * The list is stored by reference, not copied; changes to it show up only after a notify
         * call.
         */
        private List<CountModel> List;

        /**
         * The stored context is not used for inflation; onCreateViewHolder takes its context from
         * the parent.
         */
        public CansAdapter(Context context, List<CountModel> List) {

            this.context = context;
            this.List = List;
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_productname;
            TextView txt_bottlecount;

            public MyViewHolder(View view) {
                super(view);
                txt_productname = view.findViewById(R.id.txt_productname);
                txt_bottlecount = view.findViewById(R.id.txt_bottleCount);
            }
        }


        @Override
        public CansAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottleitem, parent, false);
            return new CansAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CansAdapter.MyViewHolder holder, final int position) {
            // RecyclerView passes a position from 0 to getItemCount() - 1.
            CountModel countModel = List.get(position);
            holder.txt_productname.setText(countModel.getProduct_name());
            // The count was read with getString, so it is text and not an int resource id for
            // setText.
            holder.txt_bottlecount.setText(countModel.getEmpty_cans());
        }

        @Override
        public int getItemCount() {
            // An empty list gives no rows, and nothing else is shown for that case.
            return List.size();
        }
    }
}
