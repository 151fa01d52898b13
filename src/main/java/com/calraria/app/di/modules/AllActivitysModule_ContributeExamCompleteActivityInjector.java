/*
 * Lets dagger-android inject ExamCompleteActivity: the module declares a subcomponent for that
 * activity and binds the subcomponent's builder into a multibound map of activity injector
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.ExamCompleteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamCompleteActivityInjector {
  private AllActivitysModule_ContributeExamCompleteActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExamCompleteActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExamCompleteActivitySubcomponent extends AndroidInjector<ExamCompleteActivity> {
    /**
     * Dagger implements this builder; it creates the injector that fills ExamCompleteActivity's
     * injected fields.
     */
    abstract class Builder extends AndroidInjector.Builder<ExamCompleteActivity> {}
  }
}
