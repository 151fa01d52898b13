/*
 * Supplies PollOptionsPresenter instances, which need no dependencies. create always returns the
 * single shared factory in INSTANCE, while get, provideInstance and newPollOptionsPresenter each
 * build a fresh presenter per call.
 */
package com.calraria.app.mvp.home.publish;

import dagger.internal.Factory;

public final class PollOptionsPresenter_Factory implements Factory<PollOptionsPresenter> {
  private static final PollOptionsPresenter_Factory INSTANCE = new PollOptionsPresenter_Factory();

  @Override
  public PollOptionsPresenter get() {
    return provideInstance();
  }

  public static PollOptionsPresenter provideInstance() {
    return new PollOptionsPresenter();
  }

  public static PollOptionsPresenter_Factory create() {
    return INSTANCE;
  }

  public static PollOptionsPresenter newPollOptionsPresenter() {
    return new PollOptionsPresenter();
  }
}
