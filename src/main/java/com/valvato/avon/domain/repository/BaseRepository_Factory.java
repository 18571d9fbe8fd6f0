/*
 * Builds BaseRepository instances for Dagger from two stored providers, one for RoomDataSource and
 * one for RestDataSource. Each get() goes through provideInstance(), which asks both providers for
 * a value and passes Room first and REST second to the constructor. create() only wraps the
 * providers in a factory, and newBaseRepository() builds directly from data sources the caller
 * already holds.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public BaseRepository_Factory(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public BaseRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static BaseRepository provideInstance(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new BaseRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static BaseRepository_Factory create(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new BaseRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static BaseRepository newBaseRepository(
      RoomDataSource roomDataSource, RestDataSource restDataSource) {
    return new BaseRepository(roomDataSource, restDataSource);
  }
}
