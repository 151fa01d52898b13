/*
 * Supplies the injector for CorrectBookNewActivity only; CorrectBookActivity is a separate type,
 * and this module does not cover it.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.CorrectBookNewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeCorrectBookNewActivityInjector.CorrectBookNewActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeCorrectBookNewActivityInjector {
  private AllActivitysModule_ContributeCorrectBookNewActivityInjector() {}

  /**
   * Binds the subcomponent builder as an AndroidInjector.Factory map value; create(activity) seeds
   * the instance and builds the subcomponent.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CorrectBookNewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CorrectBookNewActivitySubcomponent extends AndroidInjector<CorrectBookNewActivity> {
    abstract class Builder extends AndroidInjector.Builder<CorrectBookNewActivity> {}
  }
}
