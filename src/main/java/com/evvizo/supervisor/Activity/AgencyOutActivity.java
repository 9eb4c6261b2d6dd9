/*
 * Lists the van-out records for the logged-in supervisor. onCreate reads the stored UserId, then
 * getAgencyOutLists sends it to the server and turns each entry of the reply's completed array
 * into a VanOutModel shown through AgencyOutAdapter. An empty array swaps the list for a no-data
 * image. Back navigation opens DashboardActivity and closes this screen.
 */
package com.evvizo.supervisor.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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

import com.evvizo.supervisor.Adapter.AgencyOutAdapter;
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

public class AgencyOutActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    /**
     * This instance is used only to read shared preferences; the API is reached through the static
     * BaseClass.getApi().
     */
    BaseClass baseClass = new BaseClass();
    String supervisor_id;
    VanOutModel vanOutModel;
    /**
     * Created along with the activity and only appended to; the adapter is built on this same list
     * object.
     */
    List<VanOutModel> vanOutlist = new ArrayList<>();
    AgencyOutAdapter agencyOutAdapter;
    ImageView img_nodata;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradiant(AgencyOutActivity.this);
        setContentView(R.layout.activity_agency_out);
        getSupportActionBar().hide();

        // Read before the request is made; this value is the supervisor id sent to
        // getAgencyVanOut.
        supervisor_id = baseClass.getSharedPreferance(AgencyOutActivity.this, "UserId", "");
        recyclerView = findViewById(R.id.recyclerview);
        img_nodata=findViewById(R.id.img_nodata);

        getAgencyOutLists();
    }

    /**
     * There is no network check here, so a missing connection reaches onFailure, which closes the
     * dialog and shows the error.
     */
    private void getAgencyOutLists() {
        final ProgressDialog progress = new ProgressDialog(AgencyOutActivity.this);
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();
        Call<ResponseBody> call = BaseClass.getApi().getAgencyVanOut(supervisor_id);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    progress.dismiss();
                    try {
                        String responseData = response.body().string();
                        JSONObject object = new JSONObject(responseData);
                        if (object.getString("message").equals("Success")) {

                            JSONArray jsonArray = object.getJSONArray("completed");
                            // A successful reply with no entries shows a toast and the no-data
                            // image and hides the list.
                            if (jsonArray.length() == 0) {
                                Toast.makeText(AgencyOutActivity.this, "No data", Toast.LENGTH_SHORT).show();
                                img_nodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                // Visibility is switched before parsing. If, for example, the
                                // second of two entries has no reg_no, the JSONException stops the
                                // loop with one item in vanOutlist and no adapter set, so the list
                                // is visible but shows nothing.
                                img_nodata.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    String srequestId = jsonObject.getString("srequest_id");
                                    String agencyName = jsonObject.getString("agency_name");
                                    String date = jsonObject.getString("date");
                                    String time = jsonObject.getString("time");
                                    String agency_staff = jsonObject.getString("agency_staff");
                                    String vehicle_number = jsonObject.getString("vehicle_number");
                                    String reg_no = jsonObject.getString("reg_no");

                                    // The seven strings are passed in the order srequest_id,
                                    // agency_name, date, time, agency_staff, vehicle_number,
                                    // reg_no.
                                    vanOutModel = new VanOutModel(srequestId, agencyName, date, time, agency_staff, vehicle_number, reg_no);
                                    vanOutlist.add(vanOutModel);
                                }
                                agencyOutAdapter = new AgencyOutAdapter(AgencyOutActivity.this, vanOutlist);
                                LinearLayoutManager managerinto = new LinearLayoutManager(AgencyOutActivity.this);
                                recyclerView.setLayoutManager(managerinto);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(agencyOutAdapter);
                                recyclerView.setNestedScrollingEnabled(false);

                            }
                        } else {
                            // Reached when the server replies but its message is not "Success".
                            Toast.makeText(AgencyOutActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An HTTP error status only closes the dialog; the user is shown no message.
                    progress.dismiss();
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progress.dismiss();
                Toast.makeText(AgencyOutActivity.this, "NetworkConnection Failed "+ t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Same window styling as the pending-details screen: on API 21 and later, transparent system
     * bars over the gradient background.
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
        // After the default back handling, DashboardActivity is started explicitly and this screen
        // is finished, so back leads to the dashboard whatever screen opened this one.
        super.onBackPressed();
        Intent backIntent = new Intent(AgencyOutActivity.this, DashboardActivity.class);
        startActivity(backIntent);
        finish();
    }

    /**
     * Click handler with the shape of an XML onClick method; it routes to the same dashboard
     * navigation as the back key.
     */
    public void backClick(View view) {
        onBackPressed();
    }
}
