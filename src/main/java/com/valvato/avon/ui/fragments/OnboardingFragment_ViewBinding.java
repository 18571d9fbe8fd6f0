/*
 * Assigns OnboardingFragment's image view, title and description from the source view, and nulls
 * them again on unbind. It attaches no listeners, so unbind only clears fields and guards against
 * being called twice.
 */
package com.valvato.avon.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvato.avon.R;

public class OnboardingFragment_ViewBinding implements Unbinder {
  private OnboardingFragment target;

  /**
   * Each lookup throws IllegalStateException if the id is missing or the view is not of the
   * requested class.
   */
  @UiThread
  public OnboardingFragment_ViewBinding(OnboardingFragment target, View source) {
    this.target = target;

    target.mOnboardingImageView = Utils.findRequiredViewAsType(source, R.id.onboardingImageView, "field 'mOnboardingImageView'", AppCompatImageView.class);
    target.mOnboardingTitleTextView = Utils.findRequiredViewAsType(source, R.id.onboardingTitleTextView, "field 'mOnboardingTitleTextView'", AppCompatTextView.class);
    target.mOnboardingDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.onboardingDescriptionTextView, "field 'mOnboardingDescriptionTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is cleared first, so a second unbind sees null and throws instead of
    // clearing the fields twice.
    OnboardingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mOnboardingImageView = null;
    target.mOnboardingTitleTextView = null;
    target.mOnboardingDescriptionTextView = null;
  }
}
