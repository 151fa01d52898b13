/*
 * Supplies OrderEvalPresenter objects to the injection framework, each built from one
 * OrderInfoRepoImpl taken from a provider.
 */
package com.calraria.app.mvp.order;

import com.calraria.app.repo.impl.OrderInfoRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEvalPresenter_Factory implements Factory<OrderEvalPresenter> {
  private final Provider<OrderInfoRepoImpl> repoProvider;

  public OrderEvalPresenter_Factory(Provider<OrderInfoRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OrderEvalPresenter get() {
    return provideInstance(repoProvider);
  }

  public static OrderEvalPresenter provideInstance(Provider<OrderInfoRepoImpl> repoProvider) {
    // The provider is asked once per call, so whether two presenters share a repository depends on
    // that provider's own scoping, not on this factory.
    return new OrderEvalPresenter(repoProvider.get());
  }

  public static OrderEvalPresenter_Factory create(Provider<OrderInfoRepoImpl> repoProvider) {
    return new OrderEvalPresenter_Factory(repoProvider);
  }

  public static OrderEvalPresenter newOrderEvalPresenter(OrderInfoRepoImpl repo) {
    return new OrderEvalPresenter(repo);
  }
}
