/*
 * Builds the Retrofit instance over the OkHttpClient from NetworkModule, with Gson parsing bodies
 * and RxJava2 types allowed as call results, and creates the AvonApi implementation from it.
 */
package com.valvato.avon.di.module;

import com.valvato.avon.data.rest.AvonApi;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Including NetworkModule provides the OkHttpClient that provideRetrofit asks for.
 */
@Module(includes = NetworkModule.class)
public class ApiServiceModule {

    /**
     * The system property api.base_url, when set, points the app at another server than
     * AvonApi.BASE_URL.
     */
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base_url", AvonApi.BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    AvonApi provideAvonApi(Retrofit retrofit) {
        // This method has no scope annotation, so each injection of AvonApi creates a new proxy
        // from the Retrofit it receives.
        return retrofit.create(AvonApi.class);
    }
}
