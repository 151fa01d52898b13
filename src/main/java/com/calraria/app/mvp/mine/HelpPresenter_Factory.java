/*
 * Produces HelpPresenter objects backed by a MineRepoImpl, taken from the stored provider when
 * get() runs or passed in directly through newHelpPresenter.
 */
package com.calraria.app.mvp.mine;

import com.calraria.app.repo.impl.MineRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<MineRepoImpl> mineRepoImplProvider;

  public HelpPresenter_Factory(Provider<MineRepoImpl> mineRepoImplProvider) {
    this.mineRepoImplProvider = mineRepoImplProvider;
  }

  @Override
  public HelpPresenter get() {
    return provideInstance(mineRepoImplProvider);
  }

  /**
   * The provider is read on every call, and each call constructs a new HelpPresenter, so repeated
   * get() calls give distinct presenters even if the repository behind them is shared.
   */
  public static HelpPresenter provideInstance(Provider<MineRepoImpl> mineRepoImplProvider) {
    return new HelpPresenter(mineRepoImplProvider.get());
  }

  public static HelpPresenter_Factory create(Provider<MineRepoImpl> mineRepoImplProvider) {
    return new HelpPresenter_Factory(mineRepoImplProvider);
  }

  public static HelpPresenter newHelpPresenter(MineRepoImpl repo) {
    return new HelpPresenter(repo);
  }
}
