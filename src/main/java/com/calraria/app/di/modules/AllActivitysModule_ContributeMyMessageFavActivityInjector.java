/*
 * Declares injection support for MyMessageFavActivity. A subcomponent for that activity is
 * registered, and its builder is bound into the multibound map of Activity injector factories.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.message.MyMessageFavActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyMessageFavActivityInjector {
  private AllActivitysModule_ContributeMyMessageFavActivityInjector() {}

  /**
   * The builder doubles as the factory, because Builder implements Factory, so this binding needs
   * no body.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMessageFavActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyMessageFavActivitySubcomponent extends AndroidInjector<MyMessageFavActivity> {
    /**
     * create(instance) seeds the activity and then builds the subcomponent whose inject() sets the
     * activity's members.
     */
    abstract class Builder extends AndroidInjector.Builder<MyMessageFavActivity> {}
  }
}
