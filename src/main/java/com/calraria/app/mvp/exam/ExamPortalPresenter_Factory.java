/*
 * Builds ExamPortalPresenter objects from an exam repository. get hands the stored provider to the
 * static provideInstance, which reads one repository and constructs a new presenter on every call.
 * newExamPortalPresenter does the same using a repository passed in directly.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamPortalPresenter_Factory implements Factory<ExamPortalPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public ExamPortalPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ExamPortalPresenter get() {
    return provideInstance(repoProvider);
  }

  public static ExamPortalPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    // A fresh presenter is returned each time. The repository may still be shared if its provider
    // is scoped.
    return new ExamPortalPresenter(repoProvider.get());
  }

  public static ExamPortalPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new ExamPortalPresenter_Factory(repoProvider);
  }

  public static ExamPortalPresenter newExamPortalPresenter(ExamRepoImpl repo) {
    return new ExamPortalPresenter(repo);
  }
}
