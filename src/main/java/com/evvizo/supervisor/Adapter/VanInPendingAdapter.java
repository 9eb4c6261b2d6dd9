/*
 * Lists pending van-in requests in a RecyclerView and opens a details screen for the tapped row.
 * Each row is inflated from item_vanin_pendinglisting, and MyViewHolder caches its five text views
 * and the clickable linearlayout. onBindViewHolder fills them from one VanInPendingModel. The date
 * is reformatted once per bind, and that same string is both displayed and sent to
 * VanInPendingDetailsActivity. The details screen therefore gets the dd-MMM-yyyy form, or null if
 * parsing failed.
 */
package com.evvizo.supervisor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvizo.supervisor.Activity.VanInPendingDetailsActivity;
import com.evvizo.supervisor.Model.VanInPendingModel;
import com.evvizo.supervisor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VanInPendingAdapter extends RecyclerView.Adapter<VanInPendingAdapter.MyViewHolder> {
    Context context;
    private List<VanInPendingModel> pendinglist;

    /**
     * Looks up each view once per inflated row; linear is the tap target that onBindViewHolder
     * wires to the details screen.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView txt_agency_name,txt_date,txt_time, txt_vehicle_number,txt_register_number;
        LinearLayout linear;
        public MyViewHolder(View view) {
            super(view);
            txt_agency_name=view.findViewById(R.id.txt_agency_name);
            txt_vehicle_number=view.findViewById(R.id.txt_vehicle_number);
            txt_register_number=view.findViewById(R.id.txt_register_number);
            txt_date=view.findViewById(R.id.txt_date);
            txt_time=view.findViewById(R.id.txt_time);
            linear=view.findViewById(R.id.linearlayout);
        }
    }

    public VanInPendingAdapter(Context context,List<VanInPendingModel>pendinglist){
        this.context=context;
        this.pendinglist=pendinglist;
    }

    @Override
    public VanInPendingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vanin_pendinglisting,parent,false);
        return new VanInPendingAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VanInPendingAdapter.MyViewHolder holder, final int position) {
        final VanInPendingModel vanInPendingModel=pendinglist.get(position);
        // Kept in a final local so the click listener below can capture the exact string shown in
        // the row.
        final String formatedDate = parseDateToddMMyyyy(vanInPendingModel.getDate());

        holder.txt_date.setText(formatedDate);
        holder.txt_time.setText(vanInPendingModel.getTime());
        holder.txt_agency_name.setText(vanInPendingModel.getAgency_staff());
        holder.txt_vehicle_number.setText(vanInPendingModel.getVehicle_number());
        holder.txt_register_number.setText(vanInPendingModel.getReg_no());

        // A new listener replaces the old one on every bind and captures the current model, so a
        // recycled row opens the item it now shows rather than the one it first held.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the request id, the display date, the agency staff, the vehicle and
                // registration numbers, and the agency id, each under the key written here.
                // Whatever reads them must use the same strings.
                context.startActivity(new Intent(context, VanInPendingDetailsActivity.class)
                        .putExtra("request_id",vanInPendingModel.getSrequest_id())
                        .putExtra("date",formatedDate)
                        .putExtra("agencyName",vanInPendingModel.getAgency_staff())
                        .putExtra("vehicleNumber", vanInPendingModel.getVehicle_number())
                        .putExtra("registerNumber",vanInPendingModel.getReg_no())
                        .putExtra("agencyid",vanInPendingModel.getAgency_id()));
            }
        });
    }

    /**
     * Same conversion as the row date: a yyyy-MM-dd value is parsed leniently and printed as day,
     * default-locale short month, then year. On a ParseException the error is logged and null is
     * returned, and that null reaches both the date view and the "date" extra.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MMM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
           str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
    @Override
    public int getItemCount() {
        return pendinglist.size();
    }

}
