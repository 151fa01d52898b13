/*
 * Populates a MyFansActivity with its dependencies through Dagger's MembersInjector interface.
 * Construction, directly or through create, just captures five providers and resolves none of
 * them. When injectMembers is called, each provider is resolved once and its value is routed to
 * the corresponding static setter in MVPBaseActivity_MembersInjector. The presenter is set first,
 * then the activity, androidx-fragment and framework-fragment dispatching injectors, and last the
 * activity stack.
 */
package com.calraria.app.mvp.mine.fans;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector
    implements MembersInjector<MyFansActivity> {
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Source of the ActivityStack handed to the activity; it is held as a provider like the others,
   * so resolution waits until injection.
   */
  private final Provider<ActivityStack> activityStackProvider;

  public MyFansActivity_MembersInjector(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    this.presenterProvider = presenterProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.activityStackProvider = activityStackProvider;
  }

  public static MembersInjector<MyFansActivity> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new MyFansActivity_MembersInjector(
        presenterProvider,
        activityInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        activityStackProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    // Providers are queried anew on every injection, so repeated calls or several activities
    // receive fresh or shared values according to each binding's scope.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    // This is the injector for androidx fragments; the one for framework android.app.Fragment
    // follows in the next call.
    MVPBaseActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(
        instance, activityStackProvider.get());
  }
}
