/*
 * Builds LeadRepository for Dagger from stored providers of RoomDataSource and RestDataSource.
 * get() uses provideInstance(), which resolves both providers each time and passes Room before
 * REST to the constructor. create() only captures the providers, while newLeadRepository() accepts
 * ready data sources.
 */
package com.valvato.avon.domain.repository;

import com.valvato.avon.data.rest.RestDataSource;
import com.valvato.avon.data.room.RoomDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadRepository_Factory implements Factory<LeadRepository> {
  private final Provider<RoomDataSource> roomDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  public LeadRepository_Factory(Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    this.roomDataSourceProvider = roomDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
  }

  @Override
  public LeadRepository get() {
    return provideInstance(roomDataSourceProvider, restDataSourceProvider);
  }

  public static LeadRepository provideInstance(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new LeadRepository(roomDataSourceProvider.get(), restDataSourceProvider.get());
  }

  public static LeadRepository_Factory create(
      Provider<RoomDataSource> roomDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider) {
    return new LeadRepository_Factory(roomDataSourceProvider, restDataSourceProvider);
  }

  public static LeadRepository newLeadRepository(
      RoomDataSource roomDataSource, RestDataSource restDataSource) {
    return new LeadRepository(roomDataSource, restDataSource);
  }
}
