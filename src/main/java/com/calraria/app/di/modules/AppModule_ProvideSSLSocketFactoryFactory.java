/*
 * Provides the SSLSocketFactory binding by resolving a Context, calling
 * AppModule.provideSSLSocketFactory with it and refusing a null result. The static create and
 * provideInstance methods let a component build the factory or call it without holding an
 * instance.
 */
package com.calraria.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

public final class AppModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSSLSocketFactoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SSLSocketFactory get() {
    return provideInstance(module, contextProvider);
  }

  public static SSLSocketFactory provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call, so each get makes a new socket factory unless the
    // component caches this factory's output.
    return proxyProvideSSLSocketFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideSSLSocketFactoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSSLSocketFactoryFactory(module, contextProvider);
  }

  public static SSLSocketFactory proxyProvideSSLSocketFactory(AppModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSSLSocketFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
