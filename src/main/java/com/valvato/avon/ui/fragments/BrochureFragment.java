/*
 * Shows brochures in a two-column grid, backed by an injected BrochurePresenter. When the view is
 * created it binds the layout's views, attaches itself to the presenter and starts a load. The
 * view callbacks then switch between the grid and an empty-state group that carries a message.
 * Loading uses this fragment's own progress bar rather than the host activity's, and errors are
 * logged instead of toasted. Tapping a brochure opens its detail screen, and sharing sends its URL
 * as plain text.
 */
package com.valvato.avon.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvato.avon.R;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.ui.activities.BrochureDetailActivity;
import com.valvato.avon.ui.adapter.BrochureAdapter;
import com.valvato.avon.ui.presenters.BrochurePresenter;
import com.valvato.avon.ui.views.BrochureContract;

import java.util.List;

import javax.inject.Inject;

public class BrochureFragment extends BaseFragment implements BrochureContract.View, BrochureAdapter.OnItemClickListener {

    /**
     * Filled by ButterKnife in onViewCreated and cleared again through unbinder in onDestroy.
     */
    @BindView(R.id.recycler_brochure)
    RecyclerView recyclerView;
    @BindView(R.id.text_error)
    TextView text_error;
    @BindView(R.id.progress_list)
    ProgressBar progress_list;
    @BindView(R.id.empty_list)
    Group empty_list;

    BrochureAdapter brochureAdapter;

    /**
     * Package-private so the injector in this package can assign it.
     */
    @Inject
    BrochurePresenter presenter;

    Unbinder unbinder;

    public static BrochureFragment newInstance() {
        Bundle args = new Bundle();
        BrochureFragment fragment = new BrochureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter receives this view, so a callback it makes during
        // the load can already reach them.
        unbinder = ButterKnife.bind(this, view);
        presenter.bindView(this);
        // The load arguments are fixed values; unlike FeedFragment, the first one is an empty
        // string.
        presenter.loadBrochureList("", 0, 200);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding clears its target on the first call, so unbinding a second time would throw.
        unbinder.unbind();
        presenter.unBindView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_brochure;
    }

    @Override
    public void showBrochureList(List<BrochureEntity> brochureList) {
        // The list must not be null; an empty one shows the empty-state group with a fixed
        // message.
        if (brochureList.size() != 0) {
            empty_list.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each call builds a new adapter and layout manager, replacing whatever list was shown
            // before.
            brochureAdapter = new BrochureAdapter(brochureList, this);
            recyclerView.setAdapter(brochureAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }else{
            empty_list.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            text_error.setText("No Available Brochure List");
        }
    }

    @Override
    public void loadBrochureList() {
        presenter.loadBrochureList();
    }

    @Override
    public void createBrochureList(List<BrochureEntity> brochureList) {
        presenter.createBrochureList(brochureList);
    }

    @Override
    public void showLoading() {
        progress_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress_list.setVisibility(View.GONE);
    }

    @Override
    public void showError(@NonNull String tag, String message) {
        empty_list.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        text_error.setText(message);
        Log.d(tag, "showError: "+message);
    }

    @Override
    public void onItemShare(BrochureEntity brochureEntity) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, brochureEntity.getUrl());
        startActivity(Intent.createChooser(sendIntent, "Share.."));
    }

    @Override
    public void onItemClick(BrochureEntity brochureList) {
        Intent mIntent = BrochureDetailActivity.getStartIntent(getActivity());
        // The brochure id travels to the detail screen under the extra key "id".
        mIntent.putExtra("id", brochureList.getBrochure_id());
        startActivity(mIntent);
    }
}
