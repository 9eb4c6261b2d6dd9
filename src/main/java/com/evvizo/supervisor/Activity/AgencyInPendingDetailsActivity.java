/*
 * Shows the details of one pending agency request. onCreate copies the date, agency name, vehicle
 * number and register number from the launching Intent into header text views, then getDetails
 * asks the server for the request by its request_id. The reply's request.products array is walked
 * five times, and each pass pulls a different per-product count into its own CountModel list,
 * shown in its own RecyclerView through a new CansAdapter. The countModel and cansAdapter fields
 * are reused as scratch slots, so after parsing they hold only the last item and adapter built.
 */
package com.evvizo.supervisor.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

public class AgencyInPendingDetailsActivity extends AppCompatActivity {

    /**
     * One list per can category; getDetails gives each its own LinearLayoutManager, because a
     * RecyclerView layout manager can be attached to only one RecyclerView at a time.
     */
    RecyclerView recyclerView_emptycans, recyclerView_newcans, recyclerView_fullcans, recyclerView_smellycans, recyclerView_brokencans;
    TextView txt_date, txt_registerNumber, txt_vehicleNumber, txt_agencyName;
    /**
     * Filled from the Intent extras in onCreate; only request_id is sent to the server, and the
     * other four are displayed exactly as received.
     */
    String request_id, date, agencyName, vehicleNumber, registerNumber;
    /**
     * Overwritten for every parsed product and every list; nothing reads their final values,
     * because each RecyclerView keeps its own adapter reference.
     */
    CountModel countModel;
    CansAdapter cansAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(AgencyInPendingDetailsActivity.this);
        setContentView(R.layout.activity_agency_in_pending);
        getSupportActionBar().hide();

        txt_date=findViewById(R.id.txt_date);
        txt_agencyName=findViewById(R.id.txt_agency_name);
        txt_vehicleNumber=findViewById(R.id.txt_vehicle_number);
        txt_registerNumber=findViewById(R.id.txt_register_number);

        recyclerView_emptycans=findViewById(R.id.recyclerview_emptycans);
        recyclerView_newcans=findViewById(R.id.recyclerview_newcans);
        recyclerView_fullcans=findViewById(R.id.recyclerview_fullcans);
        recyclerView_smellycans=findViewById(R.id.recyclerview_smellycans);
        recyclerView_brokencans=findViewById(R.id.recyclerview_brokencans);

        // getStringExtra returns null for any extra the caller did not put in the Intent.
        request_id=getIntent().getStringExtra("request_id");
        date=getIntent().getStringExtra("date");
        agencyName=getIntent().getStringExtra("agencyName");
        vehicleNumber=getIntent().getStringExtra("vehicleNumber");
        registerNumber=getIntent().getStringExtra("registerNumber");

        txt_date.setText(date);
        txt_agencyName.setText(agencyName);
        txt_vehicleNumber.setText(vehicleNumber);
        txt_registerNumber.setText(registerNumber);

        // getDetails only enqueues the request; the lists are filled later, when the Retrofit
        // callback runs.
        getDetails();

