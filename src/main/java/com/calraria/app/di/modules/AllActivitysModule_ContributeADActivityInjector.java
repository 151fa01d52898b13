/*
 * Installs a subcomponent that injects ADActivity and binds its builder into a map of
 * AndroidInjector factories for Activity types.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.ad.ADActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeADActivityInjector.ADActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeADActivityInjector {
  private AllActivitysModule_ContributeADActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ADActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ADActivitySubcomponent extends AndroidInjector<ADActivity> {
    abstract class Builder extends AndroidInjector.Builder<ADActivity> {}
  }
}
