/*
 * Provides a subcomponent that injects MyPostsActivity. The module binds the subcomponent's
 * builder as one entry in the multibound Activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.post.MyPostsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyPostsActivityInjector {
  private AllActivitysModule_ContributeMyPostsActivityInjector() {}

  /**
   * Binding the builder as the factory compiles because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyPostsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyPostsActivitySubcomponent extends AndroidInjector<MyPostsActivity> {
    /**
     * create(activity) seeds the instance and then builds the subcomponent that performs the
     * injection.
     */
    abstract class Builder extends AndroidInjector.Builder<MyPostsActivity> {}
  }
}
