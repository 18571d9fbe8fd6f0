/*
 * Supplies ResetPasswordActivity with its ForgotPasswordPresenter by assigning the package-private
 * field directly, taking the value from the Provider given to the constructor or to create.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {
    this.mForgotPasswordPresenterProvider = mForgotPasswordPresenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(mForgotPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Asks the provider on every injection; whether a fresh presenter or a shared one comes back
    // depends on how that provider is bound.
    injectMForgotPasswordPresenter(instance, mForgotPasswordPresenterProvider.get());
  }

  public static void injectMForgotPasswordPresenter(ResetPasswordActivity instance,
      ForgotPasswordPresenter mForgotPasswordPresenter) {
    instance.mForgotPasswordPresenter = mForgotPasswordPresenter;
  }
}
