/*
 * A dependency-injection Factory that builds SettingPresenter from four repository providers:
 * account, new account, mine and user. get() forwards to provideInstance, which resolves every
 * provider and calls the presenter's constructor. newSettingPresenter offers the same construction
 * with values already in hand. No instance is cached, so each get() makes a new presenter.
 */
package com.calraria.app.mvp.setting;

import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<AccountRepoImpl> repoProvider;

  private final Provider<NewAccountRepoImpl> newRepoProvider;

  private final Provider<MineRepoImpl> mineRepoImplProvider;

  private final Provider<UserRepoImpl> userRepoProvider;

  public SettingPresenter_Factory(
      Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider,
      Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    this.repoProvider = repoProvider;
    this.newRepoProvider = newRepoProvider;
    this.mineRepoImplProvider = mineRepoImplProvider;
    this.userRepoProvider = userRepoProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so both entry points build the
   * presenter the same way.
   */
  @Override
  public SettingPresenter get() {
    return provideInstance(repoProvider, newRepoProvider, mineRepoImplProvider, userRepoProvider);
  }

  public static SettingPresenter provideInstance(
      Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider,
      Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    // The four repositories are resolved in argument order, and a provider that fails stops
    // construction before the presenter exists.
    return new SettingPresenter(repoProvider.get(), newRepoProvider.get(), mineRepoImplProvider.get(), userRepoProvider.get());
  }

  /**
   * Only stores the providers, and none are resolved until get() is called.
   */
  public static SettingPresenter_Factory create(
      Provider<AccountRepoImpl> repoProvider,
      Provider<NewAccountRepoImpl> newRepoProvider,
      Provider<MineRepoImpl> mineRepoImplProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    return new SettingPresenter_Factory(repoProvider, newRepoProvider, mineRepoImplProvider, userRepoProvider);
  }

  /**
   * Bypasses the providers completely, for callers that already hold the four repositories.
   */
  public static SettingPresenter newSettingPresenter(
      AccountRepoImpl repo,
      NewAccountRepoImpl newRepo,
      MineRepoImpl mineRepoImpl,
      UserRepoImpl userRepo) {
    return new SettingPresenter(repo, newRepo, mineRepoImpl, userRepo);
  }
}
