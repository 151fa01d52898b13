/*
 * Lets dagger-android inject DownloadActivity: the module declares a subcomponent for that
 * activity and binds its builder into a multibound map of activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.video.DownloadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeDownloadActivityInjector {
  private AllActivitysModule_ContributeDownloadActivityInjector() {}

  /**
   * The builder is bound as a factory, so DownloadActivity's injector is made only when it is
   * looked up.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DownloadActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DownloadActivitySubcomponent extends AndroidInjector<DownloadActivity> {
    abstract class Builder extends AndroidInjector.Builder<DownloadActivity> {}
  }
}
