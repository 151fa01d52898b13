/*
 * Lets dagger-android inject BBSDetailActivity, whatever the module's name says: a subcomponent
 * for that activity is declared here, and its builder is bound into a multibound map of activity
 * injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.BBSDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeDetailNewActivityInjector.BBSDetailActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeDetailNewActivityInjector {
  private AllActivitysModule_ContributeDetailNewActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BBSDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BBSDetailActivitySubcomponent extends AndroidInjector<BBSDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<BBSDetailActivity> {}
  }
}
