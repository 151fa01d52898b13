/*
 * Supplies ExamsPresenter objects through Dagger's Factory interface. The presenter needs no
 * dependencies, so one stateless factory object is shared by every caller.
 */
package com.calraria.app.mvp.exam;

import dagger.internal.Factory;

public final class ExamsPresenter_Factory implements Factory<ExamsPresenter> {
  private static final ExamsPresenter_Factory INSTANCE = new ExamsPresenter_Factory();

  @Override
  public ExamsPresenter get() {
    return provideInstance();
  }

  public static ExamsPresenter provideInstance() {
    return new ExamsPresenter();
  }

  /**
   * Returns the shared INSTANCE, but each get() on it still builds a fresh presenter.
   */
  public static ExamsPresenter_Factory create() {
    return INSTANCE;
  }

  public static ExamsPresenter newExamsPresenter() {
    return new ExamsPresenter();
  }
}
