package com.calraria.app.apis.intercepter;

import dagger.internal.Factory;

public final class BasicParamInterceptor_Factory implements Factory<BasicParamInterceptor> {
  /**
   * The factory holds no state, so one shared instance serves every create() call. get() still
   * builds a new interceptor each time.
   */
  private static final BasicParamInterceptor_Factory INSTANCE = new BasicParamInterceptor_Factory();

  @Override
  public BasicParamInterceptor get() {
    return provideInstance();
  }

  public static BasicParamInterceptor provideInstance() {
    return new BasicParamInterceptor();
  }

  public static BasicParamInterceptor_Factory create() {
    return INSTANCE;
  }

  public static BasicParamInterceptor newBasicParamInterceptor() {
    return new BasicParamInterceptor();
  }
}
