/*
 * Lists a fixed set of drawer menu labels and reports taps on them to a listener. The view type
 * marks each row's role: type 1 for the first row, shown bold as a heading, type 3 for the last,
 * whose text is replaced by a version line, and type 2 for the rest. Only type 2 rows get a click
 * listener. The label field lives in the adapter and is repointed at each row before it is filled.
 */
package com.valvato.avon.ui.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvato.avon.R;

import java.util.Arrays;
import java.util.List;

/*
     Menu of Drawer
 */

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    @BindView(R.id.text_drawer_menu) TextView text_drawer_menu;

    OnItemClickListener onItemClickListener;

    /**
     * getItemViewType is tied to this order: index 0 is the heading and index 7 the version row,
     * so adding or moving entries shifts those roles.
     */
    List<String> drawerList = Arrays.asList("About", "About AVON", "Our History", "Our Mission", "Philanthropy", "Terms of Service", "Privacy Policy", "Version");

    public DrawerAdapter (OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drawer, parent, false);
        ButterKnife.bind(this, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DrawerAdapter.ViewHolder holder, int position) {
        // The field points at the last inflated row, so it is pointed at this holder's row first.
        ButterKnife.bind(this, holder.itemView);
        String drawer = drawerList.get(position);
        text_drawer_menu.setText(drawer);

        // The heading and version rows are never given a click listener here; only the else branch
        // sets one.
        if (getItemViewType(position) == 1) {
            text_drawer_menu.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (getItemViewType(position) == 3) {
            // Shows "Version 1" in place of the list entry "Version".
            text_drawer_menu.setText(String.format("Version %s", "1"));
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(drawer);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return drawerList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else if (position == 7) {
            return 3;
        }
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String drawer);
    }
}
