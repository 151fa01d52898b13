/*
 * Supplies CreateVotePresenter instances for Dagger from three repository providers. get()
 * delegates to the static provideInstance, which pulls one value from each provider and passes
 * them to the presenter constructor in post, upload, detail order. The static create only wraps
 * the providers in a new factory. newCreateVotePresenter skips providers and takes repositories
 * the caller already holds.
 */
package com.calraria.app.mvp.home.publish;

import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVotePresenter_Factory implements Factory<CreateVotePresenter> {
  private final Provider<PostRepoImpl> repoProvider;

  private final Provider<UploadRepoImpl> uploadRepoProvider;

  private final Provider<DetailRepoImpl> detailRepoProvider;

  public CreateVotePresenter_Factory(
      Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider,
      Provider<DetailRepoImpl> detailRepoProvider) {
    this.repoProvider = repoProvider;
    this.uploadRepoProvider = uploadRepoProvider;
    this.detailRepoProvider = detailRepoProvider;
  }

  @Override
  public CreateVotePresenter get() {
    // Routing through the static method keeps one construction path for both instance and static
    // callers. No presenter is cached here, so each get() returns a new one.
    return provideInstance(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  public static CreateVotePresenter provideInstance(
      Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider,
      Provider<DetailRepoImpl> detailRepoProvider) {
    // Each provider's get() runs once per presenter built.
    return new CreateVotePresenter(repoProvider.get(), uploadRepoProvider.get(), detailRepoProvider.get());
  }

  public static CreateVotePresenter_Factory create(
      Provider<PostRepoImpl> repoProvider,
      Provider<UploadRepoImpl> uploadRepoProvider,
      Provider<DetailRepoImpl> detailRepoProvider) {
    return new CreateVotePresenter_Factory(repoProvider, uploadRepoProvider, detailRepoProvider);
  }

  public static CreateVotePresenter newCreateVotePresenter(PostRepoImpl repo,
      UploadRepoImpl uploadRepo, DetailRepoImpl detailRepo) {
    return new CreateVotePresenter(repo, uploadRepo, detailRepo);
  }
}
