/*
 * Supplies LiveDetailNullPresenter instances for any type argument. The factory holds no state, so
 * create returns one shared raw INSTANCE for every T through an unchecked conversion.
 */
package com.calraria.app.mvp.live;

import dagger.internal.Factory;

public final class LiveDetailNullPresenter_Factory<T> implements Factory<LiveDetailNullPresenter<T>> {
  private static final LiveDetailNullPresenter_Factory INSTANCE = new LiveDetailNullPresenter_Factory();

  @Override
  public LiveDetailNullPresenter<T> get() {
    return provideInstance();
  }

  public static <T> LiveDetailNullPresenter<T> provideInstance() {
    return new LiveDetailNullPresenter<>();
  }

  public static <T> LiveDetailNullPresenter_Factory<T> create() {
    return INSTANCE;
  }

  public static <T> LiveDetailNullPresenter<T> newLiveDetailNullPresenter() {
    return new LiveDetailNullPresenter<>();
  }
}
