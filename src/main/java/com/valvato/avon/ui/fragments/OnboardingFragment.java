/*
 * Shows one onboarding page: an image resource, a title and a description taken from the
 * fragment's base arguments under the keys "resId", "title" and "description". onViewCreated binds
 * the views with ButterKnife, and onActivityCreated then fills them.
 */
package com.valvato.avon.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvato.avon.R;

public class OnboardingFragment extends BaseFragment {

    @BindView(R.id.onboardingImageView)
    AppCompatImageView mOnboardingImageView;
    @BindView(R.id.onboardingTitleTextView)
    AppCompatTextView mOnboardingTitleTextView;
    @BindView(R.id.onboardingDescriptionTextView)
    AppCompatTextView mOnboardingDescriptionTextView;

    Unbinder unbinder;

    public OnboardingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Filling the views here relies on onViewCreated having run first, so the bound views are
        // non-null.
        initialize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding here makes the three annotated views available to initialize.
        unbinder = ButterKnife.bind(this,view);
    }

    private void initialize() {

        mOnboardingImageView.setImageResource(getBaseArguments().getInt("resId"));
        mOnboardingTitleTextView.setText(getBaseArguments().getString("title"));
        mOnboardingDescriptionTextView.setText(getBaseArguments().getString("description"));

    }

    @Override
    public int getFragmentLayoutId() {
        // Layout resource that holds the image view and the two text views bound above.
        return R.layout.fragment_onboarding_fragment;
    }
}
