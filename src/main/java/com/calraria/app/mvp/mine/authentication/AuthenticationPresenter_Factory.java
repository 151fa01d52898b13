/*
 * Builds AuthenticationPresenter objects for the Dagger graph out of a CouponRepoImpl provider.
 * get() takes a repository from the provider on every call and wraps it in a new presenter, so the
 * factory itself caches nothing. create wraps a provider in a factory, and
 * newAuthenticationPresenter builds a presenter straight from a repository already in hand.
 */
package com.calraria.app.mvp.mine.authentication;

import com.calraria.app.repo.impl.CouponRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  private final Provider<CouponRepoImpl> repoProvider;

  public AuthenticationPresenter_Factory(Provider<CouponRepoImpl> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AuthenticationPresenter get() {
    return provideInstance(repoProvider);
  }

  public static AuthenticationPresenter provideInstance(Provider<CouponRepoImpl> repoProvider) {
    return new AuthenticationPresenter(repoProvider.get());
  }

  public static AuthenticationPresenter_Factory create(Provider<CouponRepoImpl> repoProvider) {
    return new AuthenticationPresenter_Factory(repoProvider);
  }

  public static AuthenticationPresenter newAuthenticationPresenter(CouponRepoImpl repo) {
    return new AuthenticationPresenter(repo);
  }
}
