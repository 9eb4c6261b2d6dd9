/*
 * Lists the supervisor's pending co-filling requests, fetched from the server each time the view
 * is created. onCreateView reads the supervisor id from shared preferences and binds the list and
 * the no-data image. It then calls getPendingLists, which needs that id already set because the
 * request is built from it. getPendingLists shows a blocking progress dialog and queues the
 * request. Its callback parses the JSON body into PendingCofillingModel items and hands them to a
 * PendingCofillingAdapter. A reply whose message is not Success gives a toast, and a network
 * failure gives a toast with the error text.
 */
package com.evvizo.supervisor.Fragment;

import android.app.ProgressDialog;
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
import com.evvizo.supervisor.Adapter.PendingCofillingAdapter;
import com.evvizo.supervisor.Model.PendingCofillingModel;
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

public class PendingCofillingFragment extends Fragment {

    RecyclerView recyclerView;
    PendingCofillingAdapter pendingCofillingAdapter;
    /**
     * Shown in place of the list when the server returns an empty pending array.
     */
    ImageView img_nodata;

    /**
     * Rebuilt for each array element in turn, so after parsing it holds only the last request.
     */
    PendingCofillingModel cofillingModel;
    /**
     * Used only to read the stored supervisor id. The API client comes from the static
     * BaseClass.getApi().
     */
    BaseClass baseClass = new BaseClass();
    String supervisor_id;

    /**
     * Left empty because the framework recreates fragments through a public no-argument
     * constructor.
     */
    public PendingCofillingFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending_cofilling, container, false);
        // Read under the key UserId before the request is made, since getPendingLists sends this
        // field as it stands at call time.
        supervisor_id = baseClass.getSharedPreferance(getActivity(), "UserId", "");

        recyclerView = view.findViewById(R.id.recyclerview);
        img_nodata = view.findViewById(R.id.img_nodata);

        // Runs on every view creation, so each time the view is recreated a fresh request goes
        // out.
        getPendingLists();
        return view;
    }

    private void getPendingLists() {

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the user cannot dismiss the dialog with Back while the request is in
        // flight. It closes in the callbacks.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // enqueue returns at once. Retrofit on Android delivers onResponse or onFailure on the
        // main thread, which lets the callbacks touch views directly.
        BaseClass.getApi().pendingCofillingRequests(supervisor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A closed screen leaves no activity to show the reply in.
                if (getActivity() == null) return;
                progressDialog.dismiss();

                // A non-2xx status skips all parsing, so only the dialog is dismissed and nothing
                // else changes on screen.
                if (response.isSuccessful()) {

                    try {
                        // The body can be read only once. string() pulls it whole into memory and
                        // may throw IOException.
                        JSONObject rootobj = new JSONObject(response.body().string());

                        // getString throws JSONException when message is absent, and that ends in
                        // the catch below rather than in the toast.
                        if (rootobj.getString("message").equals("Success")) {

                            List<PendingCofillingModel> cofillingLists = new ArrayList<>();

                            JSONArray itemsarray = rootobj.getJSONArray("pending");

                            // With an empty array the no-data image replaces the list, and no
                            // adapter is set.
                            if (itemsarray.length() == 0) {
                                img_nodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                img_nodata.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);

                                // Every element needs all seven keys. One missing key throws out
                                // of the loop, so no adapter is set even for the elements already
                                // parsed.
                                for (int i = 0; i < itemsarray.length(); i++) {

                                    JSONObject object = itemsarray.getJSONObject(i);

                                    String co_request_id = object.getString("co_request_id");
                                    String customer_name = object.getString("customer_name");
                                    String customer_phone = object.getString("customer_phone");
                                    String requested_date = object.getString("requested_date");
                                    String requested_time = object.getString("requested_time");
                                    String product_name = object.getString("product_name");
                                    String quantity = object.getString("quantity");

                                    // The argument order differs from the read order, with
                                    // customer_phone passed last, so it must follow the model
                                    // constructor's parameters.
                                    cofillingModel = new PendingCofillingModel(co_request_id,customer_name,requested_date,requested_time,product_name,quantity,customer_phone);

                                    cofillingLists.add(cofillingModel);

                                }
                                // A new adapter over a new list is created per response, replacing
                                // any list shown before.
                                pendingCofillingAdapter = new PendingCofillingAdapter(getActivity(), cofillingLists);
                                // The default LinearLayoutManager lays items out vertically.
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(pendingCofillingAdapter);
                                // Stops the list from taking part in nested scrolling with its
                                // parent views.
                                recyclerView.setNestedScrollingEnabled(false);
                            }


                        } else {
                            // Covers a parsed reply whose message is anything other than Success.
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
                Toast.makeText(getActivity(), "NetworkConnection Failed " + t.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();
            }
        });
    }
}
