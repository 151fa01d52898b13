/*
 * Supplies a CreatePlainActivity's dependencies when Dagger asks for it. Five providers are kept
 * from construction: the CreatePlainPresenter, Activity, androidx Fragment and platform Fragment
 * dispatchers, and the ActivityStack. Each injectMembers call reads every provider once, in that
 * order, and forwards each value with the activity to the matching MVPBaseActivity_MembersInjector
 * helper. Apart from the presenter type, the structure matches the other activity injectors in
 * this package.
 */
package com.calraria.app.mvp.home.publish;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreatePlainActivity_MembersInjector implements MembersInjector<CreatePlainActivity> {
  /**
   * The only screen-specific provider; the remaining four are shared in type with the sibling
   * activity injectors.
   */
  private final Provider<CreatePlainPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Typed for androidx.fragment.app.Fragment; it feeds injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed for the platform android.app.Fragment; it feeds injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public CreatePlainActivity_MembersInjector(Provider<CreatePlainPresenter> presenterProvider,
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
   * Mirrors the constructor's parameter order and returns the injector as its MembersInjector
   * interface.
   */
  public static MembersInjector<CreatePlainActivity> create(
      Provider<CreatePlainPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new CreatePlainActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(CreatePlainActivity instance) {
    // Runs top to bottom; if a provider throws, the members after it are left unset for this
    // instance.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The ActivityStack is fetched anew on each injection; whether one stack is shared depends on
    // its binding.
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
