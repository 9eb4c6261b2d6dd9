/*
 * Lists the supervisor's pending van-in requests, loaded from the server whenever the view is
 * created. onCreateView stores the supervisor id from shared preferences and binds the list and
 * the no-data image. Only then does it call getPendingLists, because the request reads that id.
 * The callback parses the JSON reply into VanInPendingModel items and shows them through a
 * VanInPendingAdapter. An empty array gives a toast and the no-data image, and a non-Success
 * message or a network failure gives a toast. No progress indicator is shown while the request
 * runs.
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
import com.evvizo.supervisor.Adapter.VanInPendingAdapter;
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

public class VanInPendingFragment extends Fragment {

    RecyclerView recyclerView;
    VanInPendingAdapter vanInPendingAdapter;
    /**
     * Reassigned for each parsed element, so it holds only the last request once the loop ends.
     */
    VanInPendingModel vanInPendingModel;

    String supervisor_id;
    /**
     * Instance kept only for the preference read. Network calls use the static BaseClass.getApi().
     */
    BaseClass baseClass = new BaseClass();
    ImageView img_nodata;

    /**
     * Fragments must keep a public no-argument constructor for the framework to recreate them.
     */
    public VanInPendingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_van_in_pending, container, false);
        // Must be set before getPendingLists runs, since the request is built from this field.
        supervisor_id = baseClass.getSharedPreferance(getActivity(), "UserId", "");

        recyclerView = view.findViewById(R.id.recyclerview);
        img_nodata = view.findViewById(R.id.img_nodata);

        // Called once per view creation, so returning to a recreated view fetches the list again.
        getPendingLists();

        return view;
    }

    private void getPendingLists() {

        // Queued asynchronously. The callbacks arrive on the main thread, where updating the views
        // is allowed.
        BaseClass.getApi().getPending(supervisor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A closed screen leaves no activity to show the reply in.
                if (getActivity() == null) return;
                // Error statuses fall through with no message and no change to the views.
                if (response.isSuccessful()) {
                    try {
                        // Reads the entire body as one string. A read failure throws IOException
                        // into the catch below.
                        JSONObject rootobj = new JSONObject(response.body().string());

                        if (rootobj.getString("message").equals("Success")) {

                            // This endpoint's array key is pendings, unlike the pending key used
                            // for co-filling requests.
                            JSONArray itemsarray = rootobj.getJSONArray("pendings");

                            // An empty array both toasts and hides the list, and no adapter is
                            // attached.
                            if (itemsarray.length() == 0) {

                                Toast.makeText(getActivity(), "No pending data", Toast.LENGTH_SHORT).show();
                                img_nodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                // Built only on the non-empty branch, so no list is allocated when
                                // there is nothing to show.
                                List<VanInPendingModel> vanInLists = new ArrayList<>();
                                img_nodata.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                // Each element needs all eight keys. A missing one throws
                                // JSONException and aborts the loop, so nothing is bound, not even
                                // earlier rows.
                                for (int i = 0; i < itemsarray.length(); i++) {

                                    JSONObject object = itemsarray.getJSONObject(i);

                                    // The request id is read from srequest_id.
                                    String request_id = object.getString("srequest_id");
                                    String agency_id = object.getString("agency_id");
                                    String agency_name = object.getString("agency_name");
                                    String date = object.getString("date");
                                    String time = object.getString("time");
                                    String staff = object.getString("agency_staff");
                                    String vehicle_no = object.getString("vehicle_number");
                                    String reg_no = object.getString("reg_no");

                                    // agency_id goes last, after reg_no, matching the model
                                    // constructor's order rather than the read order.
                                    vanInPendingModel = new VanInPendingModel(request_id, agency_name, date, time, staff, vehicle_no, reg_no,agency_id);

                                    vanInLists.add(vanInPendingModel);
                                }
                                vanInPendingAdapter = new VanInPendingAdapter(getActivity(), vanInLists);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(vanInPendingAdapter);
                                // Disables nested scrolling for this list with respect to its
                                // parent views.
                                recyclerView.setNestedScrollingEnabled(false);
                            }

                        } else {
                            // Reached when the reply parses but its message is not Success.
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
                // The toast appends t.getMessage() by string concatenation, so a null message
                // appears as the text null.
                Toast.makeText(getActivity(), "NetworkConnection Failed " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

}
