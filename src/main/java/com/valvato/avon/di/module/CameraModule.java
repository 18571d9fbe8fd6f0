/*
 * Binds CameraPresenter, built from the injected Context, as one instance per AppScope component.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import com.valvato.avon.di.AppScope;
import com.valvato.avon.ui.presenters.CameraPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CameraModule {

    @Provides
    @AppScope
    CameraPresenter provideCameraPresenter(Context context){
        return new CameraPresenter(context);
    }
}
