package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.SelectExamTagActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeSelectExamTagActivityInjector.SelectExamTagActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeSelectExamTagActivityInjector {
  private AllActivitysModule_ContributeSelectExamTagActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectExamTagActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectExamTagActivitySubcomponent extends AndroidInjector<SelectExamTagActivity> {
    abstract class Builder extends AndroidInjector.Builder<SelectExamTagActivity> {}
  }
}
