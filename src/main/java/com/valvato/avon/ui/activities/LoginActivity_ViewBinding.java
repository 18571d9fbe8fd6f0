/*
 * Binds the login screen's email and password fields and routes taps on the login, register,
 * forgot-password and Facebook views to their handlers in LoginActivity. Each handler goes through
 * a debouncing listener. unbind detaches all four listeners, nulls the fields and may run only
 * once.
 */
package com.valvato.avon.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvato.avon.R;
import com.valvato.avon.ui.custom.AvonEditText;

/**
 * Binds the login fields and the login, Facebook, register and forgot-password clicks.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four views are kept only so unbind can remove the listeners, each of which holds the
   * activity.
   */
  private View viewLogin;

  private View viewRegister;

  private View viewForgotPassword;

  private View viewFacebookLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The activity's content view must be set first, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field or method in the exception thrown when the id is
    // missing or the view has another type.
    target.mEmailAvonEditText = Utils.findRequiredViewAsType(source, R.id.emailAvonEditText, "field 'mEmailAvonEditText'", AvonEditText.class);
    target.mPasswordAvonEditText = Utils.findRequiredViewAsType(source, R.id.passwordAvonEditText, "field 'mPasswordAvonEditText'", AvonEditText.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "method 'onClickLogin'");
    viewLogin = view;
    // ButterKnife's debouncing listener ignores a second tap that comes right after the first, so
    // a quick double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTextView, "method 'onClickRegister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordTextView, "method 'onClickForgotPassword'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebookLoginButton, "method 'onClickFacebookLogin'");
    viewFacebookLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebookLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailAvonEditText = null;
    target.mPasswordAvonEditText = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewFacebookLogin.setOnClickListener(null);
    viewFacebookLogin = null;
  }
}
