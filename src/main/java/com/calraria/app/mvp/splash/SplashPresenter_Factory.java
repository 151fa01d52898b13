/*
 * Builds SplashPresenter instances from five repository providers. get delegates to
 * provideInstance, which resolves every provider on each call and passes the five repositories to
 * the SplashPresenter constructor in a fixed order. create wraps a set of providers in a new
 * factory. newSplashPresenter constructs directly from repositories the caller already holds.
 */
package com.calraria.app.mvp.splash;

import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.SysRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Supplies the UserRepoImpl that becomes the constructor's first argument, the one named repo in
   * newSplashPresenter.
   */
  private final Provider<UserRepoImpl> repoProvider;

  private final Provider<NewAccountRepoImpl> newRepoProvider;

  private final Provider<SysRepoImpl> sysRepoProvider;

  private final Provider<MineRepoImpl> mineRepoImplProvider;

  /**
   * Supplies the MainRepoImpl passed as the fifth and last constructor argument.
   */
  private final Provider<MainRepoImpl> mainRepoImplnProvider;

  public SplashPresenter_Factory(Provider<UserRepoImpl> repoProvider, Provider<NewAccountRepoImpl> newRepoProvider, Provider<SysRepoImpl> sysRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider, Provider<MainRepoImpl> mainRepoImplnProvider) {
    this.repoProvider = repoProvider;
    this.newRepoProvider = newRepoProvider;
    this.sysRepoProvider = sysRepoProvider;
    this.mineRepoImplProvider = mineRepoImplProvider;
    this.mainRepoImplnProvider = mainRepoImplnProvider;
  }

  /**
   * Every call creates a new SplashPresenter. The factory keeps no instance between calls.
   */
  @Override
  public SplashPresenter get() {
    return provideInstance(repoProvider, newRepoProvider, sysRepoProvider, mineRepoImplProvider, mainRepoImplnProvider);
  }

  public static SplashPresenter provideInstance(Provider<UserRepoImpl> repoProvider, Provider<NewAccountRepoImpl> newRepoProvider, Provider<SysRepoImpl> sysRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider, Provider<MainRepoImpl> mainRepoImplnProvider) {
    // Providers are read left to right, so if one throws, the ones after it are not called and no
    // presenter is built.
    return new SplashPresenter(repoProvider.get(), newRepoProvider.get(), sysRepoProvider.get(), mineRepoImplProvider.get(), mainRepoImplnProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<UserRepoImpl> repoProvider, Provider<NewAccountRepoImpl> newRepoProvider, Provider<SysRepoImpl> sysRepoProvider, Provider<MineRepoImpl> mineRepoImplProvider, Provider<MainRepoImpl> mainRepoImplnProvider) {
    return new SplashPresenter_Factory(repoProvider, newRepoProvider, sysRepoProvider, mineRepoImplProvider, mainRepoImplnProvider);
  }

  /**
   * Takes the five repositories in the same order as the constructor and touches no provider.
   */
  public static SplashPresenter newSplashPresenter(UserRepoImpl repo, NewAccountRepoImpl newRepo, SysRepoImpl sysRepo, MineRepoImpl mineRepo, MainRepoImpl mainRepo) {
    return new SplashPresenter(repo, newRepo, sysRepo, mineRepo, mainRepo);
  }
}
