/*
 * Makes ExamQuestionDetailActivity injectable. A subcomponent typed to that activity is declared,
 * and its builder is contributed as a factory to the shared map of Activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamQuestionDetailActivityInjector {
  private AllActivitysModule_ContributeExamQuestionDetailActivityInjector() {}

  /**
   * This entry joins the map that holds every other activity's factory. The wildcard return type
   * is what lets the factories share one map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExamQuestionDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExamQuestionDetailActivitySubcomponent extends AndroidInjector<ExamQuestionDetailActivity> {
    /**
     * Extending AndroidInjector.Builder gives create(instance), which seeds the activity and then
     * builds the subcomponent, so each injection builds its own graph.
     */
    abstract class Builder extends AndroidInjector.Builder<ExamQuestionDetailActivity> {}
  }
}
