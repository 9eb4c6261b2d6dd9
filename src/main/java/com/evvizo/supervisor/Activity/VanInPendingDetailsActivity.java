/*
 * Shows one pending van-in request's per-product can counts and lets the user correct the broken
 * and smell-defect counts. onCreate fills the header from the launching Intent, then getDetails
 * fetches the request and builds five lists from the same products array, each reading a different
 * count field. BrokenAdapter and SmellyCansAdapter copy typed values into position-indexed string
 * lists and record product ids in productlist. edit() sends those three lists as JSON arrays. Two
 * string flags, toggled by the Edit/Submit buttons, decide whether count fields are enabled, and a
 * successful edit turns both off again.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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

public class VanInPendingDetailsActivity extends AppCompatActivity {

    /**
     * Header views, filled once in onCreate from Intent extras and never changed afterwards.
     */
    TextView txt_agencyName, txt_date, txt_registerNumber, txt_vehicleNumber;
    RecyclerView recyclerView_emptycans, recyclerView_newcans, recyclerView_fullcans, recyclerView_smellycans, recyclerView_brokencans;
    /**
     * Kept as fields so the button handlers and edit() can call notifyDataSetChanged after
     * flipping an edit flag; both are null until getDetails succeeds.
     */
    BrokenAdapter brokenAdapter;
    SmellyCansAdapter smellyCansAdapter;
    /**
     * Reassigned three times in getDetails, so after loading it refers only to the new-cans
     * adapter; each RecyclerView keeps its own instance.
     */
    CansAdapter cansAdapter;
    /**
     * request_id is the key for both the details fetch and the edit call; agency_id is only sent
     * by edit().
     */
    String request_id, agencyName, vehicleNumber, registerNumber, date;
    CountModel countModel;
    /**
     * Compared as strings against "true"; every other value, including the initial "false", leaves
     * the matching section read-only.
     */
    String broken_edit_status="false",smelly_edit_status="false",agency_id;
    /**
     * Product ids by row position, shared by both editable adapters. Both write the id from the
     * same products array at each position, so either adapter fills it the same way.
     */
    ArrayList<String> productlist = new ArrayList<>();
    /**
     * Broken counts as strings, one per product position. getDetails seeds it with the server
     * values, and BrokenAdapter's watcher overwrites a slot on each keystroke.
     */
    ArrayList<String> brokencanslist = new ArrayList<>();
    /**
     * Smell-defect counts as strings, seeded by getDetails and overwritten by SmellyCansAdapter's
     * watcher, in the same positions as productlist.
     */
    ArrayList<String> smellycanslist = new ArrayList<>();
    Button btn_edit_brokencans,btn_edit_smellycans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window flags and background are set before the layout
        // is inflated.
        setStatusBarGradiant(this);
        setContentView(R.layout.activity_van_in_pending_details);
        getSupportActionBar().hide();
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_agencyName = (TextView) findViewById(R.id.txt_agency_name);
        txt_vehicleNumber = (TextView) findViewById(R.id.txt_vehicle_number);
        txt_registerNumber = (TextView) findViewById(R.id.txt_register_number);
        recyclerView_emptycans = (RecyclerView) findViewById(R.id.recyclerview_emptycans);
        recyclerView_newcans = (RecyclerView) findViewById(R.id.recyclerview_newcans);
        recyclerView_fullcans = (RecyclerView) findViewById(R.id.recyclerview_fullcans);
        recyclerView_smellycans = (RecyclerView) findViewById(R.id.recyclerview_smellycans);
        recyclerView_brokencans = (RecyclerView) findViewById(R.id.recyclerview_brokencans);
        btn_edit_brokencans = (Button) findViewById(R.id.btn_edit_brokencans);
        btn_edit_smellycans = (Button) findViewById(R.id.btn_edit_smellycans);

        // All extras are read as strings; a missing one gives null, and the matching header field
        // shows no text.
        Intent i = getIntent();
        request_id = i.getStringExtra("request_id");
        agency_id = i.getStringExtra("agencyid");
        date = i.getStringExtra("date");
        agencyName = i.getStringExtra("agencyName");
        vehicleNumber = i.getStringExtra("vehicleNumber");
        registerNumber = i.getStringExtra("registerNumber");
        txt_date.setText(date);
        txt_agencyName.setText(agencyName);
        txt_vehicleNumber.setText(vehicleNumber);
        txt_registerNumber.setText(registerNumber);
        // Started before the click listeners are attached. Until the response builds the adapters,
        // brokenAdapter and smellyCansAdapter are null.
        getDetails();
        Log.e("reqid",String.valueOf(request_id));
        btn_edit_brokencans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own label holds the state. "Edit" means the first tap only unlocks
                // the fields, and any other label means the next tap submits.
                if(btn_edit_brokencans.getText().toString().equals("Edit")) {
                    broken_edit_status= "true";
                    btn_edit_brokencans.setText("Submit");
                    // Rebinding makes onBindViewHolder read the new flag and enable each row's
                    // count field.
                    brokenAdapter.notifyDataSetChanged();
                }
                else
                {
                    // Submits all three lists, including the smell-defect counts even when only
                    // the broken section was edited.
                    edit();
                }
            }
        });
        btn_edit_smellycans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same two-step label switch as the broken-cans button, but for the smell-defect
                // section.
                if(btn_edit_smellycans.getText().toString().equals("Edit")) {
                    smelly_edit_status = "true";
                    btn_edit_smellycans.setText("Submit");
                    smellyCansAdapter.notifyDataSetChanged();
                }
                else{
                    // Shares edit() with the broken button, so a successful submit from either
                    // button resets both sections.
                    edit();
                }
            }
        });
    }

    /**
     * Loads the request once and builds all five lists. When there is no network it returns
     * without a dialog or message, and every list stays empty.
     */
    private void getDetails() {
        if(NetworkConnection.isNetworkStatusAvialable(VanInPendingDetailsActivity.this)) {
            // Non-cancelable, so the user cannot leave the spinner while the call runs; every
            // response and failure branch dismisses it.
            final ProgressDialog dialog=new ProgressDialog(VanInPendingDetailsActivity.this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
            BaseClass.getApi().getDetails(request_id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx status goes to the else branch. A 2xx body that cannot be read or
                    // parsed is only logged, and the dialog has already been dismissed.
                    if (response.isSuccessful()) {
                        dialog.dismiss();
                        try {
                            String response1=response.body().string();
                            System.out.println("Response......."+response1);
                            JSONObject jsonObject=new JSONObject(response1);
                            String message=jsonObject.getString("message");
                            // Any message other than "Success" leaves all five lists without
                            // adapters, and the user gets no message.
                            if(message.equals("Success"))
                            {
                                JSONObject obj=jsonObject.getJSONObject("request");
                                // The same "products" array is read five times below; each pass
                                // takes a different count field but the same product_name and
                                // product_id, so row i is the same product in every list.
                                JSONArray array=obj.getJSONArray("products");
                                List<CountModel> emptycanslist=new ArrayList<>();
                                List<CountModel> fullcanslist=new ArrayList<>();
                                List<CountModel> brokencanslist=new ArrayList<>();
                                List<CountModel> smellycanslist=new ArrayList<>();
                                List<CountModel> newcanslist=new ArrayList<>();
                                // For example, products [{empty_cans:"3", product_name:"A",
                                // product_id:"7"}] gives one row, "A" with 3, in the empty-cans
                                // list.
                                for (int i=0;i<array.length();i++)
                                {
                                    JSONObject object=array.getJSONObject(i);
                                    String emptycans=object.getString("empty_cans");
                                    String product_name=object.getString("product_name");
                                    String product_id=object.getString("product_id");
                                    countModel=new CountModel(emptycans,product_name,product_id);
                                    emptycanslist.add(countModel);
                                }
                                cansAdapter=new CansAdapter(VanInPendingDetailsActivity.this,emptycanslist);
                                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(VanInPendingDetailsActivity.this);
                                recyclerView_emptycans.setLayoutManager(linearLayoutManager);
                                recyclerView_emptycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_emptycans.setAdapter(cansAdapter);
                                // Nested scrolling is turned off so each inner list scrolls with
                                // the outer page instead of on its own.
                                recyclerView_emptycans.setNestedScrollingEnabled(false);

                                JSONArray array1=obj.getJSONArray("products");
                                for (int i=0;i<array1.length();i++)
                                {
                                    JSONObject object=array1.getJSONObject(i);
                                    String fullcans=object.getString("full_cans");
                                    String product_name=object.getString("product_name");
                                    String product_id=object.getString("product_id");
                                    countModel=new CountModel(fullcans,product_name,product_id);
                                    fullcanslist.add(countModel);
                                }
                                cansAdapter=new CansAdapter(VanInPendingDetailsActivity.this,fullcanslist);
                                LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(VanInPendingDetailsActivity.this);
                                recyclerView_fullcans.setLayoutManager(linearLayoutManager1);
                                recyclerView_fullcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_fullcans.setAdapter(cansAdapter);
                                recyclerView_fullcans.setNestedScrollingEnabled(false);

                                JSONArray array2=obj.getJSONArray("products");
                                for (int i=0;i<array2.length();i++)
                                {
                                    JSONObject object=array2.getJSONObject(i);
                                    // Here the local brokencanslist holds CountModel rows and
                                    // hides the activity field of the same name, which is why the
                                    // field is qualified with VanInPendingDetailsActivity.this
                                    // below.
                                    String brokencans=object.getString("broken_count");
                                    String product_name=object.getString("product_name");
                                    String product_id=object.getString("product_id");
                                    countModel=new CountModel(brokencans,product_name,product_id);
                                    brokencanslist.add(countModel);
                                    // Seeds the field with the server value so edit() sends the
                                    // current count for rows the user never touches.
                                    VanInPendingDetailsActivity.this.brokencanslist.add(brokencans);
                                }
                                // The adapter is created only after every row is added, so its
                                // first bind sees the filled field list and skips its own "0"
                                // seeding.
                                brokenAdapter=new BrokenAdapter(VanInPendingDetailsActivity.this,brokencanslist);
                                LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(VanInPendingDetailsActivity.this);
                                recyclerView_brokencans.setLayoutManager(linearLayoutManager2);
                                recyclerView_brokencans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_brokencans.setAdapter(brokenAdapter);
                                recyclerView_brokencans.setNestedScrollingEnabled(false);

                                JSONArray array3=obj.getJSONArray("products");
                                for (int i=0;i<array3.length();i++)
                                {
                                    JSONObject object=array3.getJSONObject(i);
                                    String smellycans=object.getString("smell_defect_count");
                                    String product_name=object.getString("product_name");
                                    String product_id=object.getString("product_id");
                                    countModel=new CountModel(smellycans,product_name,product_id);
                                    smellycanslist.add(countModel);
                                    // Same seeding as for broken cans, so untouched smell-defect
                                    // rows keep their server value in the submitted list.
                                    VanInPendingDetailsActivity.this.smellycanslist.add(smellycans);
                                }
                                smellyCansAdapter=new SmellyCansAdapter(VanInPendingDetailsActivity.this,smellycanslist);
                                LinearLayoutManager linearLayoutManager3=new LinearLayoutManager(VanInPendingDetailsActivity.this);
                                recyclerView_smellycans.setLayoutManager(linearLayoutManager3);
                                recyclerView_smellycans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_smellycans.setAdapter(smellyCansAdapter);
                                recyclerView_smellycans.setNestedScrollingEnabled(false);

                                JSONArray array4=obj.getJSONArray("products");
                                for (int i=0;i<array4.length();i++)
                                {
                                    JSONObject object=array4.getJSONObject(i);
                                    // The "quantity" field fills the new-cans list.
                                    String newcans=object.getString("quantity");
                                    String product_name=object.getString("product_name");
                                    String product_id=object.getString("product_id");
                                    countModel=new CountModel(newcans,product_name,product_id);
                                    newcanslist.add(countModel);
                                }
                                cansAdapter=new CansAdapter(VanInPendingDetailsActivity.this,newcanslist);
                                LinearLayoutManager linearLayoutManager4=new LinearLayoutManager(VanInPendingDetailsActivity.this);
                                recyclerView_newcans.setLayoutManager(linearLayoutManager4);
                                recyclerView_newcans.setItemAnimator(new DefaultItemAnimator());
                                recyclerView_newcans.setAdapter(cansAdapter);
                                recyclerView_newcans.setNestedScrollingEnabled(false);
                            }
                        }catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else
                    {
                        // Only the HTTP status code and the error body reference are logged; the
                        // error body text is not read.
                        Toast.makeText(VanInPendingDetailsActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  "+response.errorBody()+"code......  "+response.code());
                        dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Covers transport failures such as a timeout or no connection; the message
                    // from the Throwable is appended to the toast.
                    dialog.dismiss();
                    Toast.makeText(VanInPendingDetailsActivity.this, "Connection Failure "+t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Submits the request id, agency id and the three position-aligned lists. As in getDetails, it
     * does nothing when there is no network.
     */
    private void edit() {
        if(NetworkConnection.isNetworkStatusAvialable(VanInPendingDetailsActivity.this)) {
            final ProgressDialog dialog=new ProgressDialog(VanInPendingDetailsActivity.this);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
            // Each list is serialized with JSONArray, e.g. productlist ["7","9"] with
            // brokencanslist ["1","0"] is sent as the strings ["7","9"] and ["1","0"]. The server
            // pairs entries by index, so the three lists must stay the same length and order.
            BaseClass.getApi().edit(request_id,agency_id,String.valueOf(new JSONArray(productlist)),
                    String.valueOf(new JSONArray(brokencanslist)),String.valueOf(new JSONArray(smellycanslist))).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        dialog.dismiss();
                        try {
                            String response1=response.body().string();
                            System.out.println("Response......."+response1);
                            JSONObject jsonObject=new JSONObject(response1);
                            String message=jsonObject.getString("message");
                            // Only the exact message "Success" counts; any other message keeps
                            // both sections in edit mode so the user can submit again.
                            if(message.equals("Success"))
                            {
                                Toast.makeText(VanInPendingDetailsActivity.this, "Updated", Toast.LENGTH_SHORT).show();
                                // Both labels and both flags are reset together, because edit()
                                // always submits both sections whichever button started it.
                                btn_edit_smellycans.setText("Edit");
                                btn_edit_brokencans.setText("Edit");
                                broken_edit_status="false";
                                smelly_edit_status="false";
                                // Rebinding disables the count fields again and shows the values
                                // stored in the CountModel rows by the watchers.
                                brokenAdapter.notifyDataSetChanged();
                                smellyCansAdapter.notifyDataSetChanged();
                            }else
                            {
                                Toast.makeText(VanInPendingDetailsActivity.this, "Some error occured", Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else{
                        // On a non-2xx status the flags and labels stay as they were, so the
                        // fields remain editable.
                        dialog.dismiss();
                        Toast.makeText(VanInPendingDetailsActivity.this, "Something Went wrong", Toast.LENGTH_LONG).show();
                        System.out.println("error code.....  "+response.errorBody()+"code......  "+response.code());
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(VanInPendingDetailsActivity.this, "Connection Failer "+t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Static so other activities can reuse it. Below Lollipop it does nothing, because the status
     * and navigation bar color calls need API 21.
     */
    public static void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for the bar colors below to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            // With both bars transparent, the gradient set as the window background shows through
            // behind them.
            window.setBackgroundDrawable(background);
        }
    }
    @Override
    public void onBackPressed() {
        // finish() after super makes the activity close even if the back handling in super did
        // not.
        super.onBackPressed();
        finish();
    }

    /**
     * The View parameter makes it usable as an onClick handler from the layout, so it can go back
     * from a view other than the hidden action bar.
     */
    public void backClick(View v){
        onBackPressed();
    }
    /**
     * Read-only adapter used for the empty, full and new cans lists; each instance only displays
     * the CountModel list it was given.
     */
    public class CansAdapter extends RecyclerView.Adapter<CansAdapter.MyViewHolder>{
        Context context;
        private List<CountModel> List;
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_productname;
            TextView txt_bottlecount;
            public MyViewHolder(View view) {
                super(view);
                txt_productname = (TextView) view.findViewById(R.id.txt_productname);
                txt_bottlecount=(TextView)view.findViewById(R.id.txt_bottleCount);
            }
        }

        public CansAdapter(Context context, List<CountModel> List) {
            this.context = context;
            this.List = List;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottleitem, parent, false);
            return new  MyViewHolder(v);

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            CountModel countModel=List.get(position);
            holder.txt_productname.setText(countModel.getProduct_name());
            // Every list's count is read through getEmpty_cans, whichever JSON field built that
            // list.
            holder.txt_bottlecount.setText(countModel.getEmpty_cans());
            // Always disabled, so these three lists never take input and never change the
            // activity's lists.
            holder.txt_bottlecount.setEnabled(false);
        }

        @Override
        public int getItemCount() {
            return List.size();
        }
    }
    /**
     * Editable adapter for broken counts. Each row's field writes typed text into brokencanslist
     * at the row's position, and each bind writes the row's product id into productlist.
     */
    public class BrokenAdapter extends RecyclerView.Adapter<BrokenAdapter.MyViewHolder>{
        Context context;
        private List<CountModel> List;
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_productname;
            TextView txt_bottlecount;
            /**
             * The watcher currently attached to this holder's field, kept so the next bind can
             * detach it before attaching a new one.
             */
            TextWatcher watcher;
            public MyViewHolder(View view) {
                super(view);
                txt_productname = (TextView) view.findViewById(R.id.txt_productname);
                txt_bottlecount=(TextView)view.findViewById(R.id.txt_bottleCount);
            }
        }

        public BrokenAdapter(Context context, List<CountModel> List) {
            this.context = context;
            this.List = List;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottleitem, parent, false);
            return new  MyViewHolder(v);

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // A recycled row still carries the watcher of the row it showed before. It is removed
            // first, so the setText below writes into no other row's slot.
            holder.txt_bottlecount.removeTextChangedListener(holder.watcher);
            // final so the watcher created below can update this row's model.
            final CountModel countModel=List.get(position);
            holder.txt_productname.setText(countModel.getProduct_name());
            holder.txt_bottlecount.setText(countModel.getEmpty_cans());
            // Enabled only while broken_edit_status is "true", i.e. between pressing Edit and a
            // successful submit.
            if(broken_edit_status.equals("true"))
            {
                holder.txt_bottlecount.setEnabled(true);
            }
            else
            {
                holder.txt_bottlecount.setEnabled(false);
            }
            // Fallback seeding: if the field list is empty at bind time, it is filled with one "0"
            // per row so the set() calls by position do not go out of range.
            if(VanInPendingDetailsActivity.this.brokencanslist.isEmpty()) {
                VanInPendingDetailsActivity.this.brokencanslist = new ArrayList<>();
                for (int i = 0; i < List.size(); i++) {
                    VanInPendingDetailsActivity.this.brokencanslist.add("0");
                }
            }
            // productlist starts empty, so the first bind of either editable adapter fills it with
            // a "0" per row, then each bind replaces its own slot with the real id.
            if(VanInPendingDetailsActivity.this.productlist.isEmpty()) {
                VanInPendingDetailsActivity.this.productlist = new ArrayList<>();
                for (int i = 0; i < List.size(); i++) {
                    VanInPendingDetailsActivity.this.productlist.add("0");
                }
            }
            // Product ids are written only when a row is bound.
            productlist.set(position,countModel.getProduct_id());
            // Created fresh on every bind so it holds this bind's position and model; it is
            // attached after setText, so the initial value does not trigger it.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A cleared field is stored as "0", so an empty count is never sent. For
                    // example, deleting "4" stores "0", and typing "12" stores "12".
                    if (charSequence.toString().equals(""))
                        charSequence = "0";
                    brokencanslist.set(position, charSequence.toString());
                    // The model is also updated so that rebinding, e.g. after Submit or scrolling,
                    // shows what was typed instead of the server value.
                    countModel.setEmpty_cans(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            holder.txt_bottlecount.addTextChangedListener(holder.watcher);

        }

        @Override
        public int getItemCount() {
            return List.size();
        }
    }
    /**
     * Mirrors BrokenAdapter for smell-defect counts, writing typed values into smellycanslist by
     * position and sharing productlist with it.
     */
    public class SmellyCansAdapter extends RecyclerView.Adapter<SmellyCansAdapter.MyViewHolder> {
        Context context;
        private List<CountModel> List;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_productname;
            TextView txt_bottlecount;
            TextWatcher watcher;

            public MyViewHolder(View view) {
                super(view);
                txt_productname = (TextView) view.findViewById(R.id.txt_productname);
                txt_bottlecount = (TextView) view.findViewById(R.id.txt_bottleCount);
            }
        }

        public SmellyCansAdapter(Context context, List<CountModel> List) {
            this.context = context;
            this.List = List;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottleitem, parent, false);
            return new MyViewHolder(v);

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // A recycled row still carries the watcher of the row it showed before. It is removed
            // first, so the setText below writes into no other row's slot.
            holder.txt_bottlecount.removeTextChangedListener(holder.watcher);
            final CountModel countModel = List.get(position);
            holder.txt_productname.setText(countModel.getProduct_name());
            holder.txt_bottlecount.setText(countModel.getEmpty_cans());
            // Enabled only while smelly_edit_status is "true", independent of the broken section's
            // flag.
            if(VanInPendingDetailsActivity.this.smelly_edit_status.equals("true"))
            {
                holder.txt_bottlecount.setEnabled(true);
            }
            else
            {
                holder.txt_bottlecount.setEnabled(false);
            }
            if(VanInPendingDetailsActivity.this.smelly_edit_status.isEmpty()) {
                VanInPendingDetailsActivity.this.smellycanslist = new ArrayList<>();
                for (int i = 0; i < List.size(); i++) {
                    VanInPendingDetailsActivity.this.smellycanslist.add("0");
                }
            }
            // Whichever editable adapter binds first creates productlist; the other finds it
            // non-empty and only overwrites its own positions with the same ids.
            if(VanInPendingDetailsActivity.this.productlist.isEmpty()) {
                VanInPendingDetailsActivity.this.productlist = new ArrayList<>();
                for (int i = 0; i < List.size(); i++) {
                    VanInPendingDetailsActivity.this.productlist.add("0");
                }
            }
            productlist.set(position,countModel.getProduct_id());
            // Attached after setText, so only the user's typing, not the bind, updates
            // smellycanslist.
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // As in the broken list, empty text is stored as "0"; for example, clearing
                    // the field before typing "2" stores "0" and then "2".
                    if (charSequence.toString().equals(""))
                        charSequence = "0";
                    smellycanslist.set(position, charSequence.toString());
                    // Keeps the displayed model in step with smellycanslist so a rebind shows the
                    // edited count.
                    countModel.setEmpty_cans(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            holder.txt_bottlecount.addTextChangedListener(holder.watcher);

        }

        @Override
        public int getItemCount() {
            return List.size();
        }
    }

}
