/*
 * Builds SalesRepository objects for Dagger from a RoomDataSource provider and a RestDataSource
 * provider. get() delegates to provideInstance, which takes one value from each provider for the
 * constructor. create wraps a pair of providers in a factory. newSalesRepository builds the
 * repository from data sources the caller already holds.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesRepository_Factory implements Factory<SalesRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public SalesRepository_Factory(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public SalesRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static SalesRepository provideInstance(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    // Each call asks both providers again, so sharing of data sources follows the providers'
    // scope.
    return new SalesRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static SalesRepository_Factory create(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new SalesRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static SalesRepository newSalesRepository(RoomDataSource roomDataSource,
      RestDataSource restDataSource) {
    return new SalesRepository(roomDataSource, restDataSource);
  }
}
