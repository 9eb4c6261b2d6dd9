/*
 * Lists van-out records in a RecyclerView and opens VanOutDetailsActivity when a row is tapped.
 * onCreateViewHolder inflates item_vanout_listing, and MyViewHolder caches the text views and the
 * linearlayout row. onBindViewHolder fills them from the VanOutModel at that position and wires
 * the tap. The date string is computed once per bind and reused for both the date view and the
 * intent. The adapter reads the given list directly, so changes to it must be reported to the
 * adapter.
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

import com.evvizo.supervisor.Activity.VanOutDetailsActivity;
import com.evvizo.supervisor.Model.VanOutModel;
import com.evvizo.supervisor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VanOutAdapter extends RecyclerView.Adapter<VanOutAdapter.MyViewHolder> {

    Context context;
    private List<VanOutModel> datalist;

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

    public VanOutAdapter(Context context,List<VanOutModel>datalist){
        this.context=context;
        this.datalist=datalist;
    }

    @Override
    public VanOutAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vanout_listing,parent,false);
        return new VanOutAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VanOutAdapter.MyViewHolder holder, final int position) {
        final VanOutModel vanoutModel=datalist.get(position);
        // Final so the click listener can pass on the same formatted value the row displays,
        // including null when parsing fails.
        final String formatedDate = parseDateToddMMyyyy(vanoutModel.getDate());
        holder.txt_date.setText(formatedDate);
        holder.txt_time.setText(vanoutModel.getTime());
        holder.txt_agency_name.setText(vanoutModel.getAgency_staff());
        holder.txt_vehicle_number.setText(vanoutModel.getVehicle_number());
        holder.txt_register_number.setText(vanoutModel.getReg_no());

        // Set afresh on each bind so the captured model matches the row's current item after
        // recycling.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the van-in list, no agency id is sent. The extras are the request id, the
                // formatted date, the agency staff, and the vehicle and registration numbers.
                context.startActivity(new Intent(context, VanOutDetailsActivity.class)
                        .putExtra("request_id",vanoutModel.getSrequest_id())
                        .putExtra("date",formatedDate)
                        .putExtra("agencyName",vanoutModel.getAgency_staff())
                        .putExtra("vehicleNumber", vanoutModel.getVehicle_number())
                        .putExtra("registerNumber",vanoutModel.getReg_no()));

            }
        });


    }

    /**
     * Parses yyyy-MM-dd leniently and prints dd-MMM-yyyy, with the month as a short name in the
     * default locale. Text that does not match is logged and yields null.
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
        return datalist.size();
    }

}
