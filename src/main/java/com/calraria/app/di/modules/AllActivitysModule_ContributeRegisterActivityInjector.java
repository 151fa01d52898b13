package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.login.RegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeRegisterActivityInjector.RegisterActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeRegisterActivityInjector {
  private AllActivitysModule_ContributeRegisterActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
