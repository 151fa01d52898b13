package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.service.ServiceEvaluteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeServiceEvaluteActivityInjector {
  private AllActivitysModule_ContributeServiceEvaluteActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceEvaluteActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceEvaluteActivitySubcomponent extends AndroidInjector<ServiceEvaluteActivity> {
    abstract class Builder extends AndroidInjector.Builder<ServiceEvaluteActivity> {}
  }
}
