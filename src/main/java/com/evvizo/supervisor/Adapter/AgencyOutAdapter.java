package com.evvizo.supervisor.Adapter;

import android.content.Context;

import com.evvizo.supervisor.Model.VanOutModel;

import java.util.List;

/**
 * Rows and extras as in the van-out list; a tap opens the agency request's details, the one
 * screen that loads them.
 */
public class AgencyOutAdapter extends VanOutAdapter {

    public AgencyOutAdapter(Context context, List<VanOutModel> datalist) {
        super(AgencyInPendingAdapter.opensAgencyDetails(context), datalist);
    }
}
