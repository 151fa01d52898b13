/*
 * Injects ServiceEvaluteActivity with a ServiceEvalPresenter plus the four base members also set
 * by the other activity injectors here: three dispatching injectors and the ActivityStack. The
 * providers are captured at construction and read only inside injectMembers. injectMembers passes
 * each value to the matching static setter on MVPBaseActivity_MembersInjector. The presenter type
 * lines up with what ServiceEvalPresenter_Factory produces.
 */
package com.calraria.app.mvp.service;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ServiceEvaluteActivity_MembersInjector
    implements
        MembersInjector<ServiceEvaluteActivity> {
  /**
   * Only this provider's type differs from the other activity injectors; the remaining four use
   * the same types.
   */
  private final Provider<ServiceEvalPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  /**
   * Only stores the five providers, so constructing this injector has no side effects on the
   * dependency graph.
   */
  public ServiceEvaluteActivity_MembersInjector(
      Provider<ServiceEvalPresenter> presenterProvider,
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
   * Returns the interface type and behaves exactly like the constructor; nothing is resolved here.
   */
  public static MembersInjector<ServiceEvaluteActivity> create(
      Provider<ServiceEvalPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new ServiceEvaluteActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(ServiceEvaluteActivity instance) {
    // The presenter is assigned first and the ActivityStack last. If any get() throws, the members
    // after it stay unassigned.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
