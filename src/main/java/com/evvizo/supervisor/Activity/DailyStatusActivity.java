/*
 * Shows a supervisor's daily can counts on one screen: four lists for the agency picked in a
 * spinner, and four more from a second request keyed only by the stored user id. onCreate stamps
 * today's date, reads that id, then starts two independent requests: getVans fills the spinner,
 * and getAgencyDailyStatus fills the agency-prefixed lists. Filling the spinner leads to a
 * selection, whose listener stores the picked agency and calls getDailyStatus for the other four
 * lists. Both status methods read one products array four times, once per count field, and give
 * each RecyclerView a fresh CansAdapter built from the nested adapter class. Going back always
 * starts the dashboard and closes this screen.
 */
package com.evvizo.supervisor.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.evvizo.supervisor.Adapter.DriverAdapter;
import com.evvizo.supervisor.Model.CountModel;
import com.evvizo.supervisor.Model.DriverModel;
import com.evvizo.supervisor.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds view references and per-screen state; the Retrofit callbacks below write into these fields
 * on the main thread, where enqueue delivers them on Android.
 */
public class DailyStatusActivity extends AppCompatActivity {

    TextView txt_date;
    Spinner spinner_van_name;
    /**
     * Spinner rows in server order; getVans appends to it and nothing clears it, so its indexes
     * match spinner positions only because getVans runs once per activity instance.
     */
    List<DriverModel> driverlist = new ArrayList<>();
    /**
     * Scratch field reused by each loop iteration in getVans; only driverlist keeps the created
     * models.
     */
    DriverModel driverModel;
    DriverAdapter driverAdapter;
    BaseClass baseClass = new BaseClass();
    /**
     * supervisor_id is set once in onCreate and sent with both status requests; agency_id and
     * agency_name are replaced on each spinner selection, and only agency_id is sent.
     */
    String supervisor_id, agency_id, agency_name;
    /**
     * The first four lists follow the spinner's agency through getDailyStatus; the four
     * agency-prefixed ones are filled once by getAgencyDailyStatus.
     */
    RecyclerView recyclerView_refillcans, recyclerView_newcans,
            recyclerView_brokencans, recyclerView_smellycans,
            recyclerView_agencyrefillcans, recyclerView_agencynewcans,
            recyclerView_agencybrokencans, recyclerView_agencysmellycans;
    /**
     * Reassigned for each of the eight lists, so after loading it refers only to the last adapter
     * built; each RecyclerView keeps its own adapter.
     */
    CansAdapter cansAdapter;
    /**
     * Scratch model reused by the parsing loops, like driverModel.
     */
    CountModel countModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles the window before any content is set; below API 21 the call does nothing.
        setStatusBarGradiant(this);
        setContentView(R.layout.activity_daily_status);
        // Needs a theme that provides a support action bar, since getSupportActionBar returns null
        // otherwise and this call would then throw.
        getSupportActionBar().hide();

        txt_date = findViewById(R.id.txt_date);
        recyclerView_refillcans = findViewById(R.id.recyclerview_refillcans);
        recyclerView_newcans = findViewById(R.id.recyclerview_newcans);
        recyclerView_brokencans = findViewById(R.id.recyclerview_brokencans);
        recyclerView_smellycans = findViewById(R.id.recyclerview_smellycans);
        recyclerView_agencyrefillcans = findViewById(R.id.recyclerview_agencyrefillcans);
        recyclerView_agencynewcans = findViewById(R.id.recyclerview_agencynewcans);
        recyclerView_agencybrokencans = findViewById(R.id.recyclerview_agencybrokencans);
        recyclerView_agencysmellycans = findViewById(R.id.recyclerview_agencysmellycans);
        spinner_van_name = findViewById(R.id.spinner_name);

        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // The pattern gives a two-digit day, the month's short name in the device's default locale
        // and a four-digit year, joined by hyphens; the text is only shown, never sent in a
        // request.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c);
        txt_date.setText(formattedDate);

        // Read before any request because getDailyStatus and getAgencyDailyStatus both send this
        // id.
        supervisor_id = baseClass.getSharedPreferance(getApplicationContext(), "UserId", "0");
        Log.e("supervisor_id", supervisor_id);

        // Asynchronous: returns at once, and the spinner gets its adapter only when the response
        // arrives, so the listener attached below is already in place by then.
        getVans();

