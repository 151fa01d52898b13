/*
 * Builds ServiceInfoPresenter from four repositories: user, service, order info and account
 * binding. get() delegates to provideInstance, which resolves all four providers on each call and
 * passes them positionally to the constructor. create stores providers without resolving them, and
 * newServiceInfoPresenter takes repositories that are already resolved.
 */
package com.calraria.app.mvp.service;

import com.calraria.app.repo.impl.AccountBindRepoImpl;
import com.calraria.app.repo.impl.OrderInfoRepoImpl;
import com.calraria.app.repo.impl.ServiceRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInfoPresenter_Factory
    implements Factory<ServiceInfoPresenter> {
  /**
   * The constructor order is user, service, order info, then account. The four repository types
   * are distinct, so a reordered presenter constructor would fail to compile here instead of
   * silently mixing up repositories.
   */
  private final Provider<UserRepoImpl> userProvider;

  private final Provider<ServiceRepoImpl> repoProvider;

  private final Provider<OrderInfoRepoImpl> orderInfoRepoProvider;

  private final Provider<AccountBindRepoImpl> accountRepoProvider;

  public ServiceInfoPresenter_Factory(
      Provider<UserRepoImpl> userProvider, Provider<ServiceRepoImpl> repoProvider,
      Provider<OrderInfoRepoImpl> orderInfoRepoProvider,
      Provider<AccountBindRepoImpl> accountRepoProvider) {
    this.userProvider = userProvider;
    this.repoProvider = repoProvider;
    this.orderInfoRepoProvider = orderInfoRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public ServiceInfoPresenter get() {
    // Each call creates a new presenter and re-resolves all four providers.
    return provideInstance(userProvider, repoProvider, orderInfoRepoProvider, accountRepoProvider);
  }

  public static ServiceInfoPresenter provideInstance(
      Provider<UserRepoImpl> userProvider, Provider<ServiceRepoImpl> repoProvider,
      Provider<OrderInfoRepoImpl> orderInfoRepoProvider,
      Provider<AccountBindRepoImpl> accountRepoProvider) {
    // The providers are resolved left to right. If any get() throws, no presenter is built and the
    // repos already resolved are simply dropped.
    return new ServiceInfoPresenter(userProvider.get(), repoProvider.get(), orderInfoRepoProvider.get(), accountRepoProvider.get());
  }

  public static ServiceInfoPresenter_Factory create(
      Provider<UserRepoImpl> userProvider, Provider<ServiceRepoImpl> repoProvider,
      Provider<OrderInfoRepoImpl> orderInfoRepoProvider,
      Provider<AccountBindRepoImpl> accountRepoProvider) {
    return new ServiceInfoPresenter_Factory(userProvider, repoProvider, orderInfoRepoProvider, accountRepoProvider);
  }

  /**
   * Takes resolved repositories directly, so no provider is consulted; the argument order matches
   * provideInstance.
   */
  public static ServiceInfoPresenter newServiceInfoPresenter(UserRepoImpl user,
      ServiceRepoImpl repo, OrderInfoRepoImpl orderInfoRepo,
      AccountBindRepoImpl accountRepo) {
    return new ServiceInfoPresenter(user, repo, orderInfoRepo, accountRepo);
  }
}
