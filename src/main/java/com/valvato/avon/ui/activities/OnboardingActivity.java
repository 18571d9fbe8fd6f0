/*
 * Runs a swipeable onboarding sequence whose pages, texts and destination all arrive as intent
 * extras, normally written by the nested Builder. onCreate reads the extras, fills a page adapter
 * with one OnboardingFragment per page and attaches it to the pager. A page-change listener then
 * keeps the indicator, the skip button and the next button's label in step with the current page.
 * The last page's button and the skip button both open the target activity, set the isNotFirstTime
 * preference and finish this one.
 */
package com.valvato.avon.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvato.avon.R;
import com.valvato.avon.data.preference.Preferences;
import com.valvato.avon.ui.adapters.OnboardingPageViewAdapter;
import com.valvato.avon.ui.fragments.OnboardingFragment;
import com.rd.PageIndicatorView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class OnboardingActivity extends BaseActivity implements HasSupportFragmentInjector {

    @BindView(R.id.onboardingViewPager)
    ViewPager mOnboardingViewPager;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;
    @BindView(R.id.nextButton)
    AppCompatButton mNextButton;
    @BindView(R.id.skipButton)
    AppCompatButton mSkipButton;

    /**
     * Keys shared by Builder.startOnboarding and collectExtraData, so the writing side and the
     * reading side always agree.
     */
    public static final String IMAGE_RESOURCES_EXTRA = "imageResIds";
    public static final String STRING_LIST_EXTRA = "stringList";
    private static final String DESCRIPTION_LIST_EXTRA = "descriptionList";
    public static final String PAGE_COUNT_EXTRA = "pageCount";
    public static final String HAS_EXTRA_FLAG = "hasExtras";
    public static final String NEXT_BUTTON_TEXT_EXTRA = "nextButtonString";
    public static final String TARGET_CLASS_EXTRA = "targetClass";

    /**
     * Per-page data, where index i feeds page i; filled by collectExtraData before any page is
     * built.
     */
    ArrayList<Integer> mImageResId;
    ArrayList<String> mStringList;
    ArrayList<String> mDescriptionList;
    String mNextButtonTextExtra;
    /**
     * Activity opened when onboarding ends; stays null when the class name in the extras cannot be
     * resolved.
     */
    Class<?> mTargetClass;
    OnboardingPageViewAdapter mPagerAdapter;
    /**
     * Number of pages; the last page is pageCount - 1, and the button logic compares against both
     * values.
     */
    int pageCount;

    /**
     * Set by OnboardingActivity_MembersInjector and returned from supportFragmentInjector.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize reads the pager and both buttons, so they must already be bound here.
        initialize();
    }

    private void initialize() {
        // Extras come first: the screen loop reads pageCount and the three lists, and the listener
        // reads the closing label.
        collectExtraData();

        mPagerAdapter = new OnboardingPageViewAdapter(getSupportFragmentManager());
        addScreensToViewPager(pageCount);

        // Every screen is already in the adapter when it is attached, so the pager sees the full
        // page count from the start.
        mOnboardingViewPager.setAdapter(mPagerAdapter);
        addListenersToWidgets();
    }

    @OnClick(R.id.nextButton)
    void onNextButtonClicked() {
        // ViewPager clamps an index past the last page, but nextPosition itself still reaches
        // pageCount, and that value triggers the launch below.
        int nextPosition = mOnboardingViewPager.getCurrentItem() + 1;
        mOnboardingViewPager.setCurrentItem(nextPosition, true);

        // For pageCount 3, a click on page 1 gives nextPosition 2 and passes this guard; a click
        // on page 2 gives 3, which equals pageCount, so the target opens only once the label no
        // longer reads Next.
        if (nextPosition < pageCount - 1) {
            return;
        }

        // The case-insensitive match is against "Next", the label onPageSelected sets for every
        // page but the last.
        if (mNextButton.getText().toString().equalsIgnoreCase("Next")) {
            mNextButton.setText(mNextButtonTextExtra);
        } else {
            Log.d("pagePosition", "position: " + nextPosition);
            if (nextPosition == pageCount) {
                // Launch target Onboarding Activity here...
                launchNextActivity();
                // Stores that onboarding has been completed. Skipping sets it too.
                Preferences.setBoolean(mContext, "isNotFirstTime", true);
                finish();
            }
        }
    }

    private void addListenersToWidgets() {

        mOnboardingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator on the same index as the pager.
                mPageIndicatorView.setSelected(position);
                // Every page but the last shows "Next" and the skip button; the last hides skip
                // and shows the closing text.
                if (position < pageCount - 1) {
                    mNextButton.setText("Next");
                    mSkipButton.setVisibility(View.VISIBLE);
                } else {
                    mSkipButton.setVisibility(View.INVISIBLE);
                    mNextButton.setText(mNextButtonTextExtra);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Opens the target, sets the first-time flag and finishes, as the last page's button does.
     */
    @OnClick(R.id.skipButton)
    void onClickSkip() {
        launchNextActivity();
        Preferences.setBoolean(mContext, "isNotFirstTime", true);
        finish();
    }

    /**
     * Each of the three lists needs at least count entries; get(i) throws
     * IndexOutOfBoundsException otherwise.
     */
    private void addScreensToViewPager(int count) {
        for (int i = 0 ; i < count ;i++) {
            mPagerAdapter.addScreen(new OnboardingFragment(), mImageResId.get(i), mStringList.get(i), mDescriptionList.get(i));
        }
    }

    private void collectExtraData() {
        // Each list extra is copied, and copying a missing one throws NullPointerException, so all
        // three lists are required.
        mImageResId = new ArrayList<>(getIntent().getIntegerArrayListExtra(IMAGE_RESOURCES_EXTRA));
        mStringList = new ArrayList<>(getIntent().getStringArrayListExtra(STRING_LIST_EXTRA));
        mDescriptionList = new ArrayList<>(getIntent().getStringArrayListExtra(DESCRIPTION_LIST_EXTRA));
        mNextButtonTextExtra = getIntent().getStringExtra(NEXT_BUTTON_TEXT_EXTRA);
        // A missing count reads as 0, which builds no pages.
        pageCount = getIntent().getIntExtra(PAGE_COUNT_EXTRA, 0);

        String targetClassString = getIntent().getStringExtra(TARGET_CLASS_EXTRA);

        try {
            // On ClassNotFoundException the trace is printed and mTargetClass keeps its value,
            // null on a fresh activity.
            mTargetClass = Class.forName(targetClassString);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the activity without any of the extras collectExtraData reads; Builder.startOnboarding
     * is the path that supplies them.
     */
    public static void newActivity(Context context) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses the class resolved in collectExtraData; both callers finish this activity right after.
     */
    private void launchNextActivity() {
        Intent intent = new Intent(mContext, mTargetClass);
        startActivity(intent);
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.activity_onboarding_screens;
    }

    /**
     * Collects onboarding content and starts the activity with it as extras. The defaults are
     * empty lists, three pages and "Get Started" as the closing label. Setters copy the lists they
     * are given, so later changes by the caller do not reach the builder. mContext starts null, so
     * setContext must come before startOnboarding.
     */
    public static class Builder {

        private ArrayList<Integer> mImageResId = new ArrayList<>();
        private ArrayList<String> mStringList = new ArrayList<>();
        private ArrayList<String> mDescriptionList = new ArrayList<>();
        private Context mContext = null;
        private String mTargetClass = "";
        private String mNextButtonText = "Get Started";
        /**
         * Must not exceed the size of any of the three lists, or the activity's page loop runs out
         * of entries.
         */
        private int mPageCount = 3;

        public void setImageResourceIds(ArrayList<Integer> imageResId) {
            mImageResId = new ArrayList<>(imageResId);
        }

        public Builder setStringList(ArrayList<String> stringArray) {
            mStringList = new ArrayList<>(stringArray);
            return this;
        }

        public Builder setDescriptionList(ArrayList<String> descriptionList) {
            mDescriptionList = new ArrayList<>(descriptionList);
            return this;
        }

        public Builder setContext(@Nonnull Context context) {
            mContext = context;
            return this;
        }

        /**
         * Takes a simple class name within this package: "MainActivity" becomes
         * "com.valvato.avon.ui.activities.MainActivity".
         */
        public Builder setTargetClass(@Nonnull String targetClass) {
            mTargetClass = "com.valvato.avon.ui.activities." + targetClass;
            return this;
        }

        public Builder setNextButtonText(String nextButtonText) {
            mNextButtonText = nextButtonText;
            return this;
        }

        public Builder setPageCount(int pageCount) {
            mPageCount = pageCount;
            return this;
        }

        /**
         * Writes every builder field under the activity's keys; HAS_EXTRA_FLAG is always true.
         */
        public void startOnboarding() {
            Intent intent = new Intent(mContext, OnboardingActivity.class);
            intent.putExtra(IMAGE_RESOURCES_EXTRA, mImageResId);
            intent.putExtra(STRING_LIST_EXTRA, mStringList);
            intent.putExtra(DESCRIPTION_LIST_EXTRA, mDescriptionList);
            intent.putExtra(TARGET_CLASS_EXTRA, mTargetClass);
            intent.putExtra(HAS_EXTRA_FLAG, true);
            intent.putExtra(NEXT_BUTTON_TEXT_EXTRA, mNextButtonText);
            intent.putExtra(PAGE_COUNT_EXTRA, mPageCount);

            mContext.startActivity(intent);
        }
    }

    /**
     * Lets Dagger's support injection find the dispatcher for fragments hosted in this activity.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }
}
