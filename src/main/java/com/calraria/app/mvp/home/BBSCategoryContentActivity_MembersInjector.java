/*
 * Populates a BBSCategoryContentActivity with a NullPresenter, three DispatchingAndroidInjector
 * dispatchers and an ActivityStack, each drawn from its own provider. The constructor and create
 * only capture the providers, and no value is requested until injection. Each time injectMembers
 * runs, it pulls every value with get and hands it, with the activity, to a static helper of
 * MVPBaseActivity_MembersInjector, which stores it in the base-activity field of the same kind.
 */
package com.calraria.app.mvp.home;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BBSCategoryContentActivity_MembersInjector implements MembersInjector<BBSCategoryContentActivity> {
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  /**
   * Records each provider without invoking or checking it. A null provider leads to a
   * NullPointerException only at the get call inside injectMembers.
   */
  public BBSCategoryContentActivity_MembersInjector(Provider<NullPresenter> presenterProvider,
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
   * Returns a separate injector instance per call through the MembersInjector interface type.
   */
  public static MembersInjector<BBSCategoryContentActivity> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new BBSCategoryContentActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(BBSCategoryContentActivity instance) {
    // Providers are queried here on every injection, not at construction, so whether values are
    // fresh or shared is decided by their bindings. The lines run top to bottom: if one throws,
    // earlier fields remain set and later ones are not assigned.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
