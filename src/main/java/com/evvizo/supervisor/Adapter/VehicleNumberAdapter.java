/*
 * Supplies vehicle numbers to an AdapterView as single-text rows. getView inflates driver_name
 * only when no recycled view is offered and stores a ViewHolder in that view's tag. On reuse it
 * takes the holder back from the tag, then writes the model's number into txt_driver_name. Count
 * and items come straight from the list passed to the constructor.
 */
package com.evvizo.supervisor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvizo.supervisor.Model.VehicleNumberModel;
import com.evvizo.supervisor.R;

import java.util.List;

public class VehicleNumberAdapter extends BaseAdapter {

    private List<VehicleNumberModel> vehicleNumberModelList;
    private Context context;

    public VehicleNumberAdapter(Context context, List<VehicleNumberModel> vehicalList) {
        this.vehicleNumberModelList = vehicalList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return vehicleNumberModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return vehicleNumberModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list's order or contents
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.driver_name, parent, false);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.txt_driver_name);
            convertView.setTag(holder);
        } else {
            // A recycled view was produced by this method, so its tag always holds the ViewHolder
            // set at inflation and the cast holds.
            holder = (ViewHolder) convertView.getTag();
        }

        VehicleNumberModel vehicleNumberModel = vehicleNumberModelList.get(position);
        holder.textView.setText(vehicleNumberModel.getNumber());

        return convertView;
    }

    private class ViewHolder {
        TextView textView;
    }

}
