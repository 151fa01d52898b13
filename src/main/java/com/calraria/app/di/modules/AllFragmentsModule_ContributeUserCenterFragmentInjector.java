/*
 * Sets up injection for UserCenterFragment through dagger.android by declaring its subcomponent
 * and binding that subcomponent's builder into the map of fragment injector factories.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.mine.UserCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent can only be reached after this module is installed in a parent component.
 */
@dagger.Module(subcomponents = AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeUserCenterFragmentInjector {

    private AllFragmentsModule_ContributeUserCenterFragmentInjector() {}

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            UserCenterFragmentSubcomponent.Builder builder);

    /**
     * Has no members of its own and inherits inject(UserCenterFragment) from AndroidInjector.
     */
    @Subcomponent
    public interface UserCenterFragmentSubcomponent extends AndroidInjector<UserCenterFragment> {
        abstract class Builder extends AndroidInjector.Builder<UserCenterFragment> {}
    }
}
