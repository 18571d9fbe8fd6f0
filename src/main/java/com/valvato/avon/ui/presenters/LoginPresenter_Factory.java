/*
 * Dagger factory that builds LoginPresenter from two providers, one for the login repository and
 * one for the feed repository. get delegates to the static provideInstance, which pulls a value
 * from each provider and calls the injected constructor. create wraps the two providers in a new
 * factory, and newLoginPresenter skips the providers when the caller already holds both
 * repositories.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.FeedRepository;
import com.valvato.avon.domain.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<LoginRepository> mLoginRepositoryProvider;
    private final Provider<FeedRepository> feedRepositoryProvider;

    public LoginPresenter_Factory(Provider<LoginRepository> mLoginRepositoryProvider,
                                  Provider<FeedRepository> feedRepositoryProvider) {
        this.mLoginRepositoryProvider = mLoginRepositoryProvider;
        this.feedRepositoryProvider = feedRepositoryProvider;
    }

    /**
     * Nothing is cached here, so each call asks both providers again and returns a new presenter.
     */
    @Override
    public LoginPresenter get() {
        return provideInstance(mLoginRepositoryProvider,feedRepositoryProvider);
    }

    public static LoginPresenter provideInstance(Provider<LoginRepository> mLoginRepositoryProvider,
                                                 Provider<FeedRepository> feedRepositoryProvider) {
        // The providers are read in constructor order: the login repository first, then the feed
        // repository.
        return new LoginPresenter(mLoginRepositoryProvider.get(),feedRepositoryProvider.get());
    }

    public static LoginPresenter_Factory create(Provider<LoginRepository> mLoginRepositoryProvider,
                                                Provider<FeedRepository> feedRepositoryProvider) {
        return new LoginPresenter_Factory(mLoginRepositoryProvider,feedRepositoryProvider);
    }

    public static LoginPresenter newLoginPresenter(LoginRepository mLoginRepository, FeedRepository feedRepository) {
        return new LoginPresenter(mLoginRepository,feedRepository);
    }
}
