/*
 * Builds ExamRepoImpl objects for Dagger from two dependencies, a RetrofitService and an
 * AppDataBase. Both providers are stored at construction and read only when an instance is
 * requested.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;
import com.calraria.app.repo.db.AppDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRepoImpl_Factory implements Factory<ExamRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private final Provider<AppDataBase> dbProvider;

  public ExamRepoImpl_Factory(Provider<RetrofitService> serviceProvider,
      Provider<AppDataBase> dbProvider) {
    this.serviceProvider = serviceProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * Constructs a new repository on each call; the factory itself caches nothing.
   */
  @Override
  public ExamRepoImpl get() {
    return provideInstance(serviceProvider, dbProvider);
  }

  /**
   * The service is resolved and passed first, then the database, in the constructor's parameter
   * order. Each provider is read once per repository built.
   */
  public static ExamRepoImpl provideInstance(Provider<RetrofitService> serviceProvider,
      Provider<AppDataBase> dbProvider) {
    return new ExamRepoImpl(serviceProvider.get(), dbProvider.get());
  }

  public static ExamRepoImpl_Factory create(Provider<RetrofitService> serviceProvider,
      Provider<AppDataBase> dbProvider) {
    return new ExamRepoImpl_Factory(serviceProvider, dbProvider);
  }

  public static ExamRepoImpl newExamRepoImpl(RetrofitService service, AppDataBase db) {
    return new ExamRepoImpl(service, db);
  }
}
