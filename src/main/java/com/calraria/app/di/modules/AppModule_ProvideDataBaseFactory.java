/*
 * Builds the AppDataBase for Dagger by passing a Context from its provider to
 * AppModule.provideDataBase and rejecting a null result. get, provideInstance and
 * proxyProvideDataBase form a chain: the first reads the fields, the second resolves the provider
 * and the third calls the module.
 */
package com.calraria.app.di.modules;

import android.content.Context;

import com.calraria.app.repo.db.AppDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataBaseFactory implements Factory<AppDataBase> {
  private final AppModule module;

  /**
   * Kept as a Provider so the Context is resolved on each get call, not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataBaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Calls the module again on every invocation, so a single shared database depends on the
   * component caching this factory's output.
   */
  public static AppDataBase provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideDataBase(module, contextProvider.get());
  }

  public static AppModule_ProvideDataBaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static AppDataBase proxyProvideDataBase(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideDataBase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
