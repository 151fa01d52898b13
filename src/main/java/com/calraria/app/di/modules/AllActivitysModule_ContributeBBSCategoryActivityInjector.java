/*
 * Sets up injection for BBSCategoryActivity through a dedicated subcomponent whose builder is
 * bound into the map of activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.BBSCategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeBBSCategoryActivityInjector {
  private AllActivitysModule_ContributeBBSCategoryActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BBSCategoryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BBSCategoryActivitySubcomponent extends AndroidInjector<BBSCategoryActivity> {
    /**
     * The builder's create(activity) first hands the activity to seedInstance, which makes the
     * activity itself a binding inside the subcomponent, and then calls build.
     */
    abstract class Builder extends AndroidInjector.Builder<BBSCategoryActivity> {}
  }
}
