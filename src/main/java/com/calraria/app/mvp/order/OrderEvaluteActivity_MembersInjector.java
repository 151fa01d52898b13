/*
 * Fills the injectable fields of an OrderEvaluteActivity: its OrderEvalPresenter, the Activity and
 * two Fragment dispatching injectors, and the ActivityStack. The five providers are stored at
 * construction, and each is queried only when injectMembers runs. Every value goes through the
 * static setters of MVPBaseActivity_MembersInjector, so the base-class fields are set in one
 * place.
 */
package com.calraria.app.mvp.order;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderEvaluteActivity_MembersInjector implements MembersInjector<OrderEvaluteActivity> {
  /**
   * Each injectMembers call does a new get on this provider, so this class keeps no presenter
   * between injections.
   */
  private final Provider<OrderEvalPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Injector for platform android.app.Fragment types; injectMembers passes it to
   * injectSupportFragmentInjector, while the androidx Fragment injector goes to
   * injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public OrderEvaluteActivity_MembersInjector(
      Provider<OrderEvalPresenter> presenterProvider,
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

  public static MembersInjector<OrderEvaluteActivity> create(Provider<OrderEvalPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    // Returns the interface type, so callers depend only on MembersInjector and not on this class.
    return new OrderEvaluteActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(OrderEvaluteActivity instance) {
    // The presenter is set first, then the three injectors and the activity stack, with each
    // provider's get called exactly once per injection.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
