/*
 * Supplies member injection for MyMessageCommentActivity through a subcomponent. The
 * subcomponent's builder is contributed as an AndroidInjector.Factory entry in the shared activity
 * map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.message.MyMessageCommentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyMessageCommentActivityInjector {
  private AllActivitysModule_ContributeMyMessageCommentActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMessageCommentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyMessageCommentActivitySubcomponent extends AndroidInjector<MyMessageCommentActivity> {
    /**
     * The inherited create(activity) seeds the instance before build(), so each injection call
     * gets its own subcomponent.
     */
    abstract class Builder extends AndroidInjector.Builder<MyMessageCommentActivity> {}
  }
}
