/*
 * Shows a list of brochure entities as rows with an image and a title, and passes taps on a row or
 * on its share area to a caller-supplied listener. The row views are held in the adapter's own
 * fields, not in the holder, so each bind first repoints those fields at the holder's row and then
 * fills them. Picasso loads each image into the row with the launcher icon shown while loading and
 * on error.
 */
package com.valvato.avon.ui.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvato.avon.R;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BrochureAdapter extends RecyclerView.Adapter<BrochureAdapter.ViewHolder> {

    /**
     * These fields are shared by all rows and refer to whichever row was bound last, so they are
     * only valid right after a ButterKnife.bind call.
     */
    @BindView(R.id.text_title) TextView text_title;
    @BindView(R.id.image_brochure) ImageView image_brochure;
    @BindView(R.id.view_share) ConstraintLayout view_share;

    /**
     * The caller's list is kept by reference, not copied, so later changes to it are read on the
     * next bind or count.
     */
    private List<BrochureEntity> brochureEntityList;
    private OnItemClickListener onItemClickListener;

    public BrochureAdapter (List<BrochureEntity> brochureEntityList, OnItemClickListener onItemClickListener) {
        this.brochureEntityList = brochureEntityList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brochure, parent, false);
        // This only fills the shared fields for the new view; onBindViewHolder binds again so the
        // fields end on the row being filled.
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The fields point at the last inflated row until they are pointed at this holder's.
        ButterKnife.bind(this, holder.itemView);
        BrochureEntity brochureEntity = brochureEntityList.get(position);
        String title = brochureEntity.getTitle();

        // fit() waits until the view is measured and centerCrop() then fills it, cutting off
        // whatever overflows.
        Picasso.with(holder.itemView.getContext())
                .load(brochureEntity.getImage())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fit()
                .centerCrop().into(image_brochure);

        text_title.setText(title);

        // Listeners are replaced on every bind, so a recycled row reports the entity at its
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(brochureEntity);
            }
        });

        view_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemShare(brochureEntity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brochureEntityList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BrochureEntity brochureEntity);
        void onItemShare(BrochureEntity brochureEntity);
    }
}
