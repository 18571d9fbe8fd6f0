/*
 * Hosts one fragment at a time in main_container. The bottom navigation picks feed, brochure,
 * recruit, lead capture or prospect list through fragmentFor, and the toolbar can swap in the
 * profile or open the drawer screen. Lead capture and prospect fragments get this activity as
 * their MainView so they can switch tabs through changeBottomNavigation. Fragments attached here
 * are injected through the dispatching injector field.
 */
package com.valvato.avon.ui.activities;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.valvato.avon.R;
import com.valvato.avon.ui.fragments.BrochureFragment;
import com.valvato.avon.ui.fragments.FeedFragment;
import com.valvato.avon.ui.fragments.LeadCaptureFragment;
import com.valvato.avon.ui.fragments.ProfileFragment;
import com.valvato.avon.ui.fragments.ProspectFragment;
import com.valvato.avon.ui.fragments.RecruitFragment;
import com.valvato.avon.ui.views.MainView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * The main screen: a bottom navigation between feed, brochures, recruit, lead capture and the
 * prospect list, and toolbar actions for the profile and the drawer menu.
 */
public class MainActivity extends BaseActivity implements MainView, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @BindView(R.id.navigation)
    BottomNavigationView mNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each selection builds a new fragment and replaces the current one; returning true marks
        // the item selected.
        mNavigation.setOnNavigationItemSelectedListener(item -> {
            replaceFragment(R.id.main_container, fragmentFor(item.getItemId()));
            return true;
        });
        // The feed is added only on a fresh start. After recreation the fragment manager restores
        // the shown fragment, and adding the feed again would replace it.
        if (savedInstanceState == null) {
            replaceFragment(R.id.main_container, fragmentFor(R.id.navigation_feed));
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_main;
    }

    private Fragment fragmentFor(int itemId) {
        switch (itemId) {
            case R.id.navigation_brochure:
                return BrochureFragment.newInstance();
            case R.id.navigation_recruit:
                return RecruitFragment.newInstance();
            case R.id.navigation_lead_capture:
                LeadCaptureFragment leadCaptureFragment = LeadCaptureFragment.newInstance();
                leadCaptureFragment.setMainView(this);
                return leadCaptureFragment;
            case R.id.navigation_prospect_list:
                ProspectFragment prospectFragment = ProspectFragment.newInstance();
                prospectFragment.setMainView(this);
                return prospectFragment;
            // Covers navigation_feed and any id not listed above.
            default:
                return FeedFragment.newInstance();
        }
    }

    @Override
    public void changeBottomNavigation(int itemID) {
        // Selecting the item in code behaves like a tap and runs the listener set in onCreate, so
        // the matching fragment is shown too.
        mNavigation.setSelectedItemId(itemID);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_profile:
                // The profile replaces the tab's fragment while the bottom navigation keeps its
                // current selection.
                replaceFragment(R.id.main_container, ProfileFragment.newInstance());
                return true;
            case R.id.action_menu:
                startActivity(DrawerActivity.getStartIntent(this));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments of this activity be injected from the dispatcher that Dagger fills in.
        return fragmentDispatchingAndroidInjector;
    }
}
