/*
 * Declares application-wide bindings. A CompositeDisposable and a FirebaseAnalytics are marked
 * AppScope, so there is one of each per scoped component. Context resolves to the Application.
 */
package com.valvato.avon.di.module;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvato.avon.di.AppScope;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class AppModule {

    @AppScope
    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }


    @Provides
    @AppScope
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    /**
     * This binding is unscoped but always returns the Application it receives, so
     * FirebaseAnalytics and any other Context consumer get the application context.
     */
    @Provides
    public Context provideContext(Application application) {
        return application;
    }
}
