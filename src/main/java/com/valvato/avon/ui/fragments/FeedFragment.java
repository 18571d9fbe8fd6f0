/*
 * Shows feed items in a vertical list through an injected FeedPresenter. On view creation it binds
 * the layout's views, attaches itself to the presenter and requests the list, passing the current
 * time in milliseconds as text. The view callbacks toggle between the list and an empty-state
 * group with a message, and loading shows this fragment's own progress bar. Errors both fill the
 * empty-state text and, through the base class, show a toast. Tapping an item opens its detail
 * screen; sharing sends the item's image value as plain text.
 */
package com.valvato.avon.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvato.avon.R;
import com.valvato.avon.data.room.entities.FeedEntity;
import com.valvato.avon.ui.activities.FeedDetailActivity;
import com.valvato.avon.ui.adapter.FeedAdapter;
import com.valvato.avon.ui.presenters.FeedPresenter;
import com.valvato.avon.ui.views.FeedContract;

import java.util.List;

import javax.inject.Inject;

public class FeedFragment extends BaseFragment implements FeedContract.View, FeedAdapter.OnItemClickListener{

    /**
     * Bound in onViewCreated and set back to null by unbind in onDestroy.
     */
    @BindView(R.id.recycler_feed)
    RecyclerView recyclerView;
    @BindView(R.id.text_error)
    TextView text_error;
    @BindView(R.id.progress_list)
    ProgressBar progress_list;
    @BindView(R.id.empty_list)
    Group empty_list;

    FeedAdapter feedAdapter;

    /**
     * Not private, so the injector in this package can set it.
     */
    @Inject
    FeedPresenter presenter;

    Unbinder unbinder;

    public static FeedFragment newInstance() {
        Bundle args = new Bundle();
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so the view fields exist before the presenter can call back into
        // this fragment.
        unbinder = ButterKnife.bind(this, view);
        presenter.bindView(this);
        // Read each time the view is created, so a recreated view requests with a fresh value.
        String time_stamp = String.valueOf(System.currentTimeMillis());
        presenter.loadFeedList(time_stamp, 0, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A second unbind would throw, because the binding forgets its target on the first call.
        unbinder.unbind();
        presenter.unBindView();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public void showFeedList(List<FeedEntity> feedList) {
        // A null list would throw here; an empty one shows the empty-state group with a fixed
        // text.
        if (feedList.size() != 0) {
            empty_list.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A fresh adapter and layout manager are set on every call, replacing the previous
            // list.
            feedAdapter = new FeedAdapter(feedList, this);
            recyclerView.setAdapter(feedAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }else{
            empty_list.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            text_error.setText("No Available Feed List");
        }
    }

    @Override
    public void loadFeedList() {
        presenter.loadFeedList();
    }

    @Override
    public void createFeedList(List<FeedEntity> feedList) {
        presenter.createFeedList(feedList);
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
        // Unlike BrochureFragment, the base toast is kept, and it uses mContext from onCreateView.
        super.showError(tag, message);
    }

    @Override
    public void onItemClick(FeedEntity feedEntity) {
        Intent mIntent = FeedDetailActivity.getStartIntent(getActivity());
        // The feed id is sent to the detail screen under the extra key "id".
        mIntent.putExtra("id", feedEntity.getFeed_id());
        startActivity(mIntent);
    }

    @Override
    public void onItemShare(FeedEntity feedEntity) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, feedEntity.getImage());
        startActivity(Intent.createChooser(sendIntent, "Share.."));
    }
}
