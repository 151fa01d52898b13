/*
 * Fills the injectable members of a MallSearchActivity: a NullPresenter, two dispatching
 * injectors, a platform-fragment injector and an ActivityStack. Each provider sits in a final
 * field. One injector can serve many activities, because injectMembers asks the providers for
 * values on every call instead of keeping them. The values reach the activity through static
 * helpers on MVPBaseActivity_MembersInjector.
 */
package com.calraria.app.mvp.mallsearch;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MallSearchActivity_MembersInjector implements MembersInjector<MallSearchActivity> {
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed for android.app.Fragment rather than the androidx Fragment used by
   * fragmentInjectorProvider; keep that distinction when rewiring either provider.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public MallSearchActivity_MembersInjector(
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
   * A factory with the constructor's parameter order that returns the interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<MallSearchActivity> create(
      Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new MallSearchActivity_MembersInjector(
        presenterProvider,
        activityInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        activityStackProvider);
  }

  @Override
  public void injectMembers(MallSearchActivity instance) {
    // The five providers are read in sequence; if one fails, the members assigned before it stay
    // set on the instance and the rest keep whatever values they had.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