        // Runs right after the call is enqueued, so it logs before any response has arrived.
        Log.e("reqid", String.valueOf(request_id));

    }

    private void getDetails()
    {
        // Without a network connection nothing is requested and no message is shown, so the header
        // stays filled and the five lists stay empty.
        if (NetworkConnection.isNetworkStatusAvialable(AgencyInPendingDetailsActivity.this))
        {
            final ProgressDialog progress = new ProgressDialog(AgencyInPendingDetailsActivity.this);
            progress.setMessage("Please wait...");
            // Not cancelable, so the screen stays blocked until onResponse or onFailure dismisses
            // the dialog.
            progress.setCancelable(false);
            progress.show();
            Call<ResponseBody> call = BaseClass.getApi().getAgencyDetails(request_id);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    if (response.isSuccessful())
                    {
                        // Dismissed before parsing, so a JSON error further down does not leave
                        // the dialog on screen.
                        progress.dismiss();
                        try {
                            String responseData = response.body().string();
                            System.out.println("Response......." + responseData);
                            JSONObject object = new JSONObject(responseData);
                            // Any message other than "Success" ends here with no toast and no list
                            // filled.
                            if (object.getString("message").equals("Success"))
                            {
                                JSONObject jsonObject = object.getJSONObject("request");

                                // All five passes read this same array; for example, a product
                                // with empty_cans 3 and full_cans 5 appears once in the empty list
                                // showing 3 and once in the full list showing 5.
                                JSONArray jsonArray_empty = jsonObject.getJSONArray("products");
                                List<CountModel> empty = new ArrayList<>();
                                List<CountModel> full = new ArrayList<>();
                                List<CountModel> broken = new ArrayList<>();
                                List<CountModel> smelly = new ArrayList<>();
                                List<CountModel> newcan = new ArrayList<>();

                                // getString throws JSONException when a key is missing, and that
                                // skips every later pass; a product without smell_defect_count
                                // leaves the empty, full and broken lists shown, while the smelly
                                // and new lists never get an adapter.
                                for (int i = 0; i < jsonArray_empty.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray_empty.getJSONObject(i);

                                    String emptycans = jsonObject1.getString("empty_cans");
                                    String productname = jsonObject1.getString("product_name");
                                    String productid = jsonObject1.getString("product_id");

                                    countModel = new CountModel(emptycans, productname, productid);
                                    empty.add(countModel);
                                }
                                // Each list gets its own adapter instance; the cansAdapter field
                                // keeps only the latest one.
                                cansAdapter = new CansAdapter(AgencyInPendingDetailsActivity.this, empty);
                                LinearLayoutManager manager = new LinearLayoutManager(AgencyInPendingDetailsActivity.this);
                                recyclerView_emptycans.setLayoutManager(manager);
                                recyclerView_emptycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_emptycans.setAdapter(cansAdapter);
                                recyclerView_emptycans.setNestedScrollingEnabled(false);

                                JSONArray jsonArray_full = jsonObject.getJSONArray("products");

                                for (int i = 0; i < jsonArray_full.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray_full.getJSONObject(i);

                                    String fullcan = jsonObject1.getString("full_cans");
                                    String productname = jsonObject1.getString("product_name");
                                    String productid = jsonObject1.getString("product_id");

                                    countModel = new CountModel(fullcan, productname, productid);
                                    full.add(countModel);
                                }
                                cansAdapter = new CansAdapter(AgencyInPendingDetailsActivity.this, full);
                                LinearLayoutManager managerfull = new LinearLayoutManager(AgencyInPendingDetailsActivity.this);
                                recyclerView_fullcans.setLayoutManager(managerfull);
                                recyclerView_fullcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_fullcans.setAdapter(cansAdapter);
                                recyclerView_fullcans.setNestedScrollingEnabled(false);

                                JSONArray jsonArray_broken = jsonObject.getJSONArray("products");

                                for (int i = 0; i < jsonArray_broken.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray_broken.getJSONObject(i);

                                    String brokencan = jsonObject1.getString("broken_count");
                                    String productname = jsonObject1.getString("product_name");
                                    String productid = jsonObject1.getString("product_id");

                                    countModel = new CountModel(brokencan, productname, productid);
                                    broken.add(countModel);
                                }
                                cansAdapter = new CansAdapter(AgencyInPendingDetailsActivity.this, broken);
                                LinearLayoutManager managerbroken = new LinearLayoutManager(AgencyInPendingDetailsActivity.this);
                                recyclerView_brokencans.setLayoutManager(managerbroken);
                                recyclerView_brokencans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_brokencans.setAdapter(cansAdapter);
                                recyclerView_brokencans.setNestedScrollingEnabled(false);

                                JSONArray jsonArray_smelly = jsonObject.getJSONArray("products");

                                for (int i = 0; i < jsonArray_smelly.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray_smelly.getJSONObject(i);

                                    String smellycan = jsonObject1.getString("smell_defect_count");
                                    String productname = jsonObject1.getString("product_name");
                                    String productid = jsonObject1.getString("product_id");

                                    countModel = new CountModel(smellycan, productname, productid);
                                    smelly.add(countModel);
                                }
                                cansAdapter = new CansAdapter(AgencyInPendingDetailsActivity.this, smelly);
                                LinearLayoutManager managersmelly= new LinearLayoutManager(AgencyInPendingDetailsActivity.this);
                                recyclerView_smellycans.setLayoutManager(managersmelly);
                                recyclerView_smellycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_smellycans.setAdapter(cansAdapter);
                                recyclerView_smellycans.setNestedScrollingEnabled(false);

                                JSONArray jsonArray_newcan = jsonObject.getJSONArray("products");

                                for (int i = 0; i < jsonArray_newcan.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray_newcan.getJSONObject(i);

                                    // The new-cans list takes its count from the quantity field
                                    // rather than from a field named after cans.
                                    String quantity = jsonObject1.getString("quantity");
                                    String productname = jsonObject1.getString("product_name");
                                    String productid = jsonObject1.getString("product_id");

                                    countModel = new CountModel(quantity, productname, productid);
                                    newcan.add(countModel);
                                }
                                cansAdapter = new CansAdapter(AgencyInPendingDetailsActivity.this, newcan);
                                LinearLayoutManager managernewcan = new LinearLayoutManager(AgencyInPendingDetailsActivity.this);
                                recyclerView_newcans.setLayoutManager(managernewcan);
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
                        // An HTTP error status shows a toast, prints the status code and then
                        // closes the dialog.
                        Toast.makeText(AgencyInPendingDetailsActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  " + response.errorBody() + "code......  " + response.code());
                        progress.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures, such as no connection or a timeout, close the dialog and
                    // show the exception message.
                    progress.dismiss();
                    Toast.makeText(AgencyInPendingDetailsActivity.this, "Connection Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * On API 21 and later, makes the window draw the system bar backgrounds, turns both the status
     * and navigation bars transparent, and sets the gradient drawable as the window background so
     * it shows behind them; older versions keep their default bars. onCreate calls it before
     * setContentView.
     */
    public static void setStatusBarGradiant(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }
    @Override
    public void onBackPressed() {
        // No Intent is started, so the user returns to whichever screen launched this one.
        super.onBackPressed();
        finish();
    }

    /**
     * Takes a View so it has the shape of an XML onClick handler; it behaves the same as the back
     * key.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    /**
     * One adapter class serves all five lists. Each row shows the product name and the value from
     * getEmpty_cans(), whichever count field that list's CountModels were built from; the adapter
     * itself does not know which category it shows.
     */
    public class CansAdapter extends RecyclerView.Adapter<CansAdapter.MyViewHolder> {

        private List<CountModel> List;
        Context context;
        public CansAdapter(Context context, List<CountModel> List) {
            this.context = context;
            this.List = List;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so the row's layout params resolve against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottleitem, parent, false);


            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            final CountModel con = List.get(position);

            holder.txt_productname.setText(con.getProduct_name());
            holder.txt_bottlecount.setText(con.getEmpty_cans());

        }

        @Override
        public int getItemCount() {
            // The row count equals the number of products, so an empty products array gives an
            // empty list.
            return List.size();
        }

        /**
         * Looks up both text views once per inflated row, so binding does not search the view tree
         * again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView txt_productname;
            TextView txt_bottlecount;

            public MyViewHolder(View view) {
                super(view);

                txt_productname = view.findViewById(R.id.txt_productname);
                txt_bottlecount = view.findViewById(R.id.txt_bottleCount);

            }
        }
    }
}
