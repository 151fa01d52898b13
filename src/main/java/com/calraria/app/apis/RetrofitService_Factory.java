package com.calraria.app.apis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitService_Factory implements Factory<RetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitService get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * The object is built with the no-arg constructor and only then receives its retrofit field.
   */
  public static RetrofitService provideInstance(Provider<Retrofit> retrofitProvider) {
    RetrofitService instance = new RetrofitService();
    RetrofitService_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static RetrofitService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitService_Factory(retrofitProvider);
  }

  /**
   * The result has no retrofit set, so injectRetrofit must run before it is used.
   */
  public static RetrofitService newRetrofitService() {
    return new RetrofitService();
  }
}
