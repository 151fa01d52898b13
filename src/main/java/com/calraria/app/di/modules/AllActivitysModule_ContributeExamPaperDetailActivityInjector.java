/*
 * Wires ExamPaperDetailActivity into dagger.android. A subcomponent that can inject that activity
 * is declared here, and its builder is published as an entry in the map of Activity injector
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.ExamPaperDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeExamPaperDetailActivityInjector.ExamPaperDetailActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamPaperDetailActivityInjector {
  private AllActivitysModule_ContributeExamPaperDetailActivityInjector() {}

  /**
   * Dagger's generated component supplies the builder. Binding it to the wildcard Factory type
   * lets it share one map with every other activity's factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExamPaperDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExamPaperDetailActivitySubcomponent extends AndroidInjector<ExamPaperDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<ExamPaperDetailActivity> {}
  }
}
