/*
 * Shows pending co-filling requests as rows in a RecyclerView. onCreateViewHolder inflates
 * item_pending_cofilling, and MyViewHolder looks up its six text views once. onBindViewHolder then
 * copies one PendingCofillingModel's fields into them. Only the date is rewritten, by
 * parseDateToddMMyyyy; the other fields are shown as the model holds them. The adapter keeps the
 * caller's list itself and reads it on every count and bind, so changes to that list must be
 * reported to the adapter before they show.
 */
package com.evvizo.supervisor.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvizo.supervisor.Model.PendingCofillingModel;
import com.evvizo.supervisor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PendingCofillingAdapter extends RecyclerView.Adapter<PendingCofillingAdapter.MyViewHolder> {
    Context context;
    private List<PendingCofillingModel> pendinglist;

    /**
     * Caches the row's text views so each lookup happens once per inflated row and is reused when
     * RecyclerView recycles the row.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView txt_customerName,txt_customerPhone, txt_productType,txt_qty,txt_date,txt_time;
        LinearLayout linear;
        public MyViewHolder(View view) {
            super(view);
            txt_customerName=view.findViewById(R.id.txt_customername);
            txt_productType=view.findViewById(R.id.txt_productType);
            txt_qty=view.findViewById(R.id.txt_quantity);
            txt_date=view.findViewById(R.id.txt_date);
            txt_time=view.findViewById(R.id.txt_time);
            txt_customerPhone=view.findViewById(R.id.txt_customerphone);
        }
    }

    public PendingCofillingAdapter(Context context,List<PendingCofillingModel>pendinglist){
        this.context=context;
        this.pendinglist=pendinglist;
    }

    @Override
    public PendingCofillingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_cofilling,parent,false);
        return new PendingCofillingAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PendingCofillingAdapter.MyViewHolder holder, final int position) {
        // RecyclerView only binds positions below getItemCount, which is the live list size, so
        // this get stays in range while the list is unchanged.
        final PendingCofillingModel pendingCofillingModel=pendinglist.get(position);
        final String formatedDate = parseDateToddMMyyyy(pendingCofillingModel.getDate());
        holder.txt_date.setText(formatedDate);
        holder.txt_time.setText(pendingCofillingModel.getTime());
        holder.txt_customerName.setText(pendingCofillingModel.getCustomer_name());
        holder.txt_productType.setText(pendingCofillingModel.getProductType());
        holder.txt_qty.setText(pendingCofillingModel.getQty());
        holder.txt_customerPhone.setText(pendingCofillingModel.getCustomer_phone());

    }

    /**
     * Turns a yyyy-MM-dd value into dd-MMM-yyyy: parse builds a Date, and format prints the day,
     * the month as a short name in the device's default locale, then the year. Parsing is lenient
     * by default, so an out-of-range month or day rolls over instead of failing. Text that does
     * not match throws ParseException, which is only logged, so null is returned.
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
