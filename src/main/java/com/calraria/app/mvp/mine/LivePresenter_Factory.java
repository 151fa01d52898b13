/*
 * Produces LivePresenter objects from a CouponRepoImpl, stored as repoProvider, and a
 * SchoolLiveRepoImpl, stored as liveProvider. get() resolves both providers through
 * provideInstance, while newLivePresenter takes values the caller already holds.
 */
package com.calraria.app.mvp.mine;

import com.calraria.app.repo.impl.CouponRepoImpl;
import com.calraria.app.repo.impl.SchoolLiveRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<CouponRepoImpl> repoProvider;

  private final Provider<SchoolLiveRepoImpl> liveProvider;

  public LivePresenter_Factory(
      Provider<CouponRepoImpl> repoProvider,
      Provider<SchoolLiveRepoImpl> liveProvider) {
    this.repoProvider = repoProvider;
    this.liveProvider = liveProvider;
  }

  @Override
  public LivePresenter get() {
    return provideInstance(repoProvider, liveProvider);
  }

  /**
   * The coupon repository is fetched first and the live repository second, matching the
   * constructor's parameter order; both lookups happen anew on every call.
   */
  public static LivePresenter provideInstance(Provider<CouponRepoImpl> repoProvider,
      Provider<SchoolLiveRepoImpl> liveProvider) {
    return new LivePresenter(repoProvider.get(), liveProvider.get());
  }

  public static LivePresenter_Factory create(Provider<CouponRepoImpl> repoProvider,
      Provider<SchoolLiveRepoImpl> liveProvider) {
    return new LivePresenter_Factory(repoProvider, liveProvider);
  }

  public static LivePresenter newLivePresenter(CouponRepoImpl repo, SchoolLiveRepoImpl live) {
    return new LivePresenter(repo, live);
  }
}
