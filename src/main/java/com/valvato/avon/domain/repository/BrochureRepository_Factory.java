/*
 * Supplies BrochureRepository to Dagger from two providers, one for RoomDataSource and one for
 * RestDataSource. get() delegates to provideInstance(), which resolves both providers on every
 * call and passes the Room source first and the REST source second to the @Inject constructor.
 * create() only stores the providers, and newBrochureRepository() serves callers that already hold
 * both data sources.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureRepository_Factory implements Factory<BrochureRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public BrochureRepository_Factory(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public BrochureRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static BrochureRepository provideInstance(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new BrochureRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static BrochureRepository_Factory create(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new BrochureRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static BrochureRepository newBrochureRepository(
      RoomDataSource roomDataSource, RestDataSource restDataSource) {
    return new BrochureRepository(roomDataSource, restDataSource);
  }
}
