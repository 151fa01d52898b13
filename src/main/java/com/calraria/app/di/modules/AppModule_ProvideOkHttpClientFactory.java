/*
 * Produces the OkHttpClient binding. On each get it resolves a Context, a BasicParamInterceptor
 * and an SSLSocketFactory from their providers, passes them to AppModule.provideOkHttpClient and
 * rejects a null client. Because only providers are stored when the factory is built, the
 * dependencies behind them are resolved lazily, when a client is actually requested.
 */
package com.calraria.app.di.modules;

import android.content.Context;

import com.calraria.app.apis.intercepter.BasicParamInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Passed unchanged to the module method, which decides how the client uses it.
   */
  private final Provider<BasicParamInterceptor> paramInterceptorProvider;

  /**
   * Resolved on every get, so each client gets a fresh socket factory unless the binding behind
   * this provider is cached.
   */
  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<Context> contextProvider, Provider<BasicParamInterceptor> paramInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paramInterceptorProvider = paramInterceptorProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, contextProvider, paramInterceptorProvider, sslSocketFactoryProvider);
  }

  public static OkHttpClient provideInstance(AppModule module, Provider<Context> contextProvider,
      Provider<BasicParamInterceptor> paramInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    // The providers are read left to right (Context, then interceptor, then socket factory) to
    // match the parameter order of provideOkHttpClient.
    return proxyProvideOkHttpClient(module, contextProvider.get(), paramInterceptorProvider.get(), sslSocketFactoryProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<BasicParamInterceptor> paramInterceptorProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, contextProvider, paramInterceptorProvider, sslSocketFactoryProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance, Context context,
      BasicParamInterceptor paramInterceptor, SSLSocketFactory sslSocketFactory) {
    // A null return becomes a NullPointerException with this message, so a null client never
    // reaches consumers.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(context, paramInterceptor, sslSocketFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
