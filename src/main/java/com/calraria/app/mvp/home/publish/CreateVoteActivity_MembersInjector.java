/*
 * Supplies a CreateVoteActivity's dependencies when Dagger asks for it. Construction stores a
 * CreateVotePresenter provider, three DispatchingAndroidInjector providers and an ActivityStack
 * provider. injectMembers asks each provider once, in that order, and passes each value with the
 * activity to the matching MVPBaseActivity_MembersInjector helper. Only the presenter type differs
 * from the other activity injectors under publish.
 */
package com.calraria.app.mvp.home.publish;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateVoteActivity_MembersInjector implements MembersInjector<CreateVoteActivity> {
  /**
   * The one provider typed for this screen; the other four match the sibling activity injectors.
   */
  private final Provider<CreateVotePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Typed for androidx.fragment.app.Fragment and passed to injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed for the platform android.app.Fragment and passed to injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public CreateVoteActivity_MembersInjector(Provider<CreateVotePresenter> presenterProvider,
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
   * Takes the constructor's arguments in the same order and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<CreateVoteActivity> create(
      Provider<CreateVotePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new CreateVoteActivity_MembersInjector(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(CreateVoteActivity instance) {
    // The helpers are called in sequence; an exception from any get() leaves the later members
    // unset.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // Every injection makes a new get() call on this provider; whether the stack is shared depends
    // on its binding.
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
