package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.service.ServiceInfoComfireActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeServiceInfoComfireActivityInjector.ServiceInfoComfireActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeServiceInfoComfireActivityInjector {
  private AllActivitysModule_ContributeServiceInfoComfireActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceInfoComfireActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceInfoComfireActivitySubcomponent extends AndroidInjector<ServiceInfoComfireActivity> {
    abstract class Builder extends AndroidInjector.Builder<ServiceInfoComfireActivity> {}
  }
}
