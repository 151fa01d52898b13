/*
 * Completes the injected fields of a BindingLoginActivity. The class sits in the loginsb
 * subpackage but takes its presenter type, BindingPresenter, from the parent binding package, so
 * this screen and BindingZBJActivity are served by presenters of the same class. The five
 * providers are stored once and each is resolved again on every injectMembers call, then handed to
 * the shared static setters of MVPBaseActivity_MembersInjector.
 */
package com.calraria.app.mvp.binding.loginsb;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.binding.BindingPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BindingLoginActivity_MembersInjector implements MembersInjector<BindingLoginActivity> {
  /**
   * Supplies the BindingPresenter; which instance arrives depends on how that provider is bound,
   * not on anything in this class.
   */
  private final Provider<BindingPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Despite the word support in its name, this carries the injector for the platform
   * android.app.Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public BindingLoginActivity_MembersInjector(Provider<BindingPresenter> presenterProvider,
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

  /**
   * Returns the injector as MembersInjector so callers see only injectMembers.
   */
  public static MembersInjector<BindingLoginActivity> create(Provider<BindingPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new BindingLoginActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(BindingLoginActivity instance) {
    // Each setter receives a freshly resolved value; an exception from any provider stops the
    // sequence and leaves the remaining fields as they were.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
