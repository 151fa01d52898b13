/*
 * Lets dagger-android inject CreatePlainActivity: the module declares a subcomponent for that
 * activity and binds its builder, as an injector factory, into a multibound map of activity
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.publish.CreatePlainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeCreatePlainActivityInjector {
  private AllActivitysModule_ContributeCreatePlainActivityInjector() {}

  /**
   * An AndroidInjector.Builder is an AndroidInjector.Factory, which lets the builder go into the
   * map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreatePlainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CreatePlainActivitySubcomponent extends AndroidInjector<CreatePlainActivity> {
    abstract class Builder extends AndroidInjector.Builder<CreatePlainActivity> {}
  }
}
