/*
 * Supplies a File to Dagger. It resolves a Context and calls NetworkModule.provideFile. The Cache
 * factory consumes that File as its cache location. get, provideInstance and proxyProvideFile form
 * one delegation chain into the module.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_ProvideFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideFileFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // Each get calls the module again, since this class keeps no File.
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    // The Context is fetched from its provider on each call.
    return proxyProvideFile(module, contextProvider.get());
  }

  public static NetworkModule_ProvideFileFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideFileFactory(module, contextProvider);
  }

  public static File proxyProvideFile(NetworkModule instance, Context context) {
    // A null File from the module fails with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(instance.provideFile(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
