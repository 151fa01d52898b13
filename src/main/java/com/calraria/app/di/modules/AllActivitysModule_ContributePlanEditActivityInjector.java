package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.PlanEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributePlanEditActivityInjector.PlanEditActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributePlanEditActivityInjector {
  private AllActivitysModule_ContributePlanEditActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PlanEditActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PlanEditActivitySubcomponent extends AndroidInjector<PlanEditActivity> {
    abstract class Builder extends AndroidInjector.Builder<PlanEditActivity> {}
  }
}
