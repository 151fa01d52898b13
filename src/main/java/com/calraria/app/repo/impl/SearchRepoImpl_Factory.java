/*
 * Builds SearchRepoImpl objects for Dagger from a RetrofitService and an AppDataBase. Both are
 * kept as providers and resolved only when a repository is requested.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;
import com.calraria.app.repo.db.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepoImpl_Factory implements Factory<SearchRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private final Provider<AppDataBase> dbProvider;

  public SearchRepoImpl_Factory(Provider<RetrofitService> serviceProvider,
      Provider<AppDataBase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Creates a new repository on each call; this factory keeps no instance.
   */
  @Override
  public SearchRepoImpl get() {
    return provideInstance(serviceProvider, dbProvider);
  }

  /**
   * The service is resolved and passed before the database, in the constructor's parameter order.
   * Each provider is read once per repository built.
   */
  public static SearchRepoImpl provideInstance(Provider<RetrofitService> serviceProvider,
      Provider<AppDataBase> dbProvider) {
    return new SearchRepoImpl(serviceProvider.get(), dbProvider.get());
  }

  public static SearchRepoImpl_Factory create(Provider<RetrofitService> serviceProvider,
      Provider<AppDataBase> dbProvider) {
    return new SearchRepoImpl_Factory(serviceProvider, dbProvider);
  }

  public static SearchRepoImpl newSearchRepoImpl(RetrofitService service, AppDataBase db) {
    return new SearchRepoImpl(service, db);
  }
}
