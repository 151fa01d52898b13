/*
 * Builds ServiceEvalPresenter from a ServiceRepoImpl. get() and provideInstance resolve the
 * provider on each call, while newServiceEvalPresenter takes a repo that is already resolved.
 */
package com.calraria.app.mvp.service;

import com.calraria.app.repo.impl.ServiceRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceEvalPresenter_Factory
    implements Factory<ServiceEvalPresenter> {
  private final Provider<ServiceRepoImpl> repoProvider;

  public ServiceEvalPresenter_Factory(Provider<ServiceRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ServiceEvalPresenter get() {
    return provideInstance(repoProvider);
  }

  public static ServiceEvalPresenter provideInstance(
      Provider<ServiceRepoImpl> repoProvider) {
    // A new presenter is constructed on every call; only the repo may be shared, if its provider
    // returns the same instance.
    return new ServiceEvalPresenter(repoProvider.get());
  }

  public static ServiceEvalPresenter_Factory create(
      Provider<ServiceRepoImpl> repoProvider) {
    return new ServiceEvalPresenter_Factory(repoProvider);
  }

  public static ServiceEvalPresenter newServiceEvalPresenter(
      ServiceRepoImpl repo) {
    return new ServiceEvalPresenter(repo);
  }
}
