/*
 * Supplies the HTTP stack: a disk cache under the app cache directory, a logging interceptor and
 * an OkHttpClient that chains an authorization interceptor, the logger and the cache. The Context
 * comes from the component, and the cache field is the only state the module keeps between calls.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import com.valvato.avon.data.rest.interceptor.AuthorizationInterceptor;

import java.io.File;

import dagger.Module;
import dagger.Provides;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@Module
public class NetworkModule {

    /**
     * A Cache needs its directory to itself, and the component asks for one per client, so the
     * module keeps the first it makes.
     */
    private Cache cache;

    @Provides
    File provideFile(Context context) {
        // Points to the subdirectory "http" inside the app's cache directory, which the system may
        // clear when storage runs low.
        return new File(context.getCacheDir(), "http");
    }

    @Provides
    Cache provideCache(File cacheFile) {
        // The first call creates the cache and later calls return that same object. The size limit
        // is 10 * 1024 * 1024 = 10,485,760 bytes, beyond which OkHttp evicts entries.
        if (cache == null) cache = new Cache(cacheFile, 10 * 1024 * 1024);
        return cache;
    }

    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs each request line and the response status, time and size, but not headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Cache cache, Context context) {
        // Interceptors run in the order added. AuthorizationInterceptor sees each request first,
        // and the logger then sees the request as AuthorizationInterceptor passes it on.
        return new OkHttpClient.Builder()
                .addInterceptor(new AuthorizationInterceptor(context))
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .build();
    }
}
