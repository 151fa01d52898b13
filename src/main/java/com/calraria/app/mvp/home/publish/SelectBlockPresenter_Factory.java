/*
 * Supplies SelectBlockPresenter instances, which need no dependencies. create always returns the
 * single shared factory in INSTANCE, while get, provideInstance and newSelectBlockPresenter each
 * build a new presenter per call.
 */
package com.calraria.app.mvp.home.publish;

import dagger.internal.Factory;

public final class SelectBlockPresenter_Factory implements Factory<SelectBlockPresenter> {
  private static final SelectBlockPresenter_Factory INSTANCE = new SelectBlockPresenter_Factory();

  @Override
  public SelectBlockPresenter get() {
    return provideInstance();
  }

  public static SelectBlockPresenter provideInstance() {
    return new SelectBlockPresenter();
  }

  public static SelectBlockPresenter_Factory create() {
    return INSTANCE;
  }

  public static SelectBlockPresenter newSelectBlockPresenter() {
    return new SelectBlockPresenter();
  }
}