        // A Spinner reports a selection once an adapter with items is laid out, so the first
        // agency is usually loaded without a tap; each later pick starts another request.
        spinner_van_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes driverlist directly, which holds only while DriverAdapter shows
                // the list's items in the same order.
                agency_name = driverlist.get(position).getAgency_staff();
                agency_id = driverlist.get(position).getAgency_id();
                // Requests can overlap if the user switches agencies quickly; whichever response
                // arrives last fills the lists.
                getDailyStatus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Independent of the spinner: sends only the supervisor id, so it can finish before or
        // after the van list.
        getAgencyDailyStatus();
    }

    /**
     * Fetches the spinner entries. When the network check fails nothing happens at all: the
     * spinner stays empty and no daily-status request is ever made.
     */
    private void getVans() {
        if (NetworkConnection.isNetworkStatusAvialable(this)) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            // Not cancelable, so the screen stays blocked until onResponse or onFailure dismisses
            // it.
            dialog.show();

            BaseClass.getApi().getVans().enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Dismissed first, so every outcome, including a parse exception below, clears
                    // the dialog.
                    dialog.dismiss();
                    if (response.isSuccessful()) {
                        try {
                            // string() reads and consumes the whole body and may throw
                            // IOException, caught below.
                            String response_ = response.body().string();
                            System.out.println("Response......." + response_);
                            JSONObject jsonObject = new JSONObject(response_);
                            // Any message other than success, or a missing message key (which
                            // throws JSONException), leaves the spinner empty without telling the
                            // user.
                            if (jsonObject.getString("message").equals("success")) {

                                JSONArray products = jsonObject.getJSONArray("products");
                                for (int i = 0; i < products.length(); i++) {
                                    JSONObject result = products.getJSONObject(i);
                                    // Both keys must exist in every element; a missing one throws
                                    // JSONException and stops the loop, and then no adapter is set
                                    // even for rows already added.
                                    String agency_id = result.getString("agency_id");
                                    String agency_staff = result.getString("agency_name");

                                    driverModel = new DriverModel(agency_id, agency_staff);
                                    driverlist.add(driverModel);
                                }

                                // The adapter is set only after the whole array parsed, so with
                                // two agencies the spinner gets both rows at once and then reports
                                // position 0 as selected.
                                driverAdapter = new DriverAdapter(DailyStatusActivity.this, driverlist);
                                spinner_van_name.setAdapter(driverAdapter);
                            }
                        } catch (IOException e) {
                            // Parse errors are only printed; the user sees the dialog close and an
                            // empty spinner.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-2xx status: only a toast and a log line, and the spinner stays
                        // empty.
                        Toast.makeText(DailyStatusActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  " + response.errorBody() + "code......  " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    // Network or conversion failure; t.getMessage() can be null, which string
                    // concatenation prints as the text null.
                    Toast.makeText(DailyStatusActivity.this, "Connection Failer " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Fills the four upper lists for the agency_id last stored by the spinner listener. Runs only
     * with a network connection; offline, the lists keep whatever they showed before.
     */
    private void getDailyStatus() {
        if (NetworkConnection.isNetworkStatusAvialable(this)) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();

            BaseClass.getApi().getDailyStatus(supervisor_id, agency_id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Unlike getVans, the dialog is dismissed separately in each branch; on
                    // success it closes before parsing starts.
                    if (response.isSuccessful()) {
                        dialog.dismiss();
                        try {
                            String response_ = response.body().string();
                            System.out.println("Response......." + response_);
                            JSONObject jsonObject = new JSONObject(response_);

                            if (jsonObject.getString("message").equals("success")) {
                                // The same products array is read four times below; each pass
                                // takes one count field per product, so every list shows the same
                                // products in the same order with different numbers.
                                JSONArray to_refill = jsonObject.getJSONArray("products");
                                List<CountModel> countModels = new ArrayList<>();
                                List<CountModel> newmodels = new ArrayList<>();
                                List<CountModel> brokenmodels = new ArrayList<>();
                                List<CountModel> smellymodels = new ArrayList<>();
                                List<CountModel> emptymodels = new ArrayList<>();
                                // refill cans
                                for (int i = 0; i < to_refill.length(); i++) {
                                    JSONObject result = to_refill.getJSONObject(i);
                                    // getString returns the value as text, so a JSON null arrives
                                    // as the text null, which CansAdapter shows as 0.
                                    String total_refill = result.getString("total_refill");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");

                                    countModel = new CountModel(total_refill, product_name, product_id);
                                    countModels.add(countModel);
                                }
                                // Each list gets its own adapter and layout manager; a
                                // LayoutManager can belong to only one RecyclerView, which is why
                                // a new one is made for each list.
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, countModels);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DailyStatusActivity.this);
                                recyclerView_refillcans.setLayoutManager(layoutManager);
                                recyclerView_refillcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_refillcans.setAdapter(cansAdapter);
                                // Stops this list from dispatching nested scrolls, so an enclosing
                                // scrolling parent, if the layout has one, moves it together with
                                // the rest of the screen.
                                recyclerView_refillcans.setNestedScrollingEnabled(false);
                                //  new cans
                                JSONArray for_new = jsonObject.getJSONArray("products");
                                for (int i = 0; i < for_new.length(); i++) {
                                    JSONObject result = for_new.getJSONObject(i);
                                    // Example: a product whose total_new is "3" and total_broken
                                    // is "1" shows 3 in this list and 1 in the broken list, under
                                    // the same product name.
                                    String total_new = result.getString("total_new");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");

                                    countModel = new CountModel(total_new, product_name, product_id);
                                    newmodels.add(countModel);
                                }
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, newmodels);
                                RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(DailyStatusActivity.this);
                                recyclerView_newcans.setLayoutManager(layoutManager1);
                                recyclerView_newcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_newcans.setAdapter(cansAdapter);
                                recyclerView_newcans.setNestedScrollingEnabled(false);
                                //  broken cans
                                JSONArray for_broken = jsonObject.getJSONArray("products");
                                for (int i = 0; i < for_broken.length(); i++) {
                                    JSONObject result = for_broken.getJSONObject(i);
                                    // Third pass over the same products, reading the broken count.
                                    String total_broken = result.getString("total_broken");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");

                                    countModel = new CountModel(total_broken, product_name, product_id);
                                    brokenmodels.add(countModel);
                                }
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, brokenmodels);
                                RecyclerView.LayoutManager layoutManagerr = new LinearLayoutManager(DailyStatusActivity.this);
                                recyclerView_brokencans.setLayoutManager(layoutManagerr);
                                recyclerView_brokencans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_brokencans.setAdapter(cansAdapter);
                                recyclerView_brokencans.setNestedScrollingEnabled(false);
                                // smelly cans
                                JSONArray for_smelly = jsonObject.getJSONArray("products");
                                for (int i = 0; i < for_smelly.length(); i++) {
                                    JSONObject result = for_smelly.getJSONObject(i);
                                    // Fourth pass, reading the smelly count for the same products.
                                    String total_smelly = result.getString("total_smelly");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");
                                    countModel = new CountModel(total_smelly, product_name, product_id);
                                    smellymodels.add(countModel);
                                }
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, smellymodels);
                                RecyclerView.LayoutManager layoutManagerrr = new LinearLayoutManager(DailyStatusActivity.this);
                                recyclerView_smellycans.setLayoutManager(layoutManagerrr);
                                recyclerView_smellycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_smellycans.setAdapter(cansAdapter);
                                recyclerView_smellycans.setNestedScrollingEnabled(false);
                            }
                        } catch (IOException e) {
                            // Exceptions are only printed; the dialog is already gone and no
                            // message is shown.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-2xx status: the dialog is closed here after the toast, and the
                        // lists keep their old contents.
                        Toast.makeText(DailyStatusActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  " + response.errorBody() + "code......  " + response.code());
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failure: the dialog closes and the lists keep their previous
                    // contents.
                    dialog.dismiss();
                    Toast.makeText(DailyStatusActivity.this, "Connection Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Fills the four agency-prefixed lists from a request that sends only supervisor_id, so the
     * result does not change with the spinner. No progress dialog is shown here, so the screen
     * stays usable while it loads; offline it does nothing.
     */
    private void getAgencyDailyStatus() {
        if (NetworkConnection.isNetworkStatusAvialable(this)) {
            BaseClass.getApi().getAgencyDailyStatus(supervisor_id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String response_ = response.body().string();
                            System.out.println("Response......." + response_);
                            JSONObject jsonObject = new JSONObject(response_);

                            if (jsonObject.getString("message").equals("success")) {
                                // Same parsing as getDailyStatus: one products array, read once
                                // per count field, each field going to its own list.
                                JSONArray to_refill = jsonObject.getJSONArray("products");
                                List<CountModel> countModels = new ArrayList<>();
                                List<CountModel> newmodels = new ArrayList<>();
                                List<CountModel> brokenmodels = new ArrayList<>();
                                List<CountModel> smellymodels = new ArrayList<>();
                                List<CountModel> emptymodels = new ArrayList<>();
                                // refill cans
                                for (int i = 0; i < to_refill.length(); i++) {
                                    JSONObject result = to_refill.getJSONObject(i);
                                    String total_refill = result.getString("total_refill");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");

                                    countModel = new CountModel(total_refill, product_name, product_id);
                                    countModels.add(countModel);
                                }
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, countModels);
                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DailyStatusActivity.this);
                                // From here on the targets are the agency-prefixed views; the
                                // steps otherwise match getDailyStatus, including the fresh layout
                                // manager per list.
                                recyclerView_agencyrefillcans.setLayoutManager(layoutManager);
                                recyclerView_agencyrefillcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencyrefillcans.setAdapter(cansAdapter);
                                recyclerView_agencyrefillcans.setNestedScrollingEnabled(false);
                                //  new cans
                                JSONArray for_new = jsonObject.getJSONArray("products");
                                for (int i = 0; i < for_new.length(); i++) {
                                    JSONObject result = for_new.getJSONObject(i);
                                    String total_new = result.getString("total_new");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");

                                    countModel = new CountModel(total_new, product_name, product_id);
                                    newmodels.add(countModel);
                                }
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, newmodels);
                                RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(DailyStatusActivity.this);
                                recyclerView_agencynewcans.setLayoutManager(layoutManager1);
                                recyclerView_agencynewcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencynewcans.setAdapter(cansAdapter);
                                recyclerView_agencynewcans.setNestedScrollingEnabled(false);
                                //  broken cans
                                JSONArray for_broken = jsonObject.getJSONArray("products");
                                for (int i = 0; i < for_broken.length(); i++) {
                                    JSONObject result = for_broken.getJSONObject(i);
                                    String total_broken = result.getString("total_broken");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");

                                    countModel = new CountModel(total_broken, product_name, product_id);
                                    brokenmodels.add(countModel);
                                }
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, brokenmodels);
                                RecyclerView.LayoutManager layoutManagerr = new LinearLayoutManager(DailyStatusActivity.this);
                                recyclerView_agencybrokencans.setLayoutManager(layoutManagerr);
                                recyclerView_agencybrokencans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencybrokencans.setAdapter(cansAdapter);
                                recyclerView_agencybrokencans.setNestedScrollingEnabled(false);
                                // smelly cans
                                JSONArray for_smelly = jsonObject.getJSONArray("products");
                                for (int i = 0; i < for_smelly.length(); i++) {
                                    JSONObject result = for_smelly.getJSONObject(i);
                                    String total_smelly = result.getString("total_smelly");
                                    String product_name = result.getString("product_name");
                                    String product_id = result.getString("product_id");

                                    countModel = new CountModel(total_smelly, product_name, product_id);
                                    smellymodels.add(countModel);
                                }
                                cansAdapter = new CansAdapter(DailyStatusActivity.this, smellymodels);
                                RecyclerView.LayoutManager layoutManagerrr = new LinearLayoutManager(DailyStatusActivity.this);
                                recyclerView_agencysmellycans.setLayoutManager(layoutManagerrr);
                                recyclerView_agencysmellycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencysmellycans.setAdapter(cansAdapter);
                                recyclerView_agencysmellycans.setNestedScrollingEnabled(false);
                            }
                        } catch (IOException e) {
                            // Exceptions are only printed; lists not yet set keep their previous
                            // adapters, if any.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(DailyStatusActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  " + response.errorBody() + "code......  " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Only a toast: this request has no dialog to dismiss and no retry.
                    Toast.makeText(DailyStatusActivity.this, "Connection Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Static, so any activity can pass itself in. Below API 21 nothing changes, since the
     * bar-colour calls need that level.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            // setStatusBarColor and setNavigationBarColor take effect only while the window draws
            // the system bar backgrounds, hence the flag first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            // With both bars transparent, the gradient drawable set as the window background shows
            // behind them.
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Inner, non-static class, so each instance belongs to this activity; it renders one row per
     * CountModel with a product name and a count.
     */
    public class CansAdapter extends RecyclerView.Adapter<CansAdapter.MyViewHolder> {

        Context context;
        private List<CountModel> List;

        public CansAdapter(Context context, List<CountModel> List) {
            this.context = context;
            // The list is kept by reference, not copied.
            this.List = List;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the row's layout params are built for it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottleitem, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final CountModel countModel = List.get(position);
            holder.txt_productname.setText(countModel.getProduct_name());
            // The value is compared to the text null, which is how a JSON null read with getString
            // arrives; such rows show 0. A Java null here would throw instead.
            if (countModel.getEmpty_cans().equals("null")){
                holder.txt_bottlecount.setText("0");
            }else {
                holder.txt_bottlecount.setText(countModel.getEmpty_cans());
            }
        }

        @Override
        public int getItemCount() {
            // Row count is the list size; an empty products array gives a list with no rows.
            return List.size();
        }

        /**
         * Caches the two TextViews so binding does not search the row layout each time.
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

    /**
     * Public with a View parameter, the form a layout's onClick attribute needs; it sends the
     * on-screen button through the same path as the system back key.
     */
    public void backClick(View view) {
        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() finishes this activity by default; the dashboard is then started
        // explicitly and finish() called, so going back always opens a new dashboard instance.
        startActivity(new Intent(this, DashboardActivity.class));
        finish();

    }

}
