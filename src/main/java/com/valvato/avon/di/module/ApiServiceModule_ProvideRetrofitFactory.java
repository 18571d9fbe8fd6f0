/*
 * Supplies Retrofit to Dagger. It pulls an OkHttpClient from its provider and hands it to
 * ApiServiceModule.provideRetrofit. get delegates to provideInstance, which delegates to
 * proxyProvideRetrofit, so the module is called the same way on every path. Its output is the
 * input that the AvonApi factory consumes.
 */
package com.valvato.avon.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiServiceModule_ProvideRetrofitFactory(ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is stored here, so every get triggers a fresh module call.
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The client is resolved from its provider at call time, not at construction.
    return proxyProvideRetrofit(module, okHttpClientProvider.get());
  }

  public static ApiServiceModule_ProvideRetrofitFactory create(ApiServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiServiceModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiServiceModule instance, OkHttpClient okHttpClient) {
    // A null Retrofit from the module fails immediately with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
