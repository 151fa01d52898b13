/*
 * Builds SchoolLiveFramePresenter from a single SchoolLiveRepoImpl. It does so either through
 * get(), which resolves the stored provider on every call, or through newSchoolLiveFramePresenter
 * with a repo already in hand.
 */
package com.calraria.app.mvp.school;

import com.calraria.app.repo.impl.SchoolLiveRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolLiveFramePresenter_Factory
    implements Factory<SchoolLiveFramePresenter> {
  private final Provider<SchoolLiveRepoImpl> repoProvider;

  public SchoolLiveFramePresenter_Factory(
      Provider<SchoolLiveRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SchoolLiveFramePresenter get() {
    return provideInstance(repoProvider);
  }

  public static SchoolLiveFramePresenter provideInstance(
      Provider<SchoolLiveRepoImpl> repoProvider) {
    // The repo is fetched on each call, so whether presenters share one repo depends on the
    // provider's scope.
    return new SchoolLiveFramePresenter(repoProvider.get());
  }

  public static SchoolLiveFramePresenter_Factory create(
      Provider<SchoolLiveRepoImpl> repoProvider) {
    return new SchoolLiveFramePresenter_Factory(repoProvider);
  }

  public static SchoolLiveFramePresenter newSchoolLiveFramePresenter(
      SchoolLiveRepoImpl repo) {
    return new SchoolLiveFramePresenter(repo);
  }
}
