/*
 * Declares a Dagger subcomponent for PaperDetailActivity and binds its builder as an Activity
 * injector factory. An injection call for that activity can then find the factory in the
 * multibound map and build a subcomponent to fill its fields.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.exam.PaperDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeExamDetailActivityInjector.PaperDetailActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeExamDetailActivityInjector {
  private AllActivitysModule_ContributeExamDetailActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PaperDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PaperDetailActivitySubcomponent extends AndroidInjector<PaperDetailActivity> {
    /**
     * create() seeds the activity instance and then calls build(), so each injection gets a fresh
     * subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<PaperDetailActivity> {}
  }
}
