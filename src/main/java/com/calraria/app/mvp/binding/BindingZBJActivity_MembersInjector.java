/*
 * Wires a BindingZBJActivity after it exists. Five providers are kept from construction, and
 * injectMembers resolves them and writes the presenter, the activity injector, the androidx and
 * platform fragment injectors and the ActivityStack through MVPBaseActivity_MembersInjector. The
 * presenter comes from a BindingPresenter provider, the same presenter type that
 * BindingLoginActivity_MembersInjector uses; whether the two screens share one presenter object
 * depends on that provider's scope.
 */
package com.calraria.app.mvp.binding;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BindingZBJActivity_MembersInjector implements MembersInjector<BindingZBJActivity> {
  /**
   * Asked once per injectMembers call; an unscoped factory behind it gives each activity instance
   * its own BindingPresenter.
   */
  private final Provider<BindingPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public BindingZBJActivity_MembersInjector(Provider<BindingPresenter> presenterProvider,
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
   * Adds nothing beyond the constructor except the interface return type.
   */
  public static MembersInjector<BindingZBJActivity> create(Provider<BindingPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new BindingZBJActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(BindingZBJActivity instance) {
    // Writes happen in the listed order and nothing here checks for null; a provider failure
    // partway through leaves the activity only partly filled.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
