/*
 * Builds RoomDataSource instances for dependency injection. The factory holds a Provider of
 * AppDatabase, and get() asks that provider for a database on every call and wraps it in a new
 * RoomDataSource. The static helpers build either the factory or a data source directly.
 */
package com.valvato.avon.data.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomDataSource_Factory implements Factory<RoomDataSource> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomDataSource_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RoomDataSource get() {
    return provideInstance(appDatabaseProvider);
  }

  public static RoomDataSource provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDataSource(appDatabaseProvider.get());
  }

  public static RoomDataSource_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new RoomDataSource_Factory(appDatabaseProvider);
  }

  public static RoomDataSource newRoomDataSource(AppDatabase appDatabase) {
    return new RoomDataSource(appDatabase);
  }
}
