package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.QuizDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeQuizDetailActivityInjector {
  private AllActivitysModule_ContributeQuizDetailActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QuizDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface QuizDetailActivitySubcomponent extends AndroidInjector<QuizDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<QuizDetailActivity> {}
  }
}
