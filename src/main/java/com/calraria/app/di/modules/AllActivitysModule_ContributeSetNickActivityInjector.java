package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.setting.SetNickActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeSetNickActivityInjector.SetNickActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeSetNickActivityInjector {
  private AllActivitysModule_ContributeSetNickActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SetNickActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SetNickActivitySubcomponent extends AndroidInjector<SetNickActivity> {
    abstract class Builder extends AndroidInjector.Builder<SetNickActivity> {}
  }
}
