/*
 * Registers injection for MyCollectActivity by declaring a subcomponent for it. The module binds
 * that subcomponent's builder as an entry of the Activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.collect.MyCollectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyCollectActivityInjector {
  private AllActivitysModule_ContributeMyCollectActivityInjector() {}

  /**
   * The builder can be bound as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. There is no body to maintain.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCollectActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyCollectActivitySubcomponent extends AndroidInjector<MyCollectActivity> {
    /**
     * create(activity) seeds the instance and then builds the subcomponent that injects it.
     */
    abstract class Builder extends AndroidInjector.Builder<MyCollectActivity> {}
  }
}
