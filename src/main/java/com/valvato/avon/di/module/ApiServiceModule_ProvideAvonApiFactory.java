/*
 * Supplies AvonApi to Dagger. It asks its Retrofit provider for an instance and passes it to
 * ApiServiceModule.provideAvonApi. get, the static provideInstance and proxyProvideAvonApi form
 * one chain, so every route ends in the same module call.
 */
package com.valvato.avon.di.module;

import com.valvato.avon.data.rest.AvonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideAvonApiFactory implements Factory<AvonApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideAvonApiFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvonApi get() {
    // This class keeps no cached AvonApi, so each get reaches the module again.
    return provideInstance(module, retrofitProvider);
  }

  public static AvonApi provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get() runs before the module method, so Retrofit and whatever it depends on
    // is resolved first.
    return proxyProvideAvonApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideAvonApiFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideAvonApiFactory(module, retrofitProvider);
  }

  public static AvonApi proxyProvideAvonApi(ApiServiceModule instance, Retrofit retrofit) {
    // A null result from provideAvonApi throws a NullPointerException with this message rather
    // than reaching an injection site.
    return Preconditions.checkNotNull(instance.provideAvonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
