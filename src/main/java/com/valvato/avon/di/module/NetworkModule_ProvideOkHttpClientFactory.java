/*
 * Supplies OkHttpClient to Dagger. It resolves three inputs, a logging interceptor, a Cache and a
 * Context, and passes them to NetworkModule.provideOkHttpClient. In the shown factories, the Cache
 * is built from a File that comes from a Context. The resulting client feeds the Retrofit factory,
 * which feeds AvonApi. get, provideInstance and proxyProvideOkHttpClient delegate to that one
 * module call.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Each of the three providers is asked for a value only when get runs, not in the constructor.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class holds no client, so every get builds one through the module.
    return provideInstance(module, loggingInterceptorProvider, cacheProvider, contextProvider);
  }

  public static OkHttpClient provideInstance(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the interceptor is resolved first, then the
    // Cache, then the Context. The Cache in turn resolves its File through its own provider. Any
    // failure in that chain surfaces here before the module method runs.
    return proxyProvideOkHttpClient(module, loggingInterceptorProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, cacheProvider, contextProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, Cache cache, Context context) {
    // A null OkHttpClient from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, cache, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
