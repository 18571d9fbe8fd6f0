/*
 * Drives the navigation drawer screen: it lists menu entries through a DrawerAdapter in a vertical
 * RecyclerView, opens InfoActivity for a tapped entry, and handles logout. Logout asks the
 * sales-representative presenter to delete the representative; onDeleteRepresentativeSuccess then
 * clears preferences, starts the login screen and finishes this activity together with those below
 * it of the same affinity. The presenter is bound in onCreate and unbound in onDestroy.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.data.room.entities.SalesRepresentativeEntity;
import com.valvato.avon.ui.adapter.DrawerAdapter;
import com.valvato.avon.ui.presenters.SalesRepresentativePresenter;
import com.valvato.avon.ui.views.SalesRepresentativeContract;

import javax.inject.Inject;

public class DrawerActivity extends BaseActivity implements SalesRepresentativeContract.View, DrawerAdapter.OnItemClickListener {

    private DrawerAdapter adapter;

    @BindView(R.id.recycler_menu)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    SalesRepresentativePresenter mSalesRepresentativePresenter;

    /**
     * Return an Intent to start this Activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, DrawerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(false);
        initPresenters();

        // The activity itself is passed to the adapter as its item click listener.
        adapter = new DrawerAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initPresenters() {
        mSalesRepresentativePresenter.bindView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSalesRepresentativePresenter.unBindView();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_drawer;
    }

    @Override
    public void onItemClick(String menuItem) {
        // The menu item string is passed on unchanged for InfoActivity to act on.
        InfoActivity.startActivity(this, menuItem);
    }

    @OnClick(R.id.logoutTextView)
    void onClick() {
        mSalesRepresentativePresenter.deleteSalesRep();
    }

    /**
     * Read and update results need no action on this screen; these methods exist because the
     * contract requires them.
     */
    @Override
    public void onReadSalesRepresentativeSuccess(SalesRepresentativeEntity salesRepresentativeEntity) {

    }

    @Override
    public void onUpdateRepresentativeSuccess(SalesRepresentativeEntity salesRepresentativeEntity) {

    }

    /**
     * Preferences are cleared and LoginActivity is started, then finishAffinity removes this
     * screen and those below it of the same affinity, so back does not return to them.
     */
    @Override
    public void onDeleteRepresentativeSuccess() {
        Preferences.clear(mContext);
        LoginActivity.startActivity(mContext);
        finishAffinity();
    }
}
