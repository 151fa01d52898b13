/*
 * Lets MyLiveActivity be injected by declaring a subcomponent for it. The subcomponent's builder
 * is bound into the shared map of Activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.MyLiveActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyLiveActivityInjector.MyLiveActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyLiveActivityInjector {
  private AllActivitysModule_ContributeMyLiveActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyLiveActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyLiveActivitySubcomponent extends AndroidInjector<MyLiveActivity> {
    /**
     * The builder's create(activity) seeds the instance and builds a fresh subcomponent on each
     * call.
     */
    abstract class Builder extends AndroidInjector.Builder<MyLiveActivity> {}
  }
}
