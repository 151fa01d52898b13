/*
 * A factory for VersionIntroPresenter, which takes no dependencies. create() returns one shared
 * factory held in a nested class, while get() and newVersionIntroPresenter() each construct a new
 * presenter.
 */
package com.calraria.app.mvp.about;

import dagger.internal.Factory;

public final class VersionIntroPresenter_Factory implements Factory<VersionIntroPresenter> {
  @Override
  public VersionIntroPresenter get() {
    return provideInstance();
  }

  public static VersionIntroPresenter provideInstance() {
    return new VersionIntroPresenter();
  }

  public static VersionIntroPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionIntroPresenter newVersionIntroPresenter() {
    return new VersionIntroPresenter();
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final VersionIntroPresenter_Factory INSTANCE = new VersionIntroPresenter_Factory();
  }
}
