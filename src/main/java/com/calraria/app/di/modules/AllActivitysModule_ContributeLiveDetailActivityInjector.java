/*
 * Sets up injection for LiveDetailActivity through a subcomponent. The subcomponent's builder is
 * bound into the shared AndroidInjector.Factory map for activities.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.live.LiveDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeLiveDetailActivityInjector.LiveDetailActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeLiveDetailActivityInjector {
  private AllActivitysModule_ContributeLiveDetailActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LiveDetailActivitySubcomponent extends AndroidInjector<LiveDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<LiveDetailActivity> {}
  }
}
