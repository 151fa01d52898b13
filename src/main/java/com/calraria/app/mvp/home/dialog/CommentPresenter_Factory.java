/*
 * Builds CommentPresenter objects for Dagger from three repository providers, an ExamRepoImpl, an
 * UploadRepoImpl and a DetailRepoImpl. get() sends the stored providers to the static
 * provideInstance, which resolves each one and calls the constructor. newCommentPresenter offers
 * the same construction for callers that already hold the repositories.
 */
package com.calraria.app.mvp.home.dialog;

import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<ExamRepoImpl> repoProvider;

  private final Provider<UploadRepoImpl> uploadRepoProvider;

  private final Provider<DetailRepoImpl> detailRepoProvider;

  public CommentPresenter_Factory(Provider<ExamRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    this.repoProvider = repoProvider;
    this.uploadRepoProvider = uploadRepoProvider;
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public CommentPresenter get() {
    // Each call builds a new CommentPresenter, because provideInstance uses new; only the
    // repositories may be shared, depending on their bindings.
    return provideInstance(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  public static CommentPresenter provideInstance(Provider<ExamRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    // Java evaluates arguments left to right, so the repositories are fetched in the order exam,
    // upload, detail; if one throws, no presenter is built.
    return new CommentPresenter(repoProvider.get(), uploadRepoProvider.get(), detailRepoProvider.get());
  }

  /**
   * Stores the providers without calling them, so none of the repositories is resolved until
   * get().
   */
  public static CommentPresenter_Factory create(Provider<ExamRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    return new CommentPresenter_Factory(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  /**
   * Skips the providers entirely and passes the given repositories straight to the constructor.
   */
  public static CommentPresenter newCommentPresenter(ExamRepoImpl repo, UploadRepoImpl uploadRepo,
      DetailRepoImpl detailRepo) {
    return new CommentPresenter(repo, uploadRepo, detailRepo);
  }
}
