/*
 * Produces CouponPresenter objects that depend on a single CouponRepoImpl, taken from a provider
 * each time get() runs or passed in directly through newCouponPresenter.
 */
package com.calraria.app.mvp.mine;

import com.calraria.app.repo.impl.CouponRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<CouponRepoImpl> repoProvider;

  public CouponPresenter_Factory(Provider<CouponRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CouponPresenter get() {
    return provideInstance(repoProvider);
  }

  /**
   * Static, so callers holding only a provider can build a presenter without creating a factory;
   * the repository is fetched when this is called, not when the factory is created.
   */
  public static CouponPresenter provideInstance(Provider<CouponRepoImpl> repoProvider) {
    return new CouponPresenter(repoProvider.get());
  }

  public static CouponPresenter_Factory create(Provider<CouponRepoImpl> repoProvider) {
    return new CouponPresenter_Factory(repoProvider);
  }

  public static CouponPresenter newCouponPresenter(CouponRepoImpl repo) {
    return new CouponPresenter(repo);
  }
}
