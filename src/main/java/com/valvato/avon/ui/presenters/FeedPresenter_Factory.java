/*
 * Supplies FeedPresenter instances for dependency injection. get() asks the stored provider for a
 * FeedRepository and constructs a fresh presenter on every call.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenter_Factory implements Factory<FeedPresenter> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedPresenter_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public FeedPresenter get() {
    return provideInstance(feedRepositoryProvider);
  }

  public static FeedPresenter provideInstance(Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedPresenter(feedRepositoryProvider.get());
  }

  /**
   * create wraps the provider; newFeedPresenter builds from a repository the caller already has,
   * skipping providers.
   */
  public static FeedPresenter_Factory create(Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedPresenter_Factory(feedRepositoryProvider);
  }

  public static FeedPresenter newFeedPresenter(FeedRepository feedRepository) {
    return new FeedPresenter(feedRepository);
  }
}
