/*
 * Builds RegisterRepository objects for Dagger from two stored providers, one for RoomDataSource
 * and one for RestDataSource. get() delegates to the static provideInstance, which pulls a fresh
 * value from each provider and passes both to the constructor. create wraps a pair of providers in
 * a new factory. newRegisterRepository builds the repository directly when the caller already
 * holds both data sources.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public RegisterRepository_Factory(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public RegisterRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static RegisterRepository provideInstance(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    // Both providers are asked again on each call. Whether repositories end up sharing data
    // sources therefore depends on the providers' scope, not on this factory.
    return new RegisterRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static RegisterRepository_Factory create(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new RegisterRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static RegisterRepository newRegisterRepository(RoomDataSource roomDataSource,
      RestDataSource restDataSource) {
    return new RegisterRepository(roomDataSource, restDataSource);
  }
}
