/*
 * Provides a Dagger subcomponent for HelpActivity. The module exposes the subcomponent's builder
 * as an entry in the multibound map of Activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.HelpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeHelpActivityInjector.HelpActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeHelpActivityInjector {
  /**
   * The private constructor keeps this holder of annotations and abstract bindings from being
   * instantiated.
   */
  private AllActivitysModule_ContributeHelpActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    abstract class Builder extends AndroidInjector.Builder<HelpActivity> {}
  }
}
