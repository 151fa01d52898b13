/*
 * Supplies ExamCompletePresenter objects to Dagger. get, provideInstance and
 * newExamCompletePresenter each build a fresh presenter with its no-argument constructor, while
 * create always returns the single shared factory held in INSTANCE.
 */
package com.calraria.app.mvp.exam;

import dagger.internal.Factory;

public final class ExamCompletePresenter_Factory implements Factory<ExamCompletePresenter> {
  /**
   * The factory holds no state, so one eagerly built instance can be shared by every caller of
   * create.
   */
  private static final ExamCompletePresenter_Factory INSTANCE = new ExamCompletePresenter_Factory();

  @Override
  public ExamCompletePresenter get() {
    return provideInstance();
  }

  public static ExamCompletePresenter provideInstance() {
    return new ExamCompletePresenter();
  }

  public static ExamCompletePresenter_Factory create() {
    return INSTANCE;
  }

  public static ExamCompletePresenter newExamCompletePresenter() {
    return new ExamCompletePresenter();
  }
}
