/*
 * Gives MyMessageServiceActivity its own Dagger subcomponent. The subcomponent's builder is
 * exposed as an Activity injector factory in the multibound map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.message.MyMessageServiceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyMessageServiceActivityInjector.MyMessageServiceActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyMessageServiceActivityInjector {
  private AllActivitysModule_ContributeMyMessageServiceActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMessageServiceActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyMessageServiceActivitySubcomponent extends AndroidInjector<MyMessageServiceActivity> {
    /**
     * create(activity) seeds the instance and then calls build(), returning a new subcomponent
     * whose inject() fills the activity.
     */
    abstract class Builder extends AndroidInjector.Builder<MyMessageServiceActivity> {}
  }
}
