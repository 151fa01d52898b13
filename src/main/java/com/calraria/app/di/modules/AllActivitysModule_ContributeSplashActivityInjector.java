package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeSplashActivityInjector {
  private AllActivitysModule_ContributeSplashActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
