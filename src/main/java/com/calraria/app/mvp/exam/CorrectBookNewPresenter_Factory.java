/*
 * Builds CorrectBookNewPresenter objects from an ExamRepoImpl: get() delegates to the static
 * provideInstance, which resolves the repo from the stored provider, and
 * newCorrectBookNewPresenter accepts a repo the caller already has.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrectBookNewPresenter_Factory implements Factory<CorrectBookNewPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public CorrectBookNewPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CorrectBookNewPresenter get() {
    return provideInstance(repoProvider);
  }

  public static CorrectBookNewPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    // Constructs a new presenter on every call; only the repo may be shared, depending on the
    // provider.
    return new CorrectBookNewPresenter(repoProvider.get());
  }

  public static CorrectBookNewPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new CorrectBookNewPresenter_Factory(repoProvider);
  }

  public static CorrectBookNewPresenter newCorrectBookNewPresenter(ExamRepoImpl repo) {
    return new CorrectBookNewPresenter(repo);
  }
}
