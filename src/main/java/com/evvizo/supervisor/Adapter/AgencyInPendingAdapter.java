package com.evvizo.supervisor.Adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.evvizo.supervisor.Activity.AgencyInPendingDetailsActivity;
import com.evvizo.supervisor.Model.VanInPendingModel;

import java.util.List;

/**
 * Rows and extras as in the van-in list; a tap opens the agency request's details instead.
 */
public class AgencyInPendingAdapter extends VanInPendingAdapter {

    public AgencyInPendingAdapter(Context context, List<VanInPendingModel> pendinglist) {
        super(opensAgencyDetails(context), pendinglist);
    }

    /**
     * The van lists start their details screen through the context they hold; this one sends
     * that same intent, with its extras, to AgencyInPendingDetailsActivity.
     */
    static Context opensAgencyDetails(final Context context) {
        return new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.setClass(context, AgencyInPendingDetailsActivity.class));
            }
        };
    }
}
