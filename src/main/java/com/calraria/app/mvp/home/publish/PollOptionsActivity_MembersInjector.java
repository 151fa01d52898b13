/*
 * Sets the injected members of a PollOptionsActivity. create only stores five providers. Each
 * injectMembers call reads one value from every provider at that moment and hands it to the static
 * helpers of MVPBaseActivity_MembersInjector. Those helpers set the presenter, the three Android
 * injector dispatchers and the activity stack on the given instance. Nothing is cached between
 * calls, so injecting twice fetches every value again from its provider.
 */
package com.calraria.app.mvp.home.publish;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PollOptionsActivity_MembersInjector implements MembersInjector<PollOptionsActivity> {
  /**
   * Typed to PollOptionsPresenter, so the activity receives its own presenter type through the
   * base class's presenter slot.
   */
  private final Provider<PollOptionsPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public PollOptionsActivity_MembersInjector(
      Provider<PollOptionsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    this.presenterProvider = presenterProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.activityStackProvider = activityStackProvider;
  }

  public static MembersInjector<PollOptionsActivity> create(
      Provider<PollOptionsPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    // The return type is the MembersInjector interface, so callers depend only on injectMembers
    // and not on this concrete class.
    return new PollOptionsActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(PollOptionsActivity instance) {
    // The helpers belong to the base activity's injector, so the fields set here are shared by
    // every activity built on that base. This injector supplies only the values specific to
    // PollOptionsActivity. Each provider is read exactly once per injection.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
