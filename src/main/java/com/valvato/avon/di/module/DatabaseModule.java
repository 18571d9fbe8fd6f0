/*
 * Exposes AppDatabase through AppDatabase.getInstance; because the binding is unscoped, any reuse
 * comes from that method.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import com.valvato.avon.data.room.AppDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {

    @Provides
    public AppDatabase provideAppDatabase(Context context) {
        return AppDatabase.getInstance(context);
    }
}
