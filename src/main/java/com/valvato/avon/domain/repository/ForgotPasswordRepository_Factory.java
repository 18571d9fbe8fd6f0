/*
 * Provides ForgotPasswordRepository to Dagger, holding one provider for RoomDataSource and one for
 * RestDataSource. get() forwards to provideInstance(), which pulls a value from each provider on
 * every call and hands Room first, then REST, to the @Inject constructor. create() just stores the
 * two providers, and newForgotPasswordRepository() constructs from data sources already in hand.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordRepository_Factory implements Factory<ForgotPasswordRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public ForgotPasswordRepository_Factory(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static ForgotPasswordRepository provideInstance(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new ForgotPasswordRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static ForgotPasswordRepository_Factory create(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new ForgotPasswordRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static ForgotPasswordRepository newForgotPasswordRepository(
      RoomDataSource roomDataSource, RestDataSource restDataSource) {
    return new ForgotPasswordRepository(roomDataSource, restDataSource);
  }
}
