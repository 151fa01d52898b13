/*
 * Fills in the injected members of a MyAttentionActivity under Dagger's MembersInjector contract.
 * The constructor, or the equivalent static create method, only stores five providers, and nothing
 * is resolved until injectMembers runs on a live activity. Each run takes one value from every
 * provider and passes it to the matching static setter of MVPBaseActivity_MembersInjector. The
 * values are set in a fixed order: presenter first, then the three dispatching injectors, then the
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

public final class MyAttentionActivity_MembersInjector
    implements MembersInjector<MyAttentionActivity> {
  /**
   * Supplies the NullPresenter that becomes the activity's presenter; only the provider is kept,
   * so the presenter is fetched at injection time rather than at construction.
   */
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed on the framework android.app.Fragment, while fragmentInjectorProvider above is typed on
   * the androidx Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public MyAttentionActivity_MembersInjector(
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

  public static MembersInjector<MyAttentionActivity> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new MyAttentionActivity_MembersInjector(
        presenterProvider,
        activityInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        activityStackProvider);
  }

  @Override
  public void injectMembers(MyAttentionActivity instance) {
    // Every provider's get() runs again on each call, so whether several activities share an
    // instance depends on how each binding is scoped, not on anything here; a null provider stored
    // by the constructor fails at this point with a NullPointerException.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(
        instance, activityStackProvider.get());
  }
}
