/*
 * Shows leads as a flat list with one row per entry, each labelled with the lead's first and last
 * name, and passes taps on the row, the delete icon and the edit icon to a listener along with the
 * lead shown there. There are no header rows, so a position maps straight to a list index and the
 * count equals the list size.
 */
package com.valvato.avon.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvato.avon.R;
import com.valvato.avon.data.room.entities.LeadEntity;

import java.util.List;

public class SearchProspectAdapter extends RecyclerView.Adapter<SearchProspectAdapter.ViewHolder> {

    private List<LeadEntity> leadEntityList;
    private OnItemClickListener onItemClickListener;

    public SearchProspectAdapter (List<LeadEntity> leadEntityList, OnItemClickListener onItemClickListener) {
        this.leadEntityList = leadEntityList;
        this.onItemClickListener = onItemClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_lead, parent, false);
        // Every row uses the same layout, so viewType is ignored.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeadEntity leadEntity = leadEntityList.get(position);
        // The names are joined with one space; by Java string concatenation a null part prints as
        // "null".
        String label = leadEntity.getFirst_name()+" "+leadEntity.getLast_name();

        // Listeners are replaced on every bind, so a recycled holder reports the lead at its new
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(leadEntity);
            }
        });

        holder.image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemDelete(leadEntity);
            }
        });

        holder.image_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemEdit(leadEntity);
            }
        });
        holder.text_lead.setText(label);
    }

    @Override
    public int getItemCount() {
        return leadEntityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_lead) TextView text_lead;
        @BindView(R.id.image_delete) ImageView image_delete;
        @BindView(R.id.image_edit) ImageView image_edit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder binds its own views once, at creation, so each bind can use them
            // directly.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LeadEntity leadEntity);
        void onItemDelete(LeadEntity leadEntity);
        void onItemEdit(LeadEntity leadEntity);
    }
}
