/*
 * Makes MyMessageSystemActivity injectable by declaring a subcomponent for it. The subcomponent's
 * builder is contributed to the shared map of AndroidInjector.Factory entries for activities.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.message.MyMessageSystemActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyMessageSystemActivityInjector.MyMessageSystemActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyMessageSystemActivityInjector {
  private AllActivitysModule_ContributeMyMessageSystemActivityInjector() {}

  /**
   * This entry sits in the same multibound map as every other activity's factory, and the wildcard
   * Factory type makes them compatible.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMessageSystemActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyMessageSystemActivitySubcomponent extends AndroidInjector<MyMessageSystemActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyMessageSystemActivity> {}
  }
}
