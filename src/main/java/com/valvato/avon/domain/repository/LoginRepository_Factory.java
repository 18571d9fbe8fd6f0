/*
 * Supplies LoginRepository to Dagger through a RoomDataSource provider and a RestDataSource
 * provider. get() hands off to provideInstance(), which resolves both on each call and passes Room
 * first, REST second, to the constructor. create() stores the providers, and newLoginRepository()
 * builds from existing data sources.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public LoginRepository_Factory(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static LoginRepository provideInstance(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new LoginRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new LoginRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static LoginRepository newLoginRepository(
      RoomDataSource roomDataSource, RestDataSource restDataSource) {
    return new LoginRepository(roomDataSource, restDataSource);
  }
}
