/*
 * Lets dagger.android inject an ExamPortalFragment: a subcomponent is installed for that fragment,
 * and its builder is published as the fragment's injector factory.
 */
package com.calraria.app.di.modules;

import androidx.fragment.app.Fragment;

import com.calraria.app.mvp.exam.ExamPortalFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Builder bindable below.
 */
@Module(subcomponents = AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.class)
public abstract class AllFragmentsModule_ContributeExamPortalFragmentInjector {

	/**
	 * Never instantiated; Dagger only reads the abstract binding.
	 */
	private AllFragmentsModule_ContributeExamPortalFragmentInjector() {
	}

	/**
	 * Keyed by androidx Fragment, this adds the builder to the map of fragment injector factories.
	 */
	@Binds
	@IntoMap
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExamPortalFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ExamPortalFragmentSubcomponent extends dagger.android.AndroidInjector<ExamPortalFragment> {

		/**
		 * create(fragment) seeds the fragment, then builds the subcomponent.
		 */
		abstract class Builder extends dagger.android.AndroidInjector.Builder<ExamPortalFragment> {
		}

	}

}
