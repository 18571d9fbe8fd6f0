/*
 * Connects OnboardingActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id in the given root and stores it in the activity's field.
 * For the next and skip buttons it also installs a listener that calls onNextButtonClicked or
 * onClickSkip. unbind undoes all of this exactly once: it nulls the fields, removes both listeners
 * and throws on a second call.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.rd.PageIndicatorView;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  /**
   * Keeps the next button so unbind can remove its listener.
   */
  private View view2131362019;

  /**
   * Keeps the skip button for the same reason.
   */
  private View view2131362102;

  @UiThread
  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field for the error raised when the view is missing or has the
    // wrong type.
    target.mOnboardingViewPager = Utils.findRequiredViewAsType(source, R.id.onboardingViewPager, "field 'mOnboardingViewPager'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'mNextButton' and method 'onNextButtonClicked'");
    target.mNextButton = Utils.castView(view, R.id.nextButton, "field 'mNextButton'", AppCompatButton.class);
    view2131362019 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap cannot run onNextButtonClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'mSkipButton' and method 'onClickSkip'");
    target.mSkipButton = Utils.castView(view, R.id.skipButton, "field 'mSkipButton'", AppCompatButton.class);
    view2131362102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingActivity target = this.target;
    // Clearing target first makes a second call fail here instead of acting on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnboardingViewPager = null;
    target.mPageIndicatorView = null;
    target.mNextButton = null;
    target.mSkipButton = null;

    view2131362019.setOnClickListener(null);
    view2131362019 = null;
    view2131362102.setOnClickListener(null);
    view2131362102 = null;
  }
}
