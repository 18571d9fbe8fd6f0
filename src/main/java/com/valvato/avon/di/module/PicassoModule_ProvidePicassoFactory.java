/*
 * Supplies Picasso to Dagger. It resolves a Context and an OkHttp3Downloader from their providers
 * and passes both to PicassoModule.providePicasso. get, provideInstance and proxyProvidePicasso
 * delegate in turn to that one module call. The downloader's own origin is set by whatever
 * provider is passed to create.
 */
package com.valvato.avon.di.module;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  /**
   * The downloader provider is consulted only inside get, so building this factory does not create
   * a downloader.
   */
  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  public PicassoModule_ProvidePicassoFactory(PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    // No Picasso instance is kept in this class; each call reaches the module.
    return provideInstance(module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso provideInstance(PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    // The Context is resolved before the downloader, following the argument order. The module then
    // receives both together.
    return proxyProvidePicasso(module, contextProvider.get(), okHttp3DownloaderProvider.get());
  }

  public static PicassoModule_ProvidePicassoFactory create(PicassoModule module,
      Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    // create only stores the module and the two providers; it resolves nothing.
    return new PicassoModule_ProvidePicassoFactory(module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso proxyProvidePicasso(PicassoModule instance, Context context,
      OkHttp3Downloader okHttp3Downloader) {
    // A null Picasso from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePicasso(context, okHttp3Downloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
