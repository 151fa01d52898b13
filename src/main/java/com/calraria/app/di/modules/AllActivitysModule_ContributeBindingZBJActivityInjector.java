/*
 * Covers BindingZBJActivity with a subcomponent whose builder becomes an AndroidInjector.Factory
 * entry in a map of factories for Activity types.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.binding.BindingZBJActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets Dagger create its Builder for the binding method
 * below.
 */
@Module(subcomponents = AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeBindingZBJActivityInjector {
  private AllActivitysModule_ContributeBindingZBJActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BindingZBJActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BindingZBJActivitySubcomponent extends AndroidInjector<BindingZBJActivity> {
    abstract class Builder extends AndroidInjector.Builder<BindingZBJActivity> {}
  }
}
