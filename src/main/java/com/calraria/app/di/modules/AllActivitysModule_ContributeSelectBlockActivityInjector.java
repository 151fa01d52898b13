package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.publish.SelectBlockActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeSelectBlockActivityInjector {
  private AllActivitysModule_ContributeSelectBlockActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectBlockActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectBlockActivitySubcomponent extends AndroidInjector<SelectBlockActivity> {
    abstract class Builder extends AndroidInjector.Builder<SelectBlockActivity> {}
  }
}
