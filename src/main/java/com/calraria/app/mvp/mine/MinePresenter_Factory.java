/*
 * Produces MinePresenter objects that depend on six repositories: MineRepoImpl, UserRepoImpl,
 * OrderListRepoImpl, OrderInfoRepoImpl, NewAccountRepoImpl and ExamRepoImpl. get() passes the six
 * stored providers to provideInstance, which asks each for a value and calls the constructor.
 * newMinePresenter does the same with values the caller already holds. create and the constructor
 * only store the providers, so no repository is fetched until a presenter is requested.
 */
package com.calraria.app.mvp.mine;

import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.OrderInfoRepoImpl;
import com.calraria.app.repo.impl.OrderListRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineRepoImpl> repoProvider;

  private final Provider<UserRepoImpl> userRepoProvider;

  private final Provider<OrderListRepoImpl> orderListRepoProvider;

  private final Provider<OrderInfoRepoImpl> orderInfoRepoProvider;

  private final Provider<NewAccountRepoImpl> newRepoProvider;

  private final Provider<ExamRepoImpl> examRepoProvider;

  public MinePresenter_Factory(
      Provider<MineRepoImpl> repoProvider,
      Provider<UserRepoImpl> userRepoProvider,
      Provider<OrderListRepoImpl> orderListRepoProvider,
      Provider<OrderInfoRepoImpl> orderInfoRepoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider,
      Provider<ExamRepoImpl> examRepoProvider) {
    this.repoProvider = repoProvider;
    this.userRepoProvider = userRepoProvider;
    this.orderListRepoProvider = orderListRepoProvider;
    this.orderInfoRepoProvider = orderInfoRepoProvider;
    this.newRepoProvider = newRepoProvider;
    this.examRepoProvider = examRepoProvider;
  }

  @Override
  public MinePresenter get() {
    // The arguments follow provideInstance's parameter order: mine, user, order list, order info,
    // new account, then exam. The same six positions carry through to the MinePresenter
    // constructor, so any reordering must be done in all three places.
    return provideInstance(repoProvider, userRepoProvider, orderListRepoProvider, orderInfoRepoProvider, newRepoProvider, examRepoProvider);
  }

  public static MinePresenter provideInstance(Provider<MineRepoImpl> repoProvider,
      Provider<UserRepoImpl> userRepoProvider, Provider<OrderListRepoImpl> orderListRepoProvider,
      Provider<OrderInfoRepoImpl> orderInfoRepoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<ExamRepoImpl> examRepoProvider) {
    // Java evaluates these get() calls left to right, so each presenter costs six provider
    // lookups; an exception from any of them aborts the call before a MinePresenter is created.
    return new MinePresenter(repoProvider.get(), userRepoProvider.get(), orderListRepoProvider.get(), orderInfoRepoProvider.get(), newRepoProvider.get(), examRepoProvider.get());
  }

  public static MinePresenter_Factory create(Provider<MineRepoImpl> repoProvider,
      Provider<UserRepoImpl> userRepoProvider, Provider<OrderListRepoImpl> orderListRepoProvider,
      Provider<OrderInfoRepoImpl> orderInfoRepoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<ExamRepoImpl> examRepoProvider) {
    return new MinePresenter_Factory(repoProvider, userRepoProvider, orderListRepoProvider, orderInfoRepoProvider, newRepoProvider, examRepoProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the six repositories; the argument
   * order mirrors provideInstance.
   */
  public static MinePresenter newMinePresenter(MineRepoImpl repo, UserRepoImpl userRepo,
      OrderListRepoImpl orderListRepo, OrderInfoRepoImpl orderInfoRepo,
      NewAccountRepoImpl newRepo, ExamRepoImpl examRepo) {
    return new MinePresenter(repo, userRepo, orderListRepo, orderInfoRepo, newRepo, examRepo);
  }
}
