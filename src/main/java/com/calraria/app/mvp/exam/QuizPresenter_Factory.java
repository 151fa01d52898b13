/*
 * Supplies QuizPresenter objects through Dagger's Factory interface. The presenter takes no
 * dependencies, so a single stateless factory object is shared.
 */
package com.calraria.app.mvp.exam;

import dagger.internal.Factory;

public final class QuizPresenter_Factory implements Factory<QuizPresenter> {
  private static final QuizPresenter_Factory INSTANCE = new QuizPresenter_Factory();

  @Override
  public QuizPresenter get() {
    return provideInstance();
  }

  public static QuizPresenter provideInstance() {
    return new QuizPresenter();
  }

  /**
   * Returns the shared INSTANCE; each get() on it still constructs a new presenter.
   */
  public static QuizPresenter_Factory create() {
    return INSTANCE;
  }

  public static QuizPresenter newQuizPresenter() {
    return new QuizPresenter();
  }
}
