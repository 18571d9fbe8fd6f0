/*
 * Connects RegisterFirstStepActivity's annotated fields to views in its layout and routes
 * Next-button clicks to onClick through a debounced listener. unbind clears the fields and the
 * listener. The button is held in nextButtonClickView because the activity has no field for it.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

public class RegisterFirstStepActivity_ViewBinding implements Unbinder {
  private RegisterFirstStepActivity target;

  private View nextButtonClickView;

  @UiThread
  public RegisterFirstStepActivity_ViewBinding(RegisterFirstStepActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterFirstStepActivity_ViewBinding(final RegisterFirstStepActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailAvonEditText = Utils.findRequiredViewAsType(source, R.id.emailAvonEditText, "field 'mEmailAvonEditText'", AvonEditText.class);
    // The password view is bound even in the Facebook flow, where the activity only hides it, so
    // the layout must always contain it.
    target.mPasswordAvonEditText = Utils.findRequiredViewAsType(source, R.id.passwordAvonEditText, "field 'mPasswordAvonEditText'", AvonEditText.class);
    target.mMobileAvonEditText = Utils.findRequiredViewAsType(source, R.id.mobileAvonEditText, "field 'mMobileAvonEditText'", AvonEditText.class);
    target.mAccountNumberAvonEditText = Utils.findRequiredViewAsType(source, R.id.accountNumberAvonEditText, "field 'mAccountNumberAvonEditText'", AvonEditText.class);
    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.labelTextView, "field 'mLabelTextView'", AppCompatTextView.class);
    // The Next button has no activity field; it is looked up only to attach the listener, and a
    // missing id throws here.
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'onClick'");
    nextButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFirstStepActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailAvonEditText = null;
    target.mPasswordAvonEditText = null;
    target.mMobileAvonEditText = null;
    target.mAccountNumberAvonEditText = null;
    target.mLabelTextView = null;

    // Removes the listener so the button no longer holds a reference to this binding or to the
    // activity.
    nextButtonClickView.setOnClickListener(null);
    nextButtonClickView = null;
  }
}
