/*
 * Supplies CameraPresenter to Dagger. It resolves a Context from its provider and passes it to
 * CameraModule.provideCameraPresenter, which constructs a new presenter. get, provideInstance and
 * proxyProvideCameraPresenter delegate in turn to that one module call. The class itself stores no
 * presenter.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import com.valvato.avon.ui.presenters.CameraPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideCameraPresenterFactory implements Factory<CameraPresenter> {
  private final CameraModule module;

  private final Provider<Context> contextProvider;

  public CameraModule_ProvideCameraPresenterFactory(CameraModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraPresenter get() {
    // Each get builds a new CameraPresenter through the module, because this class holds no
    // instance.
    return provideInstance(module, contextProvider);
  }

  public static CameraPresenter provideInstance(CameraModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved at call time, not when the factory is created.
    return proxyProvideCameraPresenter(module, contextProvider.get());
  }

  public static CameraModule_ProvideCameraPresenterFactory create(CameraModule module,
      Provider<Context> contextProvider) {
    return new CameraModule_ProvideCameraPresenterFactory(module, contextProvider);
  }

  public static CameraPresenter proxyProvideCameraPresenter(CameraModule instance, Context context) {
    // A null presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCameraPresenter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
