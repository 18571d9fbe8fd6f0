/*
 * Shows a title and a list of Option entries and reports the tapped entry's id to an
 * OptionDialogView. build fills the title, list and listener before the dialog is shown.
 * onViewCreated binds the views and attaches an adapter over that list, and onDestroyView releases
 * the bindings.
 */
package com.valvato.avon.ui.dialog.option;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvato.avon.R;

import java.util.ArrayList;

/**
 * A titled list of options. A tap reports the tapped option's id, not its row: the province and
 * city lists are sorted by name while their ids are list indices. The caller dismisses the dialog.
 */
public class OptionDialog extends DialogFragment {

    public interface OptionDialogView {
        /**
         * Receives the option's id, not its row position.
         */
        void onClickOption(int id);
    }

    @BindView(R.id.label) TextView mLabel;
    @BindView(R.id.myOptionsRecyclerView) RecyclerView mMyOptionsRecyclerView;

    private String mTitle;
    private ArrayList<Option> mOptions;
    private OptionDialogView mListener;
    private Unbinder mUnbinder;

    /**
     * Fields are set directly on the new instance, so build must be used; the bare constructor
     * leaves them null.
     */
    public static OptionDialog build(String title, ArrayList<Option> options, OptionDialogView listener) {
        OptionDialog dialog = new OptionDialog();
        dialog.mTitle = title;
        dialog.mOptions = options;
        dialog.mListener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_option, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding comes before the title is set, since mLabel is null until ButterKnife fills it.
        mUnbinder = ButterKnife.bind(this, view);
        mLabel.setText(mTitle);
        mMyOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyOptionsRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row layout's root must be a TextView, since the next line casts itemView to
                // one.
                final Option option = mOptions.get(position);
                ((TextView) holder.itemView).setText(option.getOptionName());
                // The listener is reset on every bind because holders are recycled, and it reports
                // the bound option's id. Rows Beta (id 0) and Alpha (id 1) sorted to Alpha, Beta
                // make a tap on row 0 report 1.
                holder.itemView.setOnClickListener(v -> mListener.onClickOption(option.getOptionId()));
            }

            @Override
            public int getItemCount() {
                return mOptions.size();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound view fields as the view goes away.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
