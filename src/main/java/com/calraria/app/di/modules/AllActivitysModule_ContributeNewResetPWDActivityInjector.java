/*
 * Registers injection for NewResetPWDActivity through its own subcomponent. The subcomponent's
 * builder is contributed as a factory in the shared map of Activity injectors.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.newlogin.NewResetPWDActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeNewResetPWDActivityInjector.NewResetPWDActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeNewResetPWDActivityInjector {
  private AllActivitysModule_ContributeNewResetPWDActivityInjector() {}

  /**
   * The wildcard Factory return type lets this builder share one map with the factories for other
   * activities.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewResetPWDActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewResetPWDActivitySubcomponent extends AndroidInjector<NewResetPWDActivity> {
    abstract class Builder extends AndroidInjector.Builder<NewResetPWDActivity> {}
  }
}
