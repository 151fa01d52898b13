/*
 * Creates SelectExamTagPresenter objects, each from an ExamRepoImpl. get() delegates to
 * provideInstance, which asks the stored provider for a repo on every call.
 * newSelectExamTagPresenter takes a repo the caller already holds and skips the provider.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectExamTagPresenter_Factory implements Factory<SelectExamTagPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public SelectExamTagPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SelectExamTagPresenter get() {
    return provideInstance(repoProvider);
  }

  /**
   * The constructor stores repoProvider unchecked, so a null provider surfaces here as a
   * NullPointerException.
   */
  public static SelectExamTagPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    return new SelectExamTagPresenter(repoProvider.get());
  }

  public static SelectExamTagPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new SelectExamTagPresenter_Factory(repoProvider);
  }

  public static SelectExamTagPresenter newSelectExamTagPresenter(ExamRepoImpl repo) {
    return new SelectExamTagPresenter(repo);
  }
}
