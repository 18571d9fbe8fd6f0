/*
 * Shows the prospect list for the sales representative id stored in Preferences, built from
 * LeadEntity rows, with search, add, view, edit and delete. The fragment binds its views,
 * registers itself with ProspectPresenter and asks it for leads by that id. The presenter answers
 * through ProspectContract.View callbacks such as showLeadList, showSearchLeadList and the
 * finish...RemovingLead pair. Adapter clicks come back here through the two OnItemClickListener
 * interfaces and become detail-screen launches, a bottom-navigation change, or a
 * confirm-then-remove flow that ends by reloading the list.
 */
package com.valvato.avon.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.room.entities.LeadEntity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.activities.ProspectDetailActivity;
import com.valvato.avon.ui.adapter.ProspectAdapter;
import com.valvato.avon.ui.adapter.SearchProspectAdapter;
import com.valvato.avon.ui.presenters.ProspectPresenter;
import com.valvato.avon.ui.views.MainView;
import com.valvato.avon.ui.views.ProspectContract;

import java.util.List;

import javax.inject.Inject;

public class ProspectFragment extends BaseFragment implements ProspectContract.View, ProspectAdapter.OnItemClickListener, SearchProspectAdapter.OnItemClickListener {

    @Inject
    ProspectPresenter presenter;
    Unbinder unbinder;

    @BindView(R.id.recycler_lead)
    RecyclerView recyclerView;

    @BindView(R.id.edit_search)
    EditText edit_search;

    @BindView(R.id.text_error)
    TextView text_error;

    @BindView(R.id.progress_list)
    ProgressBar progress_list;

    @BindView(R.id.empty_list)
    Group empty_list;
    ProspectAdapter prospectAdapter;
    SearchProspectAdapter searchProspectAdapter;
    /**
     * onItemAddNew is the only user of this field. setMainView must be called before an add
     * action, or that call fails on null.
     */
    MainView mainView;

    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }

    public static ProspectFragment newInstance() {
        Bundle args = new Bundle();
        ProspectFragment fragment = new ProspectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before the presenter is attached and the load starts, so callbacks such
        // as showLoading find non-null fields.
        unbinder = ButterKnife.bind(this, view);
        presenter.bindView(this);

        // The stored int id is passed to the presenter as a string, so an id of 42 is sent as
        // "42".
        presenter.loadLeadList(String.valueOf(Preferences.getInt(getContext(), Preferences.SALES_REP_ID)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are released first and the presenter is detached second, which is the reverse of
        // the setup order in onViewCreated.
        unbinder.unbind();
        presenter.unBindView();
    }

    @Override
    public void showLeadList(List<LeadEntity> leadEntityList) {
        // A non-empty result shows the list and the search box, with a new ProspectAdapter on each
        // call. An empty result hides both and shows the empty_list group with a message, so
        // search is offered only when there are leads. The list must be non-null.
        if (leadEntityList.size() != 0) {
            empty_list.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            edit_search.setVisibility(View.VISIBLE);
            prospectAdapter = new ProspectAdapter(leadEntityList, this);
            recyclerView.setAdapter(prospectAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            empty_list.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            edit_search.setVisibility(View.GONE);
            text_error.setText("No Prospect Available.");
        }

    }

    @Override
    public void showSearchLeadList(List<LeadEntity> leadEntityList) {
        // Replaces the current adapter with a SearchProspectAdapter over the matches. The
        // visibility set by the last showLeadList stays as it was.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchProspectAdapter = new SearchProspectAdapter(leadEntityList, this);
        recyclerView.setAdapter(searchProspectAdapter);
        searchProspectAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadLeadList() {
        presenter.loadLeadList();
    }

    @Override
    public void createLeadList(List<LeadEntity> list) {
        presenter.createLeadList(list);
    }

    @Override
    public void finishRemovingLead() {
        // After a successful delete, the whole list is fetched again by rep id rather than the row
        // being dropped from the adapter.
        presenter.loadLeadList(String.valueOf(Preferences.getInt(getContext(), Preferences.SALES_REP_ID)));
    }

    @Override
    public void finishErrorRemovingLead(@NonNull String error, String message) {
        super.showError(error, message);
        // The list is reloaded on failure too, so the screen matches whatever the presenter holds
        // after the attempt.
        presenter.loadLeadList(String.valueOf(Preferences.getInt(getContext(), Preferences.SALES_REP_ID)));
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_my_lead;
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
    public void showError(@NonNull String error, String message) {
        super.showError(error, message);
    }

    @Override
    public void onItemClick(LeadEntity leadEntity) {
        Log.d("LeadEntity", "onItemClick: " + leadEntity.getLead_id());
        // The only difference between opening a prospect from a tap and from the edit action is
        // false here versus true in onItemEdit.
        ProspectDetailActivity.startActivity(getActivity(), leadEntity.getLead_id(), false);
    }

    @Override
    public void onItemAddNew() {
        mainView.changeBottomNavigation(R.id.navigation_lead_capture);
    }

    @Override
    public void onItemEdit(LeadEntity leadEntity) {
        ProspectDetailActivity.startActivity(getActivity(), leadEntity.getLead_id(), true);
    }

    @Override
    public void onItemDelete(LeadEntity leadEntity) {
        // The confirmation message is shown before removeLead is called. The outcome then arrives
        // through finishRemovingLead or finishErrorRemovingLead, and both reload the list.
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                showError("Lead", "prospect deleted.");
                presenter.removeLead(leadEntity.getLead_id());
            }
        };

        // Cancel only closes the dialog. The host activity must be a MainActivity, because the
        // dialog is shown through a cast to it.
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        };

        ((MainActivity) getActivity()).showDialog("Delete prospect?",
                "Are you sure you want to remove this prospect?",
                "Cancel", "Proceed", negativeListener, positiveListener);
    }

    @OnTextChanged(R.id.edit_search)
    void onEditTextChange() {
        // Every text change runs a search on the full current text, so typing "abc" issues three
        // searches.
        String searchKey = edit_search.getText().toString();
        presenter.searchLeadList(searchKey);
    }

    @OnTouch(R.id.edit_search)
    boolean onEditTouch(MotionEvent event) {
        // Only a finger lift counts as a tap. edit_search needs a left compound drawable, because
        // index 0 is null without one. A tap whose X within the field is within that drawable's
        // width triggers a search.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 0 is the left compound drawable (the search icon)
            if (event.getX() <= edit_search.getCompoundDrawables()[0].getBounds().width()) {
                String searchKey = edit_search.getText().toString();
                presenter.searchLeadList(searchKey);
            }
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles focus and the
        // cursor as usual.
        return false;
    }

    @OnClick(R.id.text_add_prospect)
    void onAddProspect() {
        onItemAddNew();
    }
}
