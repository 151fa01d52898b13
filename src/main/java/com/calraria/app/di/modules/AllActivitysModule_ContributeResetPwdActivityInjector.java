package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.login.ResetPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeResetPwdActivityInjector.ResetPwdActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeResetPwdActivityInjector {
  private AllActivitysModule_ContributeResetPwdActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResetPwdActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ResetPwdActivitySubcomponent extends AndroidInjector<ResetPwdActivity> {
    abstract class Builder extends AndroidInjector.Builder<ResetPwdActivity> {}
  }
}
