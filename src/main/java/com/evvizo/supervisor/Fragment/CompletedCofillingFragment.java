/*
 * Fetches completed co-filling requests for the logged-in supervisor and lists them, or shows a
 * no-data image when the server returns none. onCreateView reads the UserId preference, binds the
 * recycler and image views, and then starts getCompletedLists, whose callback needs those views
 * already set. A successful reply whose message is "Success" is turned into
 * CompletedCofillingModel objects, which a newly built CompletedCofillingAdapter displays.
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
import com.evvizo.supervisor.Adapter.CompletedCofillingAdapter;
import com.evvizo.supervisor.Model.CompletedCofillingModel;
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

public class CompletedCofillingFragment extends Fragment {

    RecyclerView recyclerView;
    CompletedCofillingAdapter completedCofillingAdapter;
    /**
     * Overwritten for each parsed item; only the local list keeps all of them.
     */
    CompletedCofillingModel completedCofillingModel;
    ImageView img_nodata;

    BaseClass baseClass = new BaseClass();
    String supervisor_id;
    public CompletedCofillingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_completed_cofilling, container, false);

        // Defaults to an empty string if no UserId has been stored; the request is still made with
        // that value.
        supervisor_id = baseClass.getSharedPreferance(getActivity(), "UserId", "");

        recyclerView = view.findViewById(R.id.recyclerview);
        img_nodata=view.findViewById(R.id.img_nodata);
        getCompletedLists();
        return view;
    }

    /**
     * The request is queued asynchronously, and Retrofit on Android posts the callback to the main
     * thread, so the views are changed there with no extra thread handoff.
     */
    private void getCompletedLists() {
        BaseClass.getApi().completedCofillingRequests(supervisor_id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A closed screen leaves no activity to show the reply in.
                        if (getActivity() == null) return;

                        if (response.isSuccessful()) {
                            try {
                                // Reached only for a 2xx status. Other statuses fall through
                                // silently and keep whatever the screen already showed.
                                String jsonresponse = response.body().string();
                                JSONObject jsonObjects = new JSONObject(jsonresponse);
                                // Any message other than "Success" shows a generic toast. A
                                // missing "message" key throws JSONException instead, which is
                                // only logged.
                                if (jsonObjects.getString("message").equals("Success")) {
                                    // Created before the emptiness check, so an empty reply simply
                                    // discards it.
                                    final List<CompletedCofillingModel> completedlist = new ArrayList<>();
                                    JSONArray pendingarray = jsonObjects.getJSONArray("completed");
                                    // Unlike the pending agency screen, an empty result shows no
                                    // toast, only the no-data image.
                                    if(pendingarray.length()==0){
                                        img_nodata.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }else {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        img_nodata.setVisibility(View.GONE);

                                        // All nine keys are required for each item. One missing
                                        // key aborts the loop, and the list stays visible without
                                        // a new adapter.
                                        for (int i = 0; i < pendingarray.length(); i++){
                                            JSONObject data = pendingarray.getJSONObject(i);
                                            String coRequestId=data.getString("co_request_id");
                                            String customerName=data.getString("customer_name");
                                            String customerPhone=data.getString("customer_phone");
                                            String quantity=data.getString("quantity");
                                            String requesteddate=data.getString("requested_date");
                                            String requestedtime=data.getString("requested_time");
                                            String completeddate=data.getString("completed_date");
                                            String completedtime=data.getString("completed_time");
                                            String productName=data.getString("product_name");

                                            // Arguments follow the model's order: id, customer
                                            // name, quantity, requested date and time, completed
                                            // date and time, product name, and last the customer
                                            // phone, which was read second.
                                            completedCofillingModel = new CompletedCofillingModel(coRequestId, customerName,quantity,requesteddate,requestedtime,completeddate,completedtime,productName,customerPhone);
                                            completedlist.add(completedCofillingModel);
                                        }

                                        // A new adapter and layout manager are attached on every
                                        // successful load rather than the old ones being updated.
                                        completedCofillingAdapter = new CompletedCofillingAdapter(getActivity(), completedlist);
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                        recyclerView.setLayoutManager(mLayoutManager);
                                        recyclerView.setItemAnimator(new DefaultItemAnimator());
                                        recyclerView.setAdapter(completedCofillingAdapter);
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
                        // Connection errors and timeouts land here and show the throwable's
                        // message in a long toast. A null message is appended as the text "null".
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "NetworkConnection Failed "+t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

    }
}
