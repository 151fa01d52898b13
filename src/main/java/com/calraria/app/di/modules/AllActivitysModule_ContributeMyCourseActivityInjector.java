/*
 * Makes MyCourseActivity injectable through its own subcomponent. The subcomponent's builder is
 * contributed as a factory to the multibound map of Activity injectors.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.course.MyCourseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyCourseActivityInjector.MyCourseActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyCourseActivityInjector {
  private AllActivitysModule_ContributeMyCourseActivityInjector() {}

  /**
   * The builder stands in for the factory since AndroidInjector.Builder implements
   * AndroidInjector.Factory, so the binding needs no implementation.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCourseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyCourseActivitySubcomponent extends AndroidInjector<MyCourseActivity> {
    /**
     * create(instance) calls seedInstance and then build(), returning a new subcomponent each
     * time.
     */
    abstract class Builder extends AndroidInjector.Builder<MyCourseActivity> {}
  }
}
