/*
 * Supplies injection for ExamPaperListActivity by declaring a subcomponent for it. The
 * subcomponent's builder goes into the multibound AndroidInjector.Factory map, where activity
 * injection looks it up.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.ExamPaperListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The module has no instance state. Dagger only reads its annotations and abstract methods, and
 * the private constructor blocks instantiation.
 */
@Module(subcomponents = AllActivitysModule_ContributeExamPaperListActivityInjector.ExamPaperListActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamPaperListActivityInjector {
  private AllActivitysModule_ContributeExamPaperListActivityInjector() {}

  /**
   * The builder stands in as the factory because AndroidInjector.Builder already implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExamPaperListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExamPaperListActivitySubcomponent extends AndroidInjector<ExamPaperListActivity> {
    /**
     * The abstract builder is what Dagger implements. Calling create(activity) runs seedInstance
     * and then build.
     */
    abstract class Builder extends AndroidInjector.Builder<ExamPaperListActivity> {}
  }
}
