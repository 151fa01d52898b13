/*
 * Lets dagger-android inject ExamChapterListActivity: the module declares a subcomponent for that
 * activity and binds its builder, as an injector factory, into a multibound map of activity
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.ExamChapterListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeExamChapterListActivityInjector.ExamChapterListActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamChapterListActivityInjector {
  private AllActivitysModule_ContributeExamChapterListActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExamChapterListActivitySubcomponent.Builder builder);

  /**
   * Each module of this kind declares one subcomponent per activity, and the map gets one entry
   * for each of them.
   */
  @Subcomponent
  public interface ExamChapterListActivitySubcomponent extends AndroidInjector<ExamChapterListActivity> {
    abstract class Builder extends AndroidInjector.Builder<ExamChapterListActivity> {}
  }
}
