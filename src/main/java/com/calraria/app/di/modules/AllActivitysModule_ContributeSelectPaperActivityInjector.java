package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.SelectPaperActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeSelectPaperActivityInjector.SelectPaperActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeSelectPaperActivityInjector {
  private AllActivitysModule_ContributeSelectPaperActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SelectPaperActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectPaperActivitySubcomponent extends AndroidInjector<SelectPaperActivity> {
    abstract class Builder extends AndroidInjector.Builder<SelectPaperActivity> {}
  }
}
