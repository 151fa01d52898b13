/*
 * Lets dagger-android inject ExamCorrectRateListActivity: the module declares a subcomponent for
 * that activity and binds the subcomponent's builder into a multibound map of activity injector
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.ExamCorrectRateListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeExamCorrectRateListActivityInjector.ExamCorrectRateListActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamCorrectRateListActivityInjector {
  private AllActivitysModule_ContributeExamCorrectRateListActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExamCorrectRateListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExamCorrectRateListActivitySubcomponent extends AndroidInjector<ExamCorrectRateListActivity> {
    abstract class Builder extends AndroidInjector.Builder<ExamCorrectRateListActivity> {}
  }
}
