/*
 * Injects the FeedDetailPresenter field of FeedDetailActivity: injectMembers takes one presenter
 * from the provider per activity and delegates to the static injectPresenter, which assigns the
 * field directly.
 */
package com.valvato.avon.ui.activities;

import com.valvato.avon.ui.presenters.FeedDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedDetailActivity_MembersInjector implements MembersInjector<FeedDetailActivity> {
  private final Provider<FeedDetailPresenter> presenterProvider;

  public FeedDetailActivity_MembersInjector(Provider<FeedDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedDetailActivity> create(
      Provider<FeedDetailPresenter> presenterProvider) {
    return new FeedDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedDetailActivity instance) {
    // get() runs at injection time, so the activity receives whatever the provider yields then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeedDetailActivity instance, FeedDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
