/*
 * Supplies RestDataSource instances for injection. get asks the AvonApi provider for a value on
 * every call and builds a new RestDataSource each time, so nothing is cached here. The static
 * methods build one from a provider or from an AvonApi directly.
 */
package com.valvato.avon.data.rest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestDataSource_Factory implements Factory<RestDataSource> {
  private final Provider<AvonApi> avonApiProvider;

  public RestDataSource_Factory(Provider<AvonApi> avonApiProvider) {
    this.avonApiProvider = avonApiProvider;
  }

  @Override
  public RestDataSource get() {
    return provideInstance(avonApiProvider);
  }

  public static RestDataSource provideInstance(Provider<AvonApi> avonApiProvider) {
    return new RestDataSource(avonApiProvider.get());
  }

  public static RestDataSource_Factory create(Provider<AvonApi> avonApiProvider) {
    return new RestDataSource_Factory(avonApiProvider);
  }

  public static RestDataSource newRestDataSource(AvonApi avonApi) {
    return new RestDataSource(avonApi);
  }
}
