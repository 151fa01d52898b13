/*
 * Fills the injectable members of a LiveDetailActivity by resolving five Dagger providers and
 * passing each value to the matching static setter of MVPBaseActivity_MembersInjector, so the
 * activity is wired through its base class's injection points rather than by setting fields here.
 * The providers are only stored at construction and are not read until injectMembers runs, so each
 * injection resolves them again.
 */
package com.calraria.app.mvp.live;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveDetailActivity_MembersInjector implements MembersInjector<LiveDetailActivity> {
  private final Provider<LiveDetailPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Despite its name, this provider is typed on the platform android.app.Fragment, while
   * fragmentInjectorProvider is typed on the androidx Fragment; their type arguments keep the two
   * apart at compile time.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public LiveDetailActivity_MembersInjector(Provider<LiveDetailPresenter> presenterProvider,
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
   * Static entry point with the same effect as the constructor. All five parameters have distinct
   * types, so passing them in the wrong order fails to compile rather than wiring the wrong
   * injector.
   */
  public static MembersInjector<LiveDetailActivity> create(
      Provider<LiveDetailPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new LiveDetailActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(LiveDetailActivity instance) {
    // Every provider is asked for a value on each call, so the activity gets a shared or a new
    // presenter depending on how that provider is scoped. The presenter is set first, then the
    // three dispatching injectors, then the ActivityStack.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
