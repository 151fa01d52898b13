/*
 * Supplies BindingPresenter objects built from four repositories: account, new account, mine and
 * user. get() passes the four stored providers to the static provideInstance, which resolves each
 * one and calls the constructor. newBindingPresenter serves callers that already hold all four
 * instances, and create wraps the providers in a factory.
 */
package com.calraria.app.mvp.binding;

import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingPresenter_Factory implements Factory<BindingPresenter> {
  private final Provider<AccountRepoImpl> repoProvider;

  private final Provider<NewAccountRepoImpl> newRepoProvider;

  private final Provider<MineRepoImpl> mineRepoImplProvider;

  private final Provider<UserRepoImpl> userRepoProvider;

  public BindingPresenter_Factory(Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    this.repoProvider = repoProvider;
    this.newRepoProvider = newRepoProvider;
    this.mineRepoImplProvider = mineRepoImplProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public BindingPresenter get() {
    return provideInstance(repoProvider, newRepoProvider, mineRepoImplProvider, userRepoProvider);
  }

  public static BindingPresenter provideInstance(Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    // Java evaluates arguments left to right, so the providers are queried in field order; the
    // argument positions must stay in step with the BindingPresenter constructor if that
    // constructor changes.
    return new BindingPresenter(repoProvider.get(), newRepoProvider.get(), mineRepoImplProvider.get(), userRepoProvider.get());
  }

  public static BindingPresenter_Factory create(Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    return new BindingPresenter_Factory(repoProvider, newRepoProvider, mineRepoImplProvider, userRepoProvider);
  }

  /**
   * Takes already resolved repos in the same order as provideInstance and does no provider
   * lookups.
   */
  public static BindingPresenter newBindingPresenter(AccountRepoImpl repo,
      NewAccountRepoImpl newRepo, MineRepoImpl mineRepoImpl, UserRepoImpl userRepo) {
    return new BindingPresenter(repo, newRepo, mineRepoImpl, userRepo);
  }
}
