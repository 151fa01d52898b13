/*
 * Lets GuideActivity receive injected members. It declares a subcomponent for the activity and
 * contributes that subcomponent's builder as a factory in the Activity injector map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.guide.GuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeGuideActivityInjector.GuideActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeGuideActivityInjector {
  private AllActivitysModule_ContributeGuideActivityInjector() {}

  /**
   * The wildcard Factory type lets this entry sit in the same map as every other activity's
   * factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GuideActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
    /**
     * create(instance) seeds the activity and then builds the subcomponent that injects it.
     */
    abstract class Builder extends AndroidInjector.Builder<GuideActivity> {}
  }
}
