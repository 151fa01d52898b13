/*
 * Fills the injected fields of an AuthenticationActivity. The constructor, or create, stores five
 * providers, and injectMembers later resolves each one and passes the value to the matching static
 * setter in MVPBaseActivity_MembersInjector. The presenter slot is filled from a
 * Provider<NullPresenter>, unlike the other screens here, which use a presenter type named after
 * the screen. Nothing is cached in this class, so every injectMembers call asks each provider
 * again.
 */
package com.calraria.app.mvp.authentication;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.NullPresenter;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  /**
   * Typed to NullPresenter, so the presenter this activity receives is whatever that provider
   * yields, not a screen-specific presenter.
   */
  private final Provider<NullPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Holds the injector keyed on the platform android.app.Fragment type; in injectMembers it goes
   * to injectSupportFragmentInjector, while the androidx one in fragmentInjectorProvider goes to
   * injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public AuthenticationActivity_MembersInjector(Provider<NullPresenter> presenterProvider,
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
   * Same as the constructor, but the result is typed as the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<AuthenticationActivity> create(Provider<NullPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new AuthenticationActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // The five get() calls run in the order written with no checks here; if one provider throws,
    // the fields set before it stay set and the later ones stay unset.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
