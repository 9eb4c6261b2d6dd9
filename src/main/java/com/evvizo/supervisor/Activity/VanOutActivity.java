/*
 * Fetches the logged-in supervisor's completed van-out records and shows them in a RecyclerView,
 * or shows a no-data image when there are none. onCreate reads the stored user id through
 * BaseClass, binds the views and starts one asynchronous request. The callback parses each JSON
 * record into a VanOutModel, collects them in vanOutlist and hands that list to a new
 * VanOutAdapter. Pressing back finishes this screen and starts DashboardActivity.
 */
package com.evvizo.supervisor.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.evvizo.supervisor.Adapter.VanOutAdapter;
import com.evvizo.supervisor.Model.VanOutModel;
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

public class VanOutActivity extends AppCompatActivity {
    BaseClass baseClass = new BaseClass();
    String supervisor_id;
    RecyclerView recyclerView;
    VanOutModel vanOutModel;
    /**
     * The response callback appends to this list, and the adapter receives this same list object;
     * nothing in this class clears it.
     */
    List<VanOutModel> vanOutlist = new ArrayList<>();
    VanOutAdapter vanOutAdapter;
    ImageView img_nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is styled before the layout is inflated.
        setStatusBarGradiant(VanOutActivity.this);
        setContentView(R.layout.activity_van_out);
        getSupportActionBar().hide();

        // An empty string is passed as the default, and the result goes to getVanOut without any
        // check.
        supervisor_id = baseClass.getSharedPreferance(VanOutActivity.this, "UserId", "");
        recyclerView = findViewById(R.id.recyclerview);
        img_nodata = findViewById(R.id.img_nodata);

        getVanOutLists();
    }

    private void getVanOutLists() {
        // The dialog cannot be cancelled, so the user is blocked until a callback dismisses it;
        // each branch of onResponse and onFailure calls dismiss.
        final ProgressDialog dialog = new ProgressDialog(VanOutActivity.this);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();
        // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
        // thread, so they can touch views directly.
        BaseClass.getApi().getVanOut(supervisor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The dialog is dismissed before parsing, so a JSON or IO exception, which is
                    // only printed, still leaves the screen usable.
                    dialog.dismiss();
                    try {
                        final String responseStr = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // If "message" is missing, getString throws JSONException, and the user
                        // sees no toast.
                        if (jsonObject.getString("message").equals("Success")) {
                            JSONArray reportArray = jsonObject.getJSONArray("completed");
                            // For example, {"message":"Success","completed":[]} gives a toast, the
                            // no-data image and a hidden list.
                            if (reportArray.length() == 0) {
                                Toast.makeText(VanOutActivity.this, "No data", Toast.LENGTH_SHORT).show();
                                img_nodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                img_nodata.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                for (int i = 0; i < reportArray.length(); i++) {
                                    JSONObject jobj = reportArray.getJSONObject(i);
                                    // All seven keys are required; a missing one throws
                                    // JSONException, which ends the loop before the adapter is
                                    // attached, so no rows are shown.
                                    String request_id = jobj.getString("srequest_id");
                                    String agencyName = jobj.getString("agency_name");
                                    String date = jobj.getString("date");
                                    String time = jobj.getString("time");
                                    String agencyStaff = jobj.getString("agency_staff");
                                    String vehicleNumber = jobj.getString("vehicle_number");
                                    String registerNumber = jobj.getString("reg_no");

                                    // The vanOutModel field is only a scratch reference; the list
                                    // keeps every created object.
                                    vanOutModel = new VanOutModel(request_id, agencyName, date, time, agencyStaff, vehicleNumber, registerNumber);
                                    vanOutlist.add(vanOutModel);
                                }
                                // The adapter is built after the loop, so it starts with the full
                                // list and needs no notify call.
                                vanOutAdapter = new VanOutAdapter(VanOutActivity.this, vanOutlist);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(VanOutActivity.this);
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(vanOutAdapter);
                                recyclerView.setNestedScrollingEnabled(false);
                            }
                        } else {
                            Toast.makeText(VanOutActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // An HTTP error status only closes the dialog, and the views keep the
                    // visibility set in the layout.
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
                // onFailure covers transport errors such as no connection or a timeout, and the
                // exception message is appended to the toast.
                Toast.makeText(VanOutActivity.this, "NetworkConnection Failed " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });


    }

    // Transparent system bars over the gradient toolbar background
    public static void setStatusBarGradiant(Activity activity) {
        // setStatusBarColor and setNavigationBarColor only exist from API 21; on older devices the
        // window is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.gradient_toolbar);
            // The status and navigation bar colours only take effect when this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            // The gradient is drawn as the window background and shows through the transparent
            // bars.
            window.setBackgroundDrawable(background);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super.onBackPressed, a new DashboardActivity is always started, whatever is on the
        // back stack.
        startActivity(new Intent(VanOutActivity.this, DashboardActivity.class));
        finish();
    }

    /**
     * The View parameter lets this method be bound as an onClick handler from layout XML.
     */
    public void backClick(View view) {
        onBackPressed();
    }
}
