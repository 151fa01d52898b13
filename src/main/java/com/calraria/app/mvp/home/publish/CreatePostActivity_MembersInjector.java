/*
 * Supplies the dependencies of a generic CreatePostActivity, parameterised by a view type V and a
 * presenter type P that works with V. Construction stores a provider of P along with the Activity,
 * androidx Fragment and platform Fragment dispatchers and an ActivityStack provider. Each
 * injectMembers call reads every provider once, in that order, and passes each value with the
 * activity to the MVPBaseActivity_MembersInjector helpers. The bounds on V and P tie the injected
 * presenter to the activity's own type arguments.
 */
package com.calraria.app.mvp.home.publish;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.architecture.ActivityStack;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector<V extends CreatePostContract.CreatePostView, P extends CreatePostPresenter<V>>
    implements MembersInjector<CreatePostActivity<V, P>> {
  /**
   * Yields the concrete P for this V and P pair, so the presenter's type matches the activity
   * being injected.
   */
  private final Provider<P> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Typed for androidx.fragment.app.Fragment; its value goes to injectFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Typed for the platform android.app.Fragment; its value goes to injectSupportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ActivityStack> activityStackProvider;

  public CreatePostActivity_MembersInjector(Provider<P> presenterProvider,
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
   * V and P are inferred from the presenter provider passed in, and the diamond below carries them
   * into the new injector, so a caller never writes the type arguments out.
   */
  public static <V extends CreatePostContract.CreatePostView, P extends CreatePostPresenter<V>> MembersInjector<CreatePostActivity<V, P>> create(
      Provider<P> presenterProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ActivityStack> activityStackProvider) {
    return new CreatePostActivity_MembersInjector<>(presenterProvider, activityInjectorProvider, fragmentInjectorProvider, supportFragmentInjectorProvider, activityStackProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity<V, P> instance) {
    // The presenter is injected first; if its provider throws, none of the dispatchers or the
    // stack reaches the activity.
    MVPBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MVPBaseActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The ActivityStack comes last and is fetched again on every injection.
    MVPBaseActivity_MembersInjector.injectActivityStack(instance, activityStackProvider.get());
  }
}
