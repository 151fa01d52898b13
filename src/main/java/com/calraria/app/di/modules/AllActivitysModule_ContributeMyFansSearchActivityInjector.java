/*
 * Declares a subcomponent for MyFansSearchActivity. Its builder is placed, as an
 * AndroidInjector.Factory, in the multibound map that activity injection reads from.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.fans.MyFansSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyFansSearchActivityInjector.MyFansSearchActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyFansSearchActivityInjector {
  private AllActivitysModule_ContributeMyFansSearchActivityInjector() {}

  /**
   * This abstract binding has no body. Dagger uses the subcomponent builder as the factory and
   * adds it to the map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyFansSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyFansSearchActivitySubcomponent extends AndroidInjector<MyFansSearchActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyFansSearchActivity> {}
  }
}
