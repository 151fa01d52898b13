/*
 * Produces StudyReportPresenter objects that wrap an ExamRepoImpl. get goes through
 * provideInstance, and each call asks the repository provider again and builds a new presenter.
 * newStudyReportPresenter takes an existing repository directly, with no provider involved.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReportPresenter_Factory implements Factory<StudyReportPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public StudyReportPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StudyReportPresenter get() {
    return provideInstance(repoProvider);
  }

  public static StudyReportPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    return new StudyReportPresenter(repoProvider.get());
  }

  public static StudyReportPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new StudyReportPresenter_Factory(repoProvider);
  }

  public static StudyReportPresenter newStudyReportPresenter(ExamRepoImpl repo) {
    return new StudyReportPresenter(repo);
  }
}
