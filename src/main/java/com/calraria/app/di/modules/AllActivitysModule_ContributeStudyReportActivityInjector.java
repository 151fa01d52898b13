package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.StudyReportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeStudyReportActivityInjector.StudyReportActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeStudyReportActivityInjector {
  private AllActivitysModule_ContributeStudyReportActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StudyReportActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface StudyReportActivitySubcomponent extends AndroidInjector<StudyReportActivity> {
    abstract class Builder extends AndroidInjector.Builder<StudyReportActivity> {}
  }
}
