/*
 * Builds FeedbackPresenter objects from a MineRepoImpl and an UploadRepoImpl under Dagger's
 * Factory contract. The instance form keeps two providers, and each get() delegates to the static
 * provideInstance, which resolves both providers and invokes the constructor. newFeedbackPresenter
 * performs the same construction for callers that already hold both repositories.
 */
package com.calraria.app.mvp.mine.feedback;

import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<MineRepoImpl> repoProvider;

  private final Provider<UploadRepoImpl> uploadRepoProvider;

  public FeedbackPresenter_Factory(
      Provider<MineRepoImpl> repoProvider, Provider<UploadRepoImpl> uploadRepoProvider) {
    this.repoProvider = repoProvider;
    this.uploadRepoProvider = uploadRepoProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(repoProvider, uploadRepoProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<MineRepoImpl> repoProvider, Provider<UploadRepoImpl> uploadRepoProvider) {
    // The new expression makes every get() return a distinct FeedbackPresenter, though the
    // repositories inside it may be shared if their own bindings are scoped.
    return new FeedbackPresenter(repoProvider.get(), uploadRepoProvider.get());
  }

  public static FeedbackPresenter_Factory create(
      Provider<MineRepoImpl> repoProvider, Provider<UploadRepoImpl> uploadRepoProvider) {
    return new FeedbackPresenter_Factory(repoProvider, uploadRepoProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(
      MineRepoImpl repo, UploadRepoImpl uploadRepo) {
    return new FeedbackPresenter(repo, uploadRepo);
  }
}
