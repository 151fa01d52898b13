package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mall.SiteChangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeSiteChangeActivityInjector {
  private AllActivitysModule_ContributeSiteChangeActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SiteChangeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SiteChangeActivitySubcomponent extends AndroidInjector<SiteChangeActivity> {
    abstract class Builder extends AndroidInjector.Builder<SiteChangeActivity> {}
  }
}
