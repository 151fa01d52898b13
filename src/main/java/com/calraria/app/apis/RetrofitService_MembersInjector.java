package com.calraria.app.apis;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitService_MembersInjector implements MembersInjector<RetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitService_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RetrofitService> create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitService_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(RetrofitService instance) {
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * Writes the field directly, so RetrofitService.retrofit must stay visible to this package. A
   * null retrofit is stored as is.
   */
  public static void injectRetrofit(RetrofitService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
