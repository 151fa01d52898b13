/*
 * Registers a subcomponent that injects BindingLoginActivity. Its builder is contributed as one
 * factory in the multibound Activity injector map, so the activity can be injected.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.binding.loginsb.BindingLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeLoginBindActivityInjector {
  private AllActivitysModule_ContributeLoginBindActivityInjector() {}

  /**
   * Dagger accepts the builder as the parameter because AndroidInjector.Builder already implements
   * AndroidInjector.Factory. The factory goes into the shared map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BindingLoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BindingLoginActivitySubcomponent extends AndroidInjector<BindingLoginActivity> {
    /**
     * Each create(activity) call on this builder seeds the instance and builds a new subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<BindingLoginActivity> {}
  }
}
