/*
 * Binds completed co-filling requests by reusing the pending adapter. The constructor copies each
 * completed model into a pending one, so the parent binds the shared fields, and it keeps the
 * original list for the completed date and time. It uses a layout that has those two extra fields,
 * and asPending keeps the list order so both lists share positions.
 */
package com.evvizo.supervisor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvizo.supervisor.Model.CompletedCofillingModel;
import com.evvizo.supervisor.Model.PendingCofillingModel;
import com.evvizo.supervisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows as in the pending co-filling list, with the completed date and time below.
 */
public class CompletedCofillingAdapter extends PendingCofillingAdapter {
    /**
     * Has the same size and order as the converted list the parent holds, so one position indexes
     * both.
     */
    private List<CompletedCofillingModel> completedlist;

    public CompletedCofillingAdapter(Context context, List<CompletedCofillingModel> completedlist) {
        super(context, asPending(completedlist));
        this.completedlist = completedlist;
    }

    private static List<PendingCofillingModel> asPending(List<CompletedCofillingModel> completedlist) {
        List<PendingCofillingModel> pendinglist = new ArrayList<>();
        for (CompletedCofillingModel model : completedlist) {
            // The requested date and time go into the pending model's date and time slots, so the
            // row shows them where the pending rows show theirs.
            pendinglist.add(new PendingCofillingModel(model.getId(), model.getCustomer_name(), model.getRequested_date(),
                    model.getRequested_time(), model.getProduct_name(), model.getQuantity(), model.getCustomer_phone()));
        }
        return pendinglist;
    }

    @Override
    public PendingCofillingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout holds txt_completed_date and txt_completed_time, which onBindViewHolder
        // looks up below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_completed_cofilling, parent, false);
        return new PendingCofillingAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PendingCofillingAdapter.MyViewHolder holder, final int position) {
        // The parent fills the shared fields first; the completed fields are then read from the
        // same position, with 2026-12-12 shown as 12-Dec-2026.
        super.onBindViewHolder(holder, position);
        CompletedCofillingModel model = completedlist.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txt_completed_date)).setText(parseDateToddMMyyyy(model.getCompleted_date()));
        ((TextView) holder.itemView.findViewById(R.id.txt_completed_time)).setText(model.getCompleted_time());
    }
}
