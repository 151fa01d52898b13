/*
 * Builds UserRepoImpl instances for Dagger from three injected providers: a Context, an
 * AppDataBase and a RetrofitService. get() forwards to the static provideInstance, which resolves
 * the providers on each call. Every get() therefore constructs a new repository, although the
 * providers may still hand back shared dependencies.
 */
package com.calraria.app.repo.impl;

import android.content.Context;

import com.calraria.app.apis.RetrofitService;
import com.calraria.app.repo.db.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataBase> dbProvider;

  private final Provider<RetrofitService> serviceProvider;

  public UserRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<AppDataBase> dbProvider, Provider<RetrofitService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRepoImpl get() {
    return provideInstance(contextProvider, dbProvider, serviceProvider);
  }

  /**
   * Resolves the providers at call time in the order context, database, service and passes the
   * results straight to the constructor.
   */
  public static UserRepoImpl provideInstance(Provider<Context> contextProvider,
      Provider<AppDataBase> dbProvider, Provider<RetrofitService> serviceProvider) {
    return new UserRepoImpl(contextProvider.get(), dbProvider.get(), serviceProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppDataBase> dbProvider, Provider<RetrofitService> serviceProvider) {
    return new UserRepoImpl_Factory(contextProvider, dbProvider, serviceProvider);
  }

  /**
   * Builds from dependencies the caller already holds, with no providers involved.
   */
  public static UserRepoImpl newUserRepoImpl(Context context, AppDataBase db,
      RetrofitService service) {
    return new UserRepoImpl(context, db, service);
  }
}
