/*
 * Defines the root Dagger graph for the app. It combines support-library injection, the
 * ActivityBuilder activity registrations and the AppModule, ApiServiceModule, DatabaseModule,
 * PicassoModule and CameraModule bindings. The Application is handed in through the builder, and
 * inject then fills AvonApp's fields.
 */
package com.valvato.avon.di;

import android.app.Application;

import com.valvato.avon.AvonApp;
import com.valvato.avon.di.module.ApiServiceModule;
import com.valvato.avon.di.module.AppModule;
import com.valvato.avon.di.module.CameraModule;
import com.valvato.avon.di.module.DatabaseModule;
import com.valvato.avon.di.module.PicassoModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@Component(modules = {
        AndroidSupportInjectionModule.class,
        ActivityBuilder.class,
        AppModule.class,
        ApiServiceModule.class,
        DatabaseModule.class,
        PicassoModule.class,
        CameraModule.class})
public interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the passed Application injectable across the graph; build throws if
         * it was never supplied.
         */
        @BindsInstance
        Builder application(Application app);

        AppComponent build();
    }

    // Members-injects AvonApp; its injected fields stay unset until this runs.
    void inject(AvonApp avonApp);

}
