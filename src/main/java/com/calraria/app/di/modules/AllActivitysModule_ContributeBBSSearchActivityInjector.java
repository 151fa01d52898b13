/*
 * Gives BBSSearchActivity its own injector, made of a subcomponent declared on the module and a
 * builder bound as a factory into a map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.BBSSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeBBSSearchActivityInjector {
  private AllActivitysModule_ContributeBBSSearchActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BBSSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BBSSearchActivitySubcomponent extends AndroidInjector<BBSSearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<BBSSearchActivity> {}
  }
}
