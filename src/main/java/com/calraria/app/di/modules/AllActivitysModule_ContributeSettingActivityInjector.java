package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeSettingActivityInjector.SettingActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeSettingActivityInjector {
  private AllActivitysModule_ContributeSettingActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
  }
}
