/*
 * Supplies injection for MallSearchActivity. This is done through a subcomponent whose builder is
 * added as an Activity injector factory in the shared multibound map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mallsearch.MallSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMallSearchActivityInjector.MallSearchActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMallSearchActivityInjector {
  private AllActivitysModule_ContributeMallSearchActivityInjector() {}

  /**
   * The binding only adds this builder to the factory map, which is allowed because
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MallSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MallSearchActivitySubcomponent extends AndroidInjector<MallSearchActivity> {
    /**
     * The builder's create(activity) seeds the instance and then calls build(), so the
     * subcomponent is created anew on each call.
     */
    abstract class Builder extends AndroidInjector.Builder<MallSearchActivity> {}
  }
}
