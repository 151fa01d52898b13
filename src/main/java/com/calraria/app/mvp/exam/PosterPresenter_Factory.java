/*
 * Creates PosterPresenter objects from an ExamRepoImpl and a UserRepoImpl. get() defers to
 * provideInstance, which resolves both providers on every call. newPosterPresenter takes two repos
 * the caller already holds and skips the providers.
 */
package com.calraria.app.mvp.exam;

import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterPresenter_Factory implements Factory<PosterPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  private final Provider<UserRepoImpl> userRepoProvider;

  public PosterPresenter_Factory(Provider<ExamRepoImpl> repoProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    this.repoProvider = repoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public PosterPresenter get() {
    return provideInstance(repoProvider, userRepoProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the exam repo is requested before the user
   * repo. Three get() calls on this factory, for example, make three calls on each provider. A
   * null provider fails here with a NullPointerException.
   */
  public static PosterPresenter provideInstance(Provider<ExamRepoImpl> repoProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    return new PosterPresenter(repoProvider.get(), userRepoProvider.get());
  }

  public static PosterPresenter_Factory create(Provider<ExamRepoImpl> repoProvider,
      Provider<UserRepoImpl> userRepoProvider) {
    return new PosterPresenter_Factory(repoProvider, userRepoProvider);
  }

  /**
   * The repos are passed in the same order as provideInstance uses: exam repo first, then user
   * repo.
   */
  public static PosterPresenter newPosterPresenter(ExamRepoImpl repo, UserRepoImpl userRepo) {
    return new PosterPresenter(repo, userRepo);
  }
}
