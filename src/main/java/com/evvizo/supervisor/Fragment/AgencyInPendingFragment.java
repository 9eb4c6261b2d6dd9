/*
 * Loads the supervisor's pending agency van-in requests from the server and shows them in a
 * RecyclerView, or a no-data image when there are none. onCreateView reads the stored UserId,
 * finds the list and image views, then calls getPendingLists to enqueue an asynchronous request.
 * The views must be assigned before that call because the callback uses them. Each successful
 * reply is parsed into VanInPendingModel objects, which are handed to a fresh
 * AgencyInPendingAdapter.
 */
package com.evvizo.supervisor.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.evvizo.supervisor.Activity.BaseClass;
import com.evvizo.supervisor.Adapter.AgencyInPendingAdapter;
import com.evvizo.supervisor.Model.VanInPendingModel;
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

public class AgencyInPendingFragment extends Fragment {

    RecyclerView recyclerView;
    AgencyInPendingAdapter agencyInPendingAdapter;
    /**
     * Reassigned for each parsed item, so after a load it refers to the last row built.
     */
    VanInPendingModel vanInPendingModel;
    ImageView img_nodata;

    /**
     * Used only to read shared preferences; the API itself is reached through the static
     * BaseClass.getApi().
     */
    BaseClass baseClass = new BaseClass();
    String supervisor_id;

    public AgencyInPendingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_van_in_pending, container, false);

        // Falls back to an empty string when no UserId has been saved, and the request is still
        // sent with it.
        supervisor_id = baseClass.getSharedPreferance(getActivity(), "UserId", "");

        recyclerView = view.findViewById(R.id.recyclerview);
        img_nodata=view.findViewById(R.id.img_nodata);
        getPendingLists();
        return view;
    }

    /**
     * Retrofit on Android runs the call off the main thread and delivers onResponse or onFailure
     * back on it, so the callbacks can change views directly.
     */
    private void getPendingLists() {
        BaseClass.getApi().getAgencyPending(supervisor_id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A closed screen leaves no activity to show the reply in.
                        if (getActivity() == null) return;

                        if (response.isSuccessful()) {
                            try {
                                // The body stream can be read only once. A non-2xx status skips
                                // this block entirely and leaves the screen unchanged, with no
                                // message.
                                String jsonresponse = response.body().string();
                                JSONObject jsonObjects = new JSONObject(jsonresponse);
                                // If "message" is missing, getString throws JSONException, which
                                // lands in the catch below with nothing shown to the user.
                                if (jsonObjects.getString("message").equals("Success")) {

                                    JSONArray pendingarray = jsonObjects.getJSONArray("pendings");
                                    // Each branch sets both visibilities, so a later load flips
                                    // correctly between the image and the list.
                                    if(pendingarray.length()==0){
                                        Toast.makeText(getActivity(),"No data",Toast.LENGTH_SHORT).show();
                                        img_nodata.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }else {
                                        final List<VanInPendingModel> pendinglistData = new ArrayList<>();
                                        img_nodata.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        // Every item needs all eight keys. One missing key throws
                                        // JSONException and drops the whole batch, leaving the
                                        // list visible but not filled from this reply.
                                        for (int i = 0; i < pendingarray.length(); i++){

                                            JSONObject data = pendingarray.getJSONObject(i);
                                            String sRequest_Id=data.getString("srequest_id");
                                            String agencyName=data.getString("agency_name");
                                            String agencyId=data.getString("agency_id");
                                            String date=data.getString("date");
                                            String time=data.getString("time");
                                            String agencyStaff=data.getString("agency_staff");
                                            String vehicleNumber=data.getString("vehicle_number");
                                            String regNo=data.getString("reg_no");

                                            // The constructor takes the id, agency name, date,
                                            // time, staff, vehicle number and registration number,
                                            // then the agency id last. This order differs from the
                                            // read order above.
                                            vanInPendingModel = new VanInPendingModel(sRequest_Id,agencyName,date,time,agencyStaff,vehicleNumber,regNo,agencyId);
                                            pendinglistData.add(vanInPendingModel);

                                        }

                                        agencyInPendingAdapter = new AgencyInPendingAdapter(getActivity(), pendinglistData);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                        recyclerView.setLayoutManager(mLayoutManager);
                                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView.setAdapter(agencyInPendingAdapter);
                                        // With nested scrolling off, scroll gestures go to an
                                        // enclosing scroll container if the layout provides one.
                                        recyclerView.setNestedScrollingEnabled(false);
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "NetworkConnection Failed "+t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

    }

}
