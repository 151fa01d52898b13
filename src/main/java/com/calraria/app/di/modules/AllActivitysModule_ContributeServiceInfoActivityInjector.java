package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.service.ServiceInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeServiceInfoActivityInjector {
  private AllActivitysModule_ContributeServiceInfoActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceInfoActivitySubcomponent extends AndroidInjector<ServiceInfoActivity> {
    abstract class Builder extends AndroidInjector.Builder<ServiceInfoActivity> {}
  }
}
