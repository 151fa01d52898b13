/*
 * Lets dagger-android inject CreateVoteActivity: the module declares a subcomponent for that
 * activity and binds the subcomponent's builder into a multibound map of activity injector
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.home.publish.CreateVoteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeCreateVoteActivityInjector {
  private AllActivitysModule_ContributeCreateVoteActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateVoteActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CreateVoteActivitySubcomponent extends AndroidInjector<CreateVoteActivity> {
    /**
     * Dagger implements this builder; it creates the injector that fills CreateVoteActivity's
     * injected fields.
     */
    abstract class Builder extends AndroidInjector.Builder<CreateVoteActivity> {}
  }
}
