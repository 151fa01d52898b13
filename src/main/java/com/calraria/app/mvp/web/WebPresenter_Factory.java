/*
 * Supplies WebPresenter, which needs no dependencies: get, provideInstance and newWebPresenter
 * each build a new presenter, while create returns one shared factory held lazily in
 * InstanceHolder.
 */
package com.calraria.app.mvp.web;

import dagger.internal.Factory;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  @Override
  public WebPresenter get() {
    return provideInstance();
  }

  public static WebPresenter provideInstance() {
    return new WebPresenter();
  }

  public static WebPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebPresenter newWebPresenter() {
    return new WebPresenter();
  }

  private static final class InstanceHolder {
    private static final WebPresenter_Factory INSTANCE = new WebPresenter_Factory();
  }
}
