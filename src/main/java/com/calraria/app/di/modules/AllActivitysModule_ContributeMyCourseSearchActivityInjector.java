/*
 * Provides injection for MyCourseSearchActivity. A subcomponent typed to that activity is
 * declared, and its builder is added as an entry in the shared Activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.course.MyCourseSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyCourseSearchActivityInjector.MyCourseSearchActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyCourseSearchActivityInjector {
  private AllActivitysModule_ContributeMyCourseSearchActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCourseSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyCourseSearchActivitySubcomponent extends AndroidInjector<MyCourseSearchActivity> {
    /**
     * The builder's create(activity) seeds the activity and then builds the subcomponent, whose
     * inject() sets the activity's members.
     */
    abstract class Builder extends AndroidInjector.Builder<MyCourseSearchActivity> {}
  }
}
