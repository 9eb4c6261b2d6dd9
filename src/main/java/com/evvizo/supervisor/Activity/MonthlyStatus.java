/*
 * Shows per-product can counts (refill, new, broken, smelly) for a chosen date or date range, in
 * two sets of four lists. The first set is filtered by the agency picked in the spinner; the
 * second is fetched without an agency id. onCreate reads the supervisor id from shared preferences
 * and loads the agency list into the spinner through getVans. Picking an agency stores agency_id
 * and refreshes only the first set, while picking dates in the calendar dialog stores from_date
 * and to_date and refreshes both sets. Those shared fields are the request parameters, so each
 * fetch sends whatever values the other handler last wrote, including null before anything has
 * been chosen.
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
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import ru.slybeaver.slycalendarview.SlyCalendarDialog;

/**
 * Also acts as the calendar dialog's callback, so date choices arrive in onDataSelected and
 * onCancelled on this activity.
 */
public class MonthlyStatus extends AppCompatActivity implements SlyCalendarDialog.Callback {


    /**
     * Tapped to open the date-range dialog, and later shows the chosen date or period in display
     * format.
     */
    TextView txt_date;
    /**
     * Used here only to read the stored user id from shared preferences.
     */
    BaseClass baseClass=new BaseClass();
    DriverAdapter driverAdapter;
    DriverModel  driverModel;
    /**
     * Overwritten by each list built in a response, so after a refresh it refers only to the last
     * list's adapter; each RecyclerView keeps its own.
     */
    CansAdapter cansAdapter;
    CountModel  countModel;
    /**
     * Lists for the agency-filtered response from getmonthlyStatus, one per count column.
     */
    RecyclerView recyclerView_refillcans,recyclerView_newcans,recyclerView_brokencans,recyclerView_smellycans;
    /**
     * Backs the spinner, so a spinner position is also an index into this list; getVans appends to
     * it and nothing clears it.
     */
    List<DriverModel> driverlist=new ArrayList<DriverModel>();
    /**
     * Lists for the response fetched without an agency id in getAgencyMonthlyStatus.
     */
    RecyclerView recyclerView_agencyrefillcans,recyclerView_agencynewcans,recyclerView_agencybrokencans,recyclerView_agencysmellycans;
    Spinner spinner_van_name;
    /**
     * Shared request state: supervisor_id is set once in onCreate, agency fields by the spinner,
     * and dates by the calendar callback; agency_name is stored but not sent.
     */
    String    agency_name,agency_id,supervisor_id,from_date,to_date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden, so the layout supplies its own header and back control.
        getSupportActionBar().hide();
        // Runs before setContentView so window colours and background are in place when the
        // content is first drawn.
        setStatusBarGradiant(this);
        setContentView(R.layout.activity_monthly_status);
        txt_date = findViewById(R.id.txt_date);
        recyclerView_refillcans=findViewById(R.id.recyclerview_refillcans);
        recyclerView_newcans=findViewById(R.id.recyclerview_newcans);
        recyclerView_brokencans=findViewById(R.id.recyclerview_brokencans);
        recyclerView_smellycans=findViewById(R.id.recyclerview_smellycans);
        recyclerView_agencyrefillcans=findViewById(R.id.recyclerview_agencyrefillcans);
        recyclerView_agencynewcans=findViewById(R.id.recyclerview_agencynewcans);
        recyclerView_agencybrokencans=findViewById(R.id.recyclerview_agencybrokencans);
        recyclerView_agencysmellycans=findViewById(R.id.recyclerview_agencysmellycans);
        spinner_van_name = findViewById(R.id.spinner_name);
        // Falls back to "0" when no user id has been stored, and that value is then sent as the
        // supervisor id.
        supervisor_id = baseClass.getSharedPreferance(getApplicationContext(), "UserId", "0");
        Toast.makeText(this, "Please choose month", Toast.LENGTH_SHORT).show();
        txt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSingle(false) lets the user pick a range rather than one day; the result
                // comes back through onDataSelected.
                new SlyCalendarDialog()
                        .setSingle(false)
                        .setFirstMonday(false)
                        .setCallback(MonthlyStatus.this)
                        .show(getSupportFragmentManager(), "TAG_SLYCALENDAR");
            }
        });
        // Spinner items exist only after this asynchronous call succeeds, so an agency cannot be
        // chosen until then.
        getVans();
        spinner_van_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Android normally reports the first item once the adapter is set, so this can fire
            // right after getVans finishes, before any dates are chosen.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Safe to index because the spinner's adapter was built from this same list in the
                // same order.
                agency_name=  driverlist.get(position).getAgency_staff();
                agency_id=  driverlist.get(position).getAgency_id();
                // Refreshes only the agency-filtered set; the second set depends on dates alone
                // and is not reloaded here.
                getmonthlyStatus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Formats the picked dates into request format (dateFormat1) for the fields and display format
     * (dateFormat2) for txt_date, then reloads both sets.
     */
    @Override
    public void onDataSelected(Calendar firstDate, Calendar secondDate, int hours, int minutes) {
        // With no first date the fields keep their earlier values, but both fetches below still
        // run.
        if (firstDate != null) {
            // One day picked: the time from the dialog is applied and from_date equals to_date, so
            // the request covers that single day.
            if (secondDate == null) {
                firstDate.set(Calendar.HOUR_OF_DAY, hours);
                firstDate.set(Calendar.MINUTE, minutes);
                to_date =   new SimpleDateFormat(getString(R.string.dateFormat1), Locale.getDefault()).format(firstDate.getTime());
                from_date =to_date;
                Log.e("First Date",to_date);
                Log.e("Second Date",from_date);


                txt_date.setText(new SimpleDateFormat(getString(R.string.dateFormat2), Locale.getDefault()).format(firstDate.getTime()));
            } else {
                // Range picked: from_date comes from the first date and to_date from the second;
                // no hour or minute is applied here.
                from_date = new SimpleDateFormat(getString(R.string.dateFormat1), Locale.getDefault()).format(firstDate.getTime());
                to_date = new SimpleDateFormat(getString(R.string.dateFormat1), Locale.getDefault()).format(secondDate.getTime());
               Log.e("First Date", from_date);
                Log.e("Second Date", to_date);

                // The period string resource takes the two display-format dates as its arguments.
                txt_date.setText(getString(R.string.period,
                        new SimpleDateFormat(getString(R.string.dateFormat2), Locale.getDefault()).format(firstDate.getTime()),
                        new SimpleDateFormat(getString(R.string.dateFormat2), Locale.getDefault()).format(secondDate.getTime())));
            }
        }
        // Both calls run at once and can finish in either order; each writes only its own four
        // lists.
        getmonthlyStatus();
        getAgencyMonthlyStatus();
    }

    /**
     * Cancelling keeps the previous dates and does not refetch.
     */
    @Override
    public void onCancelled() {

    }

    /**
     * Fetches the agency list and fills the spinner; when offline it returns without any message.
     */
    private void getVans()
    {
        if (NetworkConnection.isNetworkStatusAvialable(MonthlyStatus.this))
        {
            // Non-cancelable so the user waits for the agency list; both onResponse and onFailure
            // dismiss it.
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
            Call<ResponseBody> call= BaseClass. getApi().getVans();
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Dismissed before parsing, so a JSON error still leaves the screen usable.
                    dialog.dismiss();
                    if (response.isSuccessful())
                    {
                        try {
                            String s=  response.body().string();
                            System.out.println("Response......."+s);
                            JSONObject reader=new JSONObject(s);
                            // A missing "message" key throws JSONException, which is caught below;
                            // any value other than "success" leaves the spinner empty with no
                            // message.
                            String message=reader.getString("message");
                            if (message.equals("success"))
                            {
                                // Each entry must hold agency_id and agency_name; a missing key
                                // stops the loop, and the adapter is not set, even for entries
                                // already added.
                                JSONArray jsonArray=reader.getJSONArray("products");
                                for (int i=0;i<jsonArray.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String agency_id=jsonObject.getString("agency_id");
                                    String agency_staff=jsonObject.getString("agency_name");
                                    // The agency name is stored as the model's staff field, which
                                    // the spinner handler reads back as agency_name.
                                    driverModel = new DriverModel(agency_id, agency_staff);
                                    driverlist.add(driverModel);
                                }
                                // The adapter is created only after the loop, so the spinner gets
                                // every agency at once; setting it is what can trigger the first
                                // onItemSelected.
                                driverAdapter=new DriverAdapter(MonthlyStatus.this,driverlist);
                                spinner_van_name.setAdapter(driverAdapter);
                            }
                        }
                       catch (IOException e)
                       {
                        e.printStackTrace();
                        }
                         catch (JSONException e) {
                        e.printStackTrace();
                          }

                    } else
                    {
                        Toast.makeText(MonthlyStatus.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  "+response.errorBody()+"code......  "+response.code());
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(MonthlyStatus.this, "Connection Failer "+t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Loads the counts for the selected agency over the chosen dates and fills the first set of
     * four lists.
     */
    private void getmonthlyStatus()
    {
        if (NetworkConnection.isNetworkStatusAvialable(MonthlyStatus.this))
        {
            // A new dialog is created for each call, so repeated selections can stack dialogs
            // until each response arrives.
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
            // Sends supervisor_id, from_date, to_date and agency_id as they stand right now, any
            // of which may still be null.
            Call<ResponseBody> call = BaseClass. getApi().getAgencymonthlyStatus(supervisor_id,from_date,to_date,agency_id);
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The dialog is dismissed in each branch: here on success, in the else branch
                    // on an HTTP error, and in onFailure on a network error.
                    if (response.isSuccessful())
                    {
                        dialog.dismiss();
                        try
                        {
                            String s=  response.body().string();
                            System.out.println("Response......."+s);
                            JSONObject reader=new JSONObject(s);
                            String message=reader.getString("message");
                            // A message other than "success" leaves the four lists showing their
                            // previous contents.
                            if (message.equals("success"))
                            {
                                // The same products array is read four times, once per count key,
                                // so each product gives one row in each of the four lists. For
                                // example, a product with total_refill "5" and total_new "2"
                                // appears as 5 in the refill list and 2 in the new list, with the
                                // same name and id.
                                JSONArray jsonArray=reader.getJSONArray("products");
                                List refillcanslist=new ArrayList();
                                List newcanslist=new ArrayList();
                                List brokencanslist=new ArrayList();
                                List smellycanslist=new ArrayList();
                                List deliverycanslist=new ArrayList();
                                for (int i=0;i<jsonArray.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // org.json's getString turns a JSON null into the text "null",
                                    // which CansAdapter shows as 0; a missing key throws and stops
                                    // the remaining lists from updating.
                                    String emptycans=jsonObject.getString("total_refill");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    refillcanslist.add(countModel);
                                }
                                // Lists are built and attached one after another, so a parse error
                                // partway through leaves the earlier lists updated and the later
                                // ones unchanged.
                                cansAdapter = new CansAdapter(MonthlyStatus.this, refillcanslist);
                                // Each RecyclerView gets its own LinearLayoutManager because a
                                // layout manager can be attached to only one RecyclerView at a
                                // time.
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_refillcans.setLayoutManager(mLayoutManager);
                                recyclerView_refillcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_refillcans.setAdapter(cansAdapter);
                                // With nested scrolling off, the list does not scroll on its own
                                // inside its scrolling parent.
                                recyclerView_refillcans.setNestedScrollingEnabled(false);
                                JSONArray jsonArray1=reader.getJSONArray("products");
                                for (int i=0;i<jsonArray1.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                    String emptycans=jsonObject.getString("total_new");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    newcanslist.add(countModel);
                                }
                                cansAdapter = new CansAdapter(MonthlyStatus.this, newcanslist);
                                RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_newcans.setLayoutManager(mLayoutManager1);
                                recyclerView_newcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_newcans.setAdapter(cansAdapter);
                                recyclerView_newcans.setNestedScrollingEnabled(false);
                                // Same pass with total_broken; each pass rebuilds its list, so
                                // rows never pile up across refreshes.
                                JSONArray jsonArray2=reader.getJSONArray("products");
                                for (int i=0;i<jsonArray2.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray2.getJSONObject(i);
                                    String emptycans=jsonObject.getString("total_broken");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    brokencanslist.add(countModel);
                                }
                                cansAdapter = new CansAdapter(MonthlyStatus.this, brokencanslist);
                                RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_brokencans.setLayoutManager(mLayoutManager2);
                                recyclerView_brokencans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_brokencans.setAdapter(cansAdapter);
                                recyclerView_brokencans.setNestedScrollingEnabled(false);
                                // Last pass, for total_smelly, then filling the smelly-cans list.
                                JSONArray jsonArray3=reader.getJSONArray("products");
                                for (int i=0;i<jsonArray3.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray3.getJSONObject(i);
                                    String emptycans=jsonObject.getString("total_smelly");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    smellycanslist.add(countModel);
                                }
                                cansAdapter = new CansAdapter(MonthlyStatus.this, smellycanslist);
                                RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_smellycans.setLayoutManager(mLayoutManager3);
                                recyclerView_smellycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_smellycans.setAdapter(cansAdapter);
                                recyclerView_smellycans.setNestedScrollingEnabled(false);
                            }
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else
                    {
                        System.out.println("error code.....  "+response.errorBody()+"code......  "+response.code());
                        dialog.dismiss();
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(MonthlyStatus.this, "Connection Failure "+t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Loads counts by supervisor and dates only, with no agency id, and fills the second set of
     * four lists; it is called only from the calendar callback.
     */
    private void getAgencyMonthlyStatus()
    {
        if (NetworkConnection.isNetworkStatusAvialable(MonthlyStatus.this))
        {
            // No progress dialog is shown, so this runs silently beside getmonthlyStatus and needs
            // no dismiss in any path.
            Call<ResponseBody> call = BaseClass.getApi().getmonthlyStatus(supervisor_id, from_date, to_date);
            call.enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful())
                    {
                        try {
                            String s = response.body().string();
                            System.out.println("Response......."+s);
                            JSONObject reader=new JSONObject(s);
                            String message=reader.getString("message");
                            // Parses the same shape as getmonthlyStatus: one products array read
                            // once for each of the four count keys.
                            if (message.equals("success"))
                            {
                                JSONArray jsonArray=reader.getJSONArray("products");
                                List refillcanslist=new ArrayList();
                                List newcanslist=new ArrayList();
                                List brokencanslist=new ArrayList();
                                List smellycanslist=new ArrayList();
                                List deliverycanslist=new ArrayList();
                                for (int i=0;i<jsonArray.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String emptycans=jsonObject.getString("total_refill");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    refillcanslist.add(countModel);
                                }
                                // Attached to the agency-prefixed lists, so this response never
                                // overwrites the first set.
                                cansAdapter = new CansAdapter(MonthlyStatus.this, refillcanslist);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_agencyrefillcans.setLayoutManager(mLayoutManager);
                                recyclerView_agencyrefillcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencyrefillcans.setAdapter(cansAdapter);
                                recyclerView_agencyrefillcans.setNestedScrollingEnabled(false);
                                JSONArray jsonArray1=reader.getJSONArray("products");
                                for (int i=0;i<jsonArray1.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                    String emptycans=jsonObject.getString("total_new");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    newcanslist.add(countModel);
                                }
                                // The new-cans list uses its own adapter and its own layout
                                // manager, as the other three do.
                                cansAdapter = new CansAdapter(MonthlyStatus.this,newcanslist);
                                RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_agencynewcans.setLayoutManager(mLayoutManager1);
                                recyclerView_agencynewcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencynewcans.setAdapter(cansAdapter);
                                recyclerView_agencynewcans.setNestedScrollingEnabled(false);
                                JSONArray jsonArray2=reader.getJSONArray("products");
                                for (int i=0;i<jsonArray2.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray2.getJSONObject(i);
                                    String emptycans=jsonObject.getString("total_broken");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    brokencanslist.add(countModel);
                                }
                                cansAdapter = new CansAdapter(MonthlyStatus.this, brokencanslist);
                                RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_agencybrokencans.setLayoutManager(mLayoutManager2);
                                recyclerView_agencybrokencans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencybrokencans.setAdapter(cansAdapter);
                                recyclerView_agencybrokencans.setNestedScrollingEnabled(false);
                                JSONArray jsonArray3=reader.getJSONArray("products");
                                for (int i=0;i<jsonArray3.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray3.getJSONObject(i);
                                    String emptycans=jsonObject.getString("total_smelly");
                                    String product_name=jsonObject.getString("product_name");
                                    String product_id=jsonObject.getString("product_id");
                                    countModel = new CountModel(emptycans, product_name,product_id);
                                    smellycanslist.add(countModel);
                                }
                                cansAdapter = new CansAdapter(MonthlyStatus.this, smellycanslist);
                                RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(MonthlyStatus.this);
                                recyclerView_agencysmellycans.setLayoutManager(mLayoutManager3);
                                recyclerView_agencysmellycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_agencysmellycans.setAdapter(cansAdapter);
                                recyclerView_agencysmellycans.setNestedScrollingEnabled(false);

                            }
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else
                    {
                        // An HTTP error is only logged, and the second set keeps its previous
                        // data.
                        System.out.println("error code.....  "+response.errorBody()+"code......  "+response.code());
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failures do show a toast, unlike HTTP errors in this method.
                    Toast.makeText(MonthlyStatus.this, "Connection Failure "+t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }



    }

    /**
     * Public with a single View parameter, the shape needed for a click handler named in a layout
     * XML.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    /**
     * The superclass call finishes this activity; the dashboard is then started explicitly, so
     * back always leads there whatever is on the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    /**
     * Static and takes the activity, so any screen can use it; below API 21 it does nothing and
     * the system bars keep their defaults.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            // This flag is required for the status and navigation bar colours set below to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both bars are made transparent so the gradient set as the window background shows
            // through them.
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }



    /**
     * Inner adapter that shows one row per product: the name and one count, taken from whichever
     * count key built the list.
     */
    public class CansAdapter extends RecyclerView.Adapter<CansAdapter.MyViewHolder> {
        Context context;
        /**
         * Holds the list it was given and reads positions from it directly; getItemCount is its
         * size.
         */
        private List<CountModel> List1;
        public CansAdapter(Context context, List<CountModel> list1) {
            this.context = context;
            this.List1 = list1;
        }
        @Override
        public CansAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with attachToRoot false because the RecyclerView attaches them
            // itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottleitem, parent, false);
            return new CansAdapter.MyViewHolder(v);
        }
        @Override
        public void onBindViewHolder(final CansAdapter.MyViewHolder holder, final int position) {
            final CountModel s = List1.get(position);
            holder.txt_productname.setText(s.getProduct_name());
            // The string "null" is what getString gives for a JSON null, so such counts are shown
            // as 0 instead of the word.
            if (s.getEmpty_cans().equals("null"))
            {
                holder.txt_bottlecount.setText("0");
            }
            else
            {
                holder.txt_bottlecount.setText(s.getEmpty_cans());
            }
        }
        @Override
        public int getItemCount() {
            return List1.size();
        }
       /**
        * Looks up the two text views once per row view, so binding only sets text.
        */
       public class MyViewHolder extends RecyclerView.ViewHolder {
           public TextView txt_productname;
           TextView txt_bottlecount;
           public MyViewHolder(View view) {
               super(view);
               txt_productname=view.findViewById(R.id.txt_productname);
               txt_bottlecount=view.findViewById(R.id.txt_bottleCount);
           }
        }
    }
}
