/*
 * Supplies ForgotPasswordActivity with its presenter: create wraps a Provider, injectMembers calls
 * get() once per activity instance, and the static injectMForgotPasswordPresenter writes the
 * result into the activity's field. The field must be set before onCreate calls initPresenters,
 * which binds the presenter.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.ForgotPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {
    this.mForgotPasswordPresenterProvider = mForgotPasswordPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordPresenter> mForgotPasswordPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mForgotPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // One provider lookup per injection.
    injectMForgotPasswordPresenter(instance, mForgotPasswordPresenterProvider.get());
  }

  public static void injectMForgotPasswordPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter mForgotPasswordPresenter) {
    instance.mForgotPasswordPresenter = mForgotPasswordPresenter;
  }
}
