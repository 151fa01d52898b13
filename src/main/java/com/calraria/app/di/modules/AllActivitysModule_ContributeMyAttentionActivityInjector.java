/*
 * Gives MyAttentionActivity a subcomponent for member injection. The subcomponent's builder is
 * contributed into the multibound map of Activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.fans.MyAttentionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyAttentionActivityInjector.MyAttentionActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyAttentionActivityInjector {
  private AllActivitysModule_ContributeMyAttentionActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyAttentionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyAttentionActivitySubcomponent extends AndroidInjector<MyAttentionActivity> {
    abstract class Builder extends AndroidInjector.Builder<MyAttentionActivity> {}
  }
}
