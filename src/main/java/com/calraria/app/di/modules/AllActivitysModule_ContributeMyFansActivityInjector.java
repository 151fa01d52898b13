/*
 * Connects MyFansActivity to Dagger injection through a subcomponent. The subcomponent's builder
 * is contributed as an Activity injector factory in the multibound map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.fans.MyFansActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyFansActivityInjector {
  private AllActivitysModule_ContributeMyFansActivityInjector() {}

  /**
   * The binding is valid because AndroidInjector.Builder implements AndroidInjector.Factory. It
   * adds one entry to the map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyFansActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyFansActivitySubcomponent extends AndroidInjector<MyFansActivity> {
    /**
     * create(activity) seeds the instance and then builds the subcomponent that injects it.
     */
    abstract class Builder extends AndroidInjector.Builder<MyFansActivity> {}
  }
}
