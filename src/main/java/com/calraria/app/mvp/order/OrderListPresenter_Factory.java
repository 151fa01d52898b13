/*
 * Supplies OrderListPresenter objects to the injection framework, pairing a list repository with
 * an order information repository, both drawn from providers on every get.
 */
package com.calraria.app.mvp.order;

import com.calraria.app.repo.impl.OrderInfoRepoImpl;
import com.calraria.app.repo.impl.OrderListRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListRepoImpl> repoProvider;

  /**
   * Second dependency, passed as the presenter's second constructor argument.
   */
  private final Provider<OrderInfoRepoImpl> orderRepoProvider;

  public OrderListPresenter_Factory(Provider<OrderListRepoImpl> repoProvider,
      Provider<OrderInfoRepoImpl> orderRepoProvider) {
    this.repoProvider = repoProvider;
    this.orderRepoProvider = orderRepoProvider;
  }

  @Override
  public OrderListPresenter get() {
    return provideInstance(repoProvider, orderRepoProvider);
  }

  public static OrderListPresenter provideInstance(Provider<OrderListRepoImpl> repoProvider,
      Provider<OrderInfoRepoImpl> orderRepoProvider) {
    // The list repository provider is read before the order repository provider; a provider that
    // throws stops construction before the presenter exists.
    return new OrderListPresenter(repoProvider.get(), orderRepoProvider.get());
  }

  public static OrderListPresenter_Factory create(Provider<OrderListRepoImpl> repoProvider,
      Provider<OrderInfoRepoImpl> orderRepoProvider) {
    return new OrderListPresenter_Factory(repoProvider, orderRepoProvider);
  }

  public static OrderListPresenter newOrderListPresenter(OrderListRepoImpl repo,
      OrderInfoRepoImpl orderRepo) {
    // Builds directly from repositories already in hand, without using any providers.
    return new OrderListPresenter(repo, orderRepo);
  }
}
