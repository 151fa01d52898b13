/*
 * Produces SearchServiceRepoImpl objects for Dagger from one RetrofitService dependency, which is
 * fetched from its provider at the moment each repository is constructed.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchServiceRepoImpl_Factory implements Factory<SearchServiceRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public SearchServiceRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call returns a distinct repository, since the factory stores none.
   */
  @Override
  public SearchServiceRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static SearchServiceRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new SearchServiceRepoImpl(serviceProvider.get());
  }

  public static SearchServiceRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new SearchServiceRepoImpl_Factory(serviceProvider);
  }

  /**
   * Accepts an already resolved service and constructs the repository without any provider.
   */
  public static SearchServiceRepoImpl newSearchServiceRepoImpl(RetrofitService service) {
    return new SearchServiceRepoImpl(service);
  }
}
