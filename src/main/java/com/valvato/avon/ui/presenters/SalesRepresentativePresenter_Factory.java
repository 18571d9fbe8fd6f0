/*
 * Dagger factory for SalesRepresentativePresenter with a single provider for the sales repository.
 * get goes through provideInstance, which reads the provider and calls the injected constructor
 * every time, so this class never reuses a presenter. create wraps a provider in a new factory,
 * and newSalesRepresentativePresenter builds a presenter from a repository the caller supplies.
 */
package com.valvato.avon.ui.presenters;

import com.valvato.avon.domain.repository.SalesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesRepresentativePresenter_Factory implements Factory<SalesRepresentativePresenter> {
    private final Provider<SalesRepository> mSalesRepositoryProvider;

    public SalesRepresentativePresenter_Factory(Provider<SalesRepository> mSalesRepositoryProvider) {
        this.mSalesRepositoryProvider = mSalesRepositoryProvider;
    }

    @Override
    public SalesRepresentativePresenter get() {
        return provideInstance(mSalesRepositoryProvider);
    }

    /**
     * The provider is read on each call, so whether presenters share one repository depends on how
     * the provider was bound.
     */
    public static SalesRepresentativePresenter provideInstance(Provider<SalesRepository> mSalesRepositoryProvider) {
        return new SalesRepresentativePresenter(mSalesRepositoryProvider.get());
    }

    public static SalesRepresentativePresenter_Factory create(
            Provider<SalesRepository> mSalesRepositoryProvider) {
        return new SalesRepresentativePresenter_Factory(mSalesRepositoryProvider);
    }

    public static SalesRepresentativePresenter newSalesRepresentativePresenter(SalesRepository mSalesRepository) {
        return new SalesRepresentativePresenter(mSalesRepository);
    }
}
