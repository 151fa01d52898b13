/*
 * Creates PlanEditPresenter objects, each from an ExamRepoImpl. get() goes through provideInstance
 * and resolves a repo from the stored provider on every call. newPlanEditPresenter accepts an
 * already resolved repo and bypasses the provider.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanEditPresenter_Factory implements Factory<PlanEditPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  public PlanEditPresenter_Factory(Provider<ExamRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PlanEditPresenter get() {
    return provideInstance(repoProvider);
  }

  /**
   * A null repoProvider throws a NullPointerException here, because nothing checks it on
   * construction.
   */
  public static PlanEditPresenter provideInstance(Provider<ExamRepoImpl> repoProvider) {
    return new PlanEditPresenter(repoProvider.get());
  }

  public static PlanEditPresenter_Factory create(Provider<ExamRepoImpl> repoProvider) {
    return new PlanEditPresenter_Factory(repoProvider);
  }

  public static PlanEditPresenter newPlanEditPresenter(ExamRepoImpl repo) {
    return new PlanEditPresenter(repo);
  }
}
