/*
 * Supplies FeedDetailPresenter instances for dependency injection. get() fetches a FeedRepository
 * from the stored provider and constructs a new presenter on each call.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDetailPresenter_Factory implements Factory<FeedDetailPresenter> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedDetailPresenter_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedDetailPresenter get() {
    return provideInstance(feedRepositoryProvider);
  }

  public static FeedDetailPresenter provideInstance(Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedDetailPresenter(feedRepositoryProvider.get());
  }

  /**
   * create wraps a provider in a factory; newFeedDetailPresenter bypasses providers and builds
   * from a repository the caller already has.
   */
  public static FeedDetailPresenter_Factory create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedDetailPresenter_Factory(feedRepositoryProvider);
  }

  public static FeedDetailPresenter newFeedDetailPresenter(FeedRepository feedRepository) {
    return new FeedDetailPresenter(feedRepository);
  }
}
