/*
 * Dagger factory for RegisterPresenter that holds one provider for the register repository. get
 * delegates to provideInstance, which reads the provider and calls the injected constructor, so
 * every call returns a new presenter. create builds the factory from a provider, and
 * newRegisterPresenter builds a presenter from a repository the caller already holds.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider<RegisterRepository> mRegisterRepositoryProvider;

    public RegisterPresenter_Factory(Provider<RegisterRepository> mRegisterRepositoryProvider) {
        this.mRegisterRepositoryProvider = mRegisterRepositoryProvider;
    }

    @Override
    public RegisterPresenter get() {
        return provideInstance(mRegisterRepositoryProvider);
    }

    public static RegisterPresenter provideInstance(Provider<RegisterRepository> mRegisterRepositoryProvider) {
        return new RegisterPresenter(mRegisterRepositoryProvider.get());
    }

    public static RegisterPresenter_Factory create(
            Provider<RegisterRepository> mRegisterRepositoryProvider) {
        return new RegisterPresenter_Factory(mRegisterRepositoryProvider);
    }

    /**
     * Builds the presenter directly, with no provider involved.
     */
    public static RegisterPresenter newRegisterPresenter(RegisterRepository mRegisterRepository) {
        return new RegisterPresenter(mRegisterRepository);
    }
}
