package com.calraria.ap;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the five fields declared by the MVPBaseActivity base through its static inject methods.
 * Each provider's get() runs once per injectMembers call.
 */
public final class GovCouponOrderListActivity_MembersInjector implements MembersInjector<GovCouponOrderListActivity> {
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Despite its name, this provider yields an injector for android.app.Fragment, while
   * fragmentInjectorProvider serves the androidx Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public GovCouponOrderListActivity_MembersInjector(
      Provider<NullPresenter> presenterProvider,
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
   * This does the same as the constructor and is how callers obtain the injector.
   */
  public static MembersInjector<GovCouponOrderListActivity> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new GovCouponOrderListActivity_MembersInjector(
        presenterProvider,
        activityInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        activityStackProvider);
  }

  /**
   * Whether each get() returns a new or a shared object depends on how the binding is scoped, not
   * on this class.
   */
  @Override
  public void injectMembers(GovCouponOrderListActivity instance) {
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
