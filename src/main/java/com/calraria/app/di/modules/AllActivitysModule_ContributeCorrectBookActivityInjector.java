/*
 * Lets dagger-android inject CorrectBookActivity: the module declares a subcomponent for that
 * activity and binds the subcomponent's builder into a multibound map of activity injector
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.CorrectBookActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeCorrectBookActivityInjector.CorrectBookActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeCorrectBookActivityInjector {
  /**
   * Only Dagger uses this module, through its abstract binding, so it is never created.
   */
  private AllActivitysModule_ContributeCorrectBookActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CorrectBookActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CorrectBookActivitySubcomponent extends AndroidInjector<CorrectBookActivity> {
    abstract class Builder extends AndroidInjector.Builder<CorrectBookActivity> {}
  }
}
