/*
 * Registers a Dagger subcomponent that injects MyMessageActivity. The module contributes its
 * builder as one entry of the multibound Activity injector factory map.
 */
package com.calraria.app.di.modules;

import android.app.Activity;

import com.calraria.app.mvp.mine.message.MyMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent.class)
public abstract class AllActivitysModule_ContributeMyMessageActivityInjector {
  private AllActivitysModule_ContributeMyMessageActivityInjector() {}

  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyMessageActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyMessageActivitySubcomponent extends AndroidInjector<MyMessageActivity> {
    /**
     * create(activity) runs seedInstance and then build(), producing the subcomponent whose
     * inject() fills the activity.
     */
    abstract class Builder extends AndroidInjector.Builder<MyMessageActivity> {}
  }
}
