/*
 * Supplies the injector for AboutActivity by listing a subcomponent on the module and adding a map
 * entry whose value is that subcomponent's builder.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.about.AboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeAboutActivityInjector.AboutActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeAboutActivityInjector {
  /**
   * The constructor is private so the class is never instantiated; it only carries declarations
   * for Dagger to read.
   */
  private AllActivitysModule_ContributeAboutActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {}
  }
}
