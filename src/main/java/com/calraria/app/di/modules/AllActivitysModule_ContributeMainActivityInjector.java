/*
 * Declares the Dagger subcomponent that injects MainActivity. Its builder is placed in the
 * multibound map of AndroidInjector.Factory entries for activities.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMainActivityInjector {
  private AllActivitysModule_ContributeMainActivityInjector() {}

  /**
   * A Builder is a Factory in dagger.android, so binding one to the other needs no code.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * create(activity) first seeds the instance and then builds the subcomponent that performs
     * injection.
     */
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
