/*
 * Builds CreatePlainPresenter objects for Dagger from PostRepoImpl, UploadRepoImpl and
 * DetailRepoImpl providers. get() passes the stored providers to the static provideInstance, which
 * resolves each one and constructs the presenter. newCreatePlainPresenter builds one from
 * repositories the caller already holds. The inputs are the same as
 * CreateDebatePresenter_Factory's, so both presenters draw on one set of repository bindings.
 */
package com.calraria.app.mvp.home.publish;

import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePlainPresenter_Factory implements Factory<CreatePlainPresenter> {
  private final Provider<PostRepoImpl> repoProvider;

  private final Provider<UploadRepoImpl> uploadRepoProvider;

  private final Provider<DetailRepoImpl> detailRepoProvider;

  public CreatePlainPresenter_Factory(Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    this.repoProvider = repoProvider;
    this.uploadRepoProvider = uploadRepoProvider;
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public CreatePlainPresenter get() {
    return provideInstance(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  public static CreatePlainPresenter provideInstance(Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    // The arguments are evaluated left to right, so the post repository is resolved first and the
    // detail repository last; any throw aborts the construction.
    return new CreatePlainPresenter(repoProvider.get(), uploadRepoProvider.get(), detailRepoProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are only stored for later get() calls.
   */
  public static CreatePlainPresenter_Factory create(Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider, Provider<DetailRepoImpl> detailRepoProvider) {
    return new CreatePlainPresenter_Factory(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  /**
   * Bypasses the providers and passes the given repositories straight through.
   */
  public static CreatePlainPresenter newCreatePlainPresenter(PostRepoImpl repo,
      UploadRepoImpl uploadRepo, DetailRepoImpl detailRepo) {
    return new CreatePlainPresenter(repo, uploadRepo, detailRepo);
  }
}
