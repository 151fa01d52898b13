/*
 * Builds CreateDebatePresenter objects for Dagger from a PostRepoImpl, an UploadRepoImpl and a
 * DetailRepoImpl provider. get() delegates to the static provideInstance, which resolves each
 * provider and calls the constructor. newCreateDebatePresenter does the same construction from
 * repositories the caller already holds. It takes the same three repository types in the same
 * order as CreatePlainPresenter_Factory.
 */
package com.calraria.app.mvp.home.publish;

import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDebatePresenter_Factory implements Factory<CreateDebatePresenter> {
  private final Provider<PostRepoImpl> repoProvider;

  private final Provider<UploadRepoImpl> uploadRepoProvider;

  private final Provider<DetailRepoImpl> detailRepoProvider;

  public CreateDebatePresenter_Factory(Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    this.repoProvider = repoProvider;
    this.uploadRepoProvider = uploadRepoProvider;
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public CreateDebatePresenter get() {
    return provideInstance(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  public static CreateDebatePresenter provideInstance(Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    // The arguments are evaluated left to right, so the post, upload and detail repositories are
    // fetched in that order; a throw from any of them means no presenter.
    return new CreateDebatePresenter(repoProvider.get(), uploadRepoProvider.get(), detailRepoProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static CreateDebatePresenter_Factory create(Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    return new CreateDebatePresenter_Factory(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  /**
   * Uses the given repositories as they are, with no provider lookup.
   */
  public static CreateDebatePresenter newCreateDebatePresenter(PostRepoImpl repo,
      UploadRepoImpl uploadRepo, DetailRepoImpl detailRepo) {
    return new CreateDebatePresenter(repo, uploadRepo, detailRepo);
  }
}
