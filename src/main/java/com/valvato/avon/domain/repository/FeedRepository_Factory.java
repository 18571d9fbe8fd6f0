/*
 * Creates FeedRepository instances for Dagger from a RoomDataSource provider and a RestDataSource
 * provider. get() calls provideInstance(), which reads both providers each time and passes Room
 * before REST to the constructor. create() wraps providers into a factory, and newFeedRepository()
 * builds from data sources supplied directly.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public FeedRepository_Factory(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public FeedRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static FeedRepository provideInstance(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new FeedRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static FeedRepository_Factory create(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new FeedRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static FeedRepository newFeedRepository(
      RoomDataSource roomDataSource, RestDataSource restDataSource) {
    return new FeedRepository(roomDataSource, restDataSource);
  }
}
