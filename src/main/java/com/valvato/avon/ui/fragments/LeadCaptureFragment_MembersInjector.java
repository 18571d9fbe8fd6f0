/*
 * Dagger members injector for LeadCaptureFragment. It holds one provider for each presenter, and
 * injectMembers takes a value from each provider and writes it straight into the fragment's
 * package-visible fields.
 */
package com.valvato.avon.ui.fragments;

import com.valvato.avon.ui.presenters.AddProspectPresenter;
import com.valvato.avon.ui.presenters.CameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeadCaptureFragment_MembersInjector implements MembersInjector<LeadCaptureFragment> {
    private final Provider<CameraPresenter> mCameraPresenterProvider;
    private final Provider<AddProspectPresenter> addProspectPresenterProvider;

    public LeadCaptureFragment_MembersInjector(Provider<CameraPresenter> cameraPresenterProvider, Provider<AddProspectPresenter> addProspectPresenterProvider) {
        this.mCameraPresenterProvider = cameraPresenterProvider;
        this.addProspectPresenterProvider = addProspectPresenterProvider;
    }

    public static MembersInjector<LeadCaptureFragment> create(Provider<CameraPresenter> cameraPresenterProvider,
                                                              Provider<AddProspectPresenter> addProspectPresenterProvider) {
        return new LeadCaptureFragment_MembersInjector(cameraPresenterProvider, addProspectPresenterProvider);
    }

    @Override
    public void injectMembers(LeadCaptureFragment instance) {
        // The camera presenter is set before the add-prospect presenter. Both must be in place
        // before onViewCreated binds them.
        injectMCameraPresenter(instance, mCameraPresenterProvider.get());
        injectAddProspectPresenter(instance, addProspectPresenterProvider.get());
    }

    /**
     * The static helpers assign the fields directly, which works because the fields are
     * package-private and this class shares the fragment's package.
     */
    public static void injectMCameraPresenter(LeadCaptureFragment instance, CameraPresenter mCameraPresenter) {
        instance.mCameraPresenter = mCameraPresenter;
    }

    public static void injectAddProspectPresenter(LeadCaptureFragment instance, AddProspectPresenter addProspectPresenter) {
        instance.addProspectPresenter = addProspectPresenter;
    }
}
