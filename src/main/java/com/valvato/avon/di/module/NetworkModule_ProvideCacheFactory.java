/*
 * Supplies the OkHttp Cache to Dagger. It resolves a File from its provider and passes it to
 * NetworkModule.provideCache. In the shown factories, that File comes from a Context, and this
 * Cache feeds the OkHttpClient factory. get, provideInstance and proxyProvideCache delegate to one
 * module call.
 */
package com.valvato.avon.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> cacheFileProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // No Cache is held here, so each get asks the module for another.
    return provideInstance(module, cacheFileProvider);
  }

  public static Cache provideInstance(NetworkModule module, Provider<File> cacheFileProvider) {
    // The cache directory File is resolved first, before the module builds the Cache.
    return proxyProvideCache(module, cacheFileProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<File> cacheFileProvider) {
    return new NetworkModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  public static Cache proxyProvideCache(NetworkModule instance, File cacheFile) {
    // A null Cache from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
