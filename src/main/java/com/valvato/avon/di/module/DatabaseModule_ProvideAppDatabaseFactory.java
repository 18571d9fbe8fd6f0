/*
 * Dagger factory for the AppDatabase binding. get() calls provideInstance, which resolves a
 * Context and passes it to proxyProvideAppDatabase. That step calls
 * DatabaseModule.provideAppDatabase and rejects a null result.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import com.valvato.avon.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves a Context and asks the module for the database; AppDatabase.getInstance
 * decides whether it is shared.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * The module whose provideAppDatabase builds or returns the database.
   */
  private final DatabaseModule module;

  /**
   * Resolved again on each get(); the factory caches neither the context nor the database.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Repeated calls all reach the module. Sharing one database then rests on
    // AppDatabase.getInstance returning its stored instance.
    return provideInstance(module, contextProvider);
  }

  public static AppDatabase provideInstance(DatabaseModule module, Provider<Context> contextProvider) {
    // The Context is fetched at call time, and only the first one to reach AppDatabase.getInstance
    // is used to build the database.
    return proxyProvideAppDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(DatabaseModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // injection fails here instead of later at first use.
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
