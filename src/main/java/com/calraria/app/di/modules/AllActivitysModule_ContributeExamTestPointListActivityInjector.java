/*
 * Declares the subcomponent that injects ExamTestPointListActivity. Its builder is added as an
 * AndroidInjector.Factory entry in the multibound activity map, so injection requests for that
 * activity can be served.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.ExamTestPointListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeExamTestPointListActivityInjector.ExamTestPointListActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamTestPointListActivityInjector {
  private AllActivitysModule_ContributeExamTestPointListActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExamTestPointListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExamTestPointListActivitySubcomponent extends AndroidInjector<ExamTestPointListActivity> {
    /**
     * create() first seeds the given activity and then builds, so the seeded instance is available
     * inside the subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<ExamTestPointListActivity> {}
  }
}
