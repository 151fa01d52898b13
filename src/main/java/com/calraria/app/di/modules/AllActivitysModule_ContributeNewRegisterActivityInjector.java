/*
 * Declares the subcomponent that injects NewRegisterActivity. Its builder is placed in the
 * multibound map of AndroidInjector.Factory entries for activities.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.newlogin.NewRegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeNewRegisterActivityInjector {
  private AllActivitysModule_ContributeNewRegisterActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewRegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewRegisterActivitySubcomponent extends AndroidInjector<NewRegisterActivity> {
    /**
     * The builder's create(activity) seeds the instance and then builds a fresh subcomponent for
     * the injection.
     */
    abstract class Builder extends AndroidInjector.Builder<NewRegisterActivity> {}
  }
}
