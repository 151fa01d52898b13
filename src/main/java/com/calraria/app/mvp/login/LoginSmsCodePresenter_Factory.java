/*
 * Builds LoginSmsCodePresenter objects for Dagger from four repository providers, held in final
 * fields. get forwards to the static provideInstance, which takes one value from each provider and
 * calls the presenter constructor. The static newLoginSmsCodePresenter builds a presenter from
 * repositories the caller already holds.
 */
package com.calraria.app.mvp.login;

import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSmsCodePresenter_Factory implements Factory<LoginSmsCodePresenter> {
  /**
   * Holds the AccountRepoImpl source; all four provider fields are final and assigned only by the
   * constructor.
   */
  private final Provider<AccountRepoImpl> repoProvider;

  private final Provider<NewAccountRepoImpl> newRepoProvider;

  private final Provider<MineRepoImpl> mineRepoImplProvider;

  private final Provider<UserRepoImpl> userRepoProvider;

  public LoginSmsCodePresenter_Factory(Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    this.repoProvider = repoProvider;
    this.newRepoProvider = newRepoProvider;
    this.mineRepoImplProvider = mineRepoImplProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public LoginSmsCodePresenter get() {
    // Every call constructs a new presenter; sharing of repositories across presenters is decided
    // by the supplied providers, not here.
    return provideInstance(repoProvider, newRepoProvider, mineRepoImplProvider, userRepoProvider);
  }

  public static LoginSmsCodePresenter provideInstance(Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    // Arguments are evaluated left to right, so the providers are read in the order account, new
    // account, mine, user, once each.
    return new LoginSmsCodePresenter(repoProvider.get(), newRepoProvider.get(), mineRepoImplProvider.get(), userRepoProvider.get());
  }

  public static LoginSmsCodePresenter_Factory create(Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    return new LoginSmsCodePresenter_Factory(repoProvider, newRepoProvider, mineRepoImplProvider, userRepoProvider);
  }

  /**
   * Passes the four repositories straight through without checks; their order must match the
   * presenter constructor.
   */
  public static LoginSmsCodePresenter newLoginSmsCodePresenter(AccountRepoImpl repo,
      NewAccountRepoImpl newRepo, MineRepoImpl mineRepo, UserRepoImpl userRepo) {
    return new LoginSmsCodePresenter(repo, newRepo, mineRepo, userRepo);
  }
}
