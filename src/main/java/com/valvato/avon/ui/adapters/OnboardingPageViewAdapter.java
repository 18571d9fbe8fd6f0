/*
 * Backs an onboarding pager with one list of fragments. addScreen attaches an image resource,
 * title and description to each fragment as arguments and appends it. The pager then reads pages
 * by position and the page count from that same list.
 */
package com.valvato.avon.ui.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.valvato.avon.ui.fragments.BaseFragment;

import java.util.ArrayList;

public class OnboardingPageViewAdapter extends FragmentPagerAdapter {

    ArrayList<BaseFragment> mPagerScreens = new ArrayList<>();

    public OnboardingPageViewAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return mPagerScreens.get(i);
    }

    @Override
    public int getCount() {
        return mPagerScreens.size();
    }

    /**
     * Pages keep the order in which they were added. The fragment gets its values under the keys
     * resId, title and description. This method sends no change notification, so screens added
     * after the pager has read the count need a notifyDataSetChanged call from the caller.
     */
    public void addScreen(BaseFragment fragment, int imageResource, String title, String description) {

        Bundle bundle = new Bundle();
        bundle.putInt("resId", imageResource);
        bundle.putString("title", title);
        bundle.putString("description", description);
        fragment.setArguments(bundle);
        mPagerScreens.add(fragment);
    }
}
