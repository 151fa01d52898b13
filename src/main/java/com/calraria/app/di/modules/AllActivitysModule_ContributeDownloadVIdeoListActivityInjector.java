/*
 * Lets dagger-android inject DownloadVIdeoListActivity: the module declares a subcomponent for
 * that activity and binds the subcomponent's builder into a multibound map of activity injector
 * factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.video.DownloadVIdeoListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeDownloadVIdeoListActivityInjector.DownloadVIdeoListActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeDownloadVIdeoListActivityInjector {
  private AllActivitysModule_ContributeDownloadVIdeoListActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DownloadVIdeoListActivitySubcomponent.Builder builder);

  /**
   * Without other modules, this subcomponent injects only what DownloadVIdeoListActivity's
   * injected members get from the enclosing component.
   */
  @Subcomponent
  public interface DownloadVIdeoListActivitySubcomponent extends AndroidInjector<DownloadVIdeoListActivity> {
    abstract class Builder extends AndroidInjector.Builder<DownloadVIdeoListActivity> {}
  }
}
