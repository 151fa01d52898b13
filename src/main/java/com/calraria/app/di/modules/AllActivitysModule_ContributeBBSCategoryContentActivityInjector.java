/*
 * Lets BBSCategoryContentActivity be injected: the module names its subcomponent, and the @Binds
 * method adds that subcomponent's builder to the activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.BBSCategoryContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeBBSCategoryContentActivityInjector {
  /**
   * The private constructor keeps this holder of Dagger declarations from being instantiated.
   */
  private AllActivitysModule_ContributeBBSCategoryContentActivityInjector() {}

  /**
   * The binding needs no implementation, because Dagger supplies the builder itself.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BBSCategoryContentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BBSCategoryContentActivitySubcomponent extends AndroidInjector<BBSCategoryContentActivity> {
    abstract class Builder extends AndroidInjector.Builder<BBSCategoryContentActivity> {}
  }
}
