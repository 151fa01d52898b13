/*
 * Creates InvoiceRepoImpl objects for Dagger. The only dependency, a RetrofitService, is pulled
 * from its provider at the moment each repository is built.
 */
package com.calraria.app.repo.impl;

import com.calraria.app.apis.RetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceRepoImpl_Factory implements Factory<InvoiceRepoImpl> {
  private final Provider<RetrofitService> serviceProvider;

  public InvoiceRepoImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Yields a fresh repository on every call, because this factory holds no instance.
   */
  @Override
  public InvoiceRepoImpl get() {
    return provideInstance(serviceProvider);
  }

  public static InvoiceRepoImpl provideInstance(Provider<RetrofitService> serviceProvider) {
    return new InvoiceRepoImpl(serviceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get runs.
   */
  public static InvoiceRepoImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new InvoiceRepoImpl_Factory(serviceProvider);
  }

  public static InvoiceRepoImpl newInvoiceRepoImpl(RetrofitService service) {
    return new InvoiceRepoImpl(service);
  }
}
