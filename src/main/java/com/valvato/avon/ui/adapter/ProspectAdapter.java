/*
 * Shows leads in two sections under header rows: "RECENTLY ADDED" with the first five leads of the
 * list and, when there are more than five, "ALL LEADS" with the rest. Positions 0 and 6 are the
 * headers and use their own layout; every other position maps to a list index by subtracting the
 * one or two header rows before it. Lead rows pass taps on the row, delete and edit icons to the
 * listener, and the second header passes taps on its add-new link.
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

public class ProspectAdapter extends RecyclerView.Adapter<ProspectAdapter.ViewHolder> {

    /*
        Adapter of my leads
        - Recently lead added
        - All lead added
     */

    private List<LeadEntity> leadEntityList;
    private OnItemClickListener onItemClickListener;

    public ProspectAdapter (List<LeadEntity> leadEntityList, OnItemClickListener onItemClickListener) {
        this.leadEntityList = leadEntityList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type 0 gets the header layout and type 1 the lead row layout; the holder binds all
        // four views as required, so both layouts must contain every id.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_my_lead, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_my_lead, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String label;
        if (position == 0) {
            label = "RECENTLY ADDED";
            // A holder recycled from the second header may still show its add-new link.
            holder.text_add_new.setVisibility(View.GONE);
        } else if (position <= 5) {
            // Positions 1 to 5 follow only the first header, so position 1 reads index 0 and
            // position 5 reads index 4.
            LeadEntity leadEntity = leadEntityList.get(position-1);
            label = leadEntity.getFirst_name()+" "+leadEntity.getLast_name();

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
        } else if (position == 6){
            // Position 6 exists only when there are more than five leads, since getItemCount adds
            // the second header only then.
            label = "ALL LEADS";
            holder.text_add_new.setVisibility(View.VISIBLE);
            holder.text_add_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemAddNew();
                }
            });
        } else {
            // Past the second header two rows precede each lead, so position 7 reads index 5 and
            // position 9 reads index 7.
            LeadEntity leadEntity = leadEntityList.get(position-2);
            label = leadEntity.getFirst_name()+" "+leadEntity.getLast_name();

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
        }
        holder.text_lead.setText(label);
    }

    @Override
    public int getItemCount() {
        // the "RECENTLY ADDED" and "ALL LEADS" header rows are added to the count
        if (leadEntityList.size() <= 5) {
            // With five or fewer leads only the first header is counted: 3 leads give 4 rows, and
            // an empty list gives just the header.
            return leadEntityList.size() + 1;
        } else {
            // With 8 leads this gives 10 rows: a header, leads 0 to 4, a header, then leads 5 to
            // 7.
            return leadEntityList.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These must match the header positions in onBindViewHolder; position 6 is type 0 but is
        // only reached when there are six or more leads.
        if (position == 0 || position == 6) {
            return 0;
        }
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_lead) TextView text_lead;
        @BindView(R.id.text_add_new) TextView text_add_new;
        @BindView(R.id.image_delete) ImageView image_delete;
        @BindView(R.id.image_edit) ImageView image_edit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LeadEntity leadEntity);
        void onItemAddNew();
        void onItemDelete(LeadEntity leadEntity);
        void onItemEdit(LeadEntity leadEntity);
    }
}
