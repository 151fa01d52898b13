/*
 * Installs a subcomponent that injects CreateDebateActivity and contributes its builder, as an
 * AndroidInjector.Factory, to a map of activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.publish.CreateDebateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeCreateDebateActivityInjector {
  private AllActivitysModule_ContributeCreateDebateActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateDebateActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CreateDebateActivitySubcomponent extends AndroidInjector<CreateDebateActivity> {
    /**
     * The builder is abstract so that Dagger writes the concrete class; the activity passed to
     * create is seeded into the subcomponent before it is built.
     */
    abstract class Builder extends AndroidInjector.Builder<CreateDebateActivity> {}
  }
}
