package com.calraria.app.di.components;
import androidx.fragment.app.Fragment;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeExamPortalFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeExamsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeHomeFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeIndexSchoolFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailChatFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMallFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectPaperFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectPostsFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributePostFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeQuizFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeSchoolFragmentInjector;
import com.calraria.app.di.modules.AllFragmentsModule_ContributeUserCenterFragmentInjector;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailNullPresenter;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.school.SchoolFramePresenter;
import com.calraria.app.repo.impl.SchoolLiveRepoImpl;
import com.calraria.app.repo.impl.SearchServiceRepoImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that wires the app's dependency graph, including the fragment subcomponents
 * for the live detail and school screens together with their builders and injection helpers.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() each time a RetrofitService is created, so it must hold a value before any
   * SchoolFragment is injected.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The builder provider fields below are the values of the child fragment registry; each must be
   * set before a fragment that uses the registry is injected.
   */
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>
      liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>
      liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder>
      liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder>
      liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder>
      myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder>
      myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder>
      myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder>
      myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>
      indexSchoolFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the chat fragment's subcomponent. seedInstance must be called with a non-null
   * fragment before build, or build throws.
   */
  private final class LiveDetailChatFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder {
    private LiveDetailChatFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent build() {
      // Fails fast with IllegalStateException naming the fragment class when seedInstance was
      // never called.
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailChatFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailChatFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailChatFragment fragment) {
      // Rejects a null fragment at the point it is passed in, with a NullPointerException, rather
      // than letting build run with nothing set.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects a LiveDetailChatFragment; it keeps nothing from the builder, so each
   * inject call sets up its dependencies from scratch.
   */
  private final class LiveDetailChatFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent {
    private LiveDetailChatFragmentSubcomponentImpl(LiveDetailChatFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LiveDetailChatFragment fragment) {
      injectLiveDetailChatFragment(fragment);
    }

    /**
     * Builds a fresh map on every call, so each injected fragment gets its own registry keyed by
     * the 17 fragment classes that can be injected as children. The builder providers are read
     * when this runs, not when the subcomponent is created, so the outer fields must be set before
     * any fragment is injected.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint 17 matches the 17 entries put here; keep the two in step when adding or
      // removing a fragment. Each builder provider is cast to the raw Provider because its
      // concrete builder type cannot be assigned to Provider<AndroidInjector.Factory<? extends
      // Fragment>> under Java's invariant generics, which is why the class suppresses unchecked
      // warnings.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call wraps a newly built map, so no dispatching injector is shared between fragment
     * instances.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The presenter is a new LiveDetailNullPresenter per injection, so presenter state is never
     * shared between two chat fragments.
     */
    private LiveDetailChatFragment injectLiveDetailChatFragment(LiveDetailChatFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the record fragment's subcomponent; same rule as the chat builder: a non-null
   * seedInstance is required before build.
   */
  private final class LiveDetailRecordFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder {
    private LiveDetailRecordFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailRecordFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailRecordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailRecordFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects a LiveDetailRecordFragment; it keeps nothing from the builder.
   */
  private final class LiveDetailRecordFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent {
    private LiveDetailRecordFragmentSubcomponentImpl(LiveDetailRecordFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LiveDetailRecordFragment fragment) {
      injectLiveDetailRecordFragment(fragment);
    }

    /**
     * Same shape as the chat fragment: a new LiveDetailNullPresenter each time, then the child
     * fragment injector.
     */
    private LiveDetailRecordFragment injectLiveDetailRecordFragment(LiveDetailRecordFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the goods fragment's subcomponent; a non-null seedInstance is required before
   * build.
   */
  private final class LiveDetailGoodsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder {
    private LiveDetailGoodsFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailGoodsFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailGoodsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailGoodsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects a LiveDetailGoodsFragment; it keeps nothing from the builder.
   */
  private final class LiveDetailGoodsFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent {
    private LiveDetailGoodsFragmentSubcomponentImpl(LiveDetailGoodsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LiveDetailGoodsFragment fragment) {
      injectLiveDetailGoodsFragment(fragment);
    }

    /**
     * Same 17-entry registry as the chat subcomponent; a fragment class added to one list must be
     * added to every copy, or child injection of that class will differ between parents.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same shape as the chat fragment: a new LiveDetailNullPresenter each time, then the child
     * fragment injector.
     */
    private LiveDetailGoodsFragment injectLiveDetailGoodsFragment(LiveDetailGoodsFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the school fragment's subcomponent; a non-null seedInstance is required before
   * build.
   */
  private final class SchoolFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder {
    private SchoolFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SchoolFragment.class.getCanonicalName() + " must be set");
      }
      return new SchoolFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SchoolFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects a SchoolFragment with a SchoolFramePresenter backed by network
   * repositories.
   */
  private final class SchoolFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent {
    private SchoolFragmentSubcomponentImpl(SchoolFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SchoolFragment fragment) {
      injectSchoolFragment(fragment);
    }

    /**
     * Same 17-entry registry as the live detail subcomponents; keep the entries and the size hint
     * identical across all copies.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Every call makes a new RetrofitService, so the school repository and the search repository
     * below each get their own service object rather than sharing one.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private SchoolLiveRepoImpl getSchoolLiveRepoImpl() {
      return new SchoolLiveRepoImpl(getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    /**
     * Builds the presenter from two repositories, which in turn build two services; one
     * SchoolFragment injection therefore makes two RetrofitService instances.
     */
    private SchoolFramePresenter getSchoolFramePresenter() {
      return new SchoolFramePresenter(getSchoolLiveRepoImpl(), getSearchServiceRepoImpl());
    }

    /**
     * The Retrofit instance is set on the service before the service is returned, so the
     * repositories never receive a service without one. provideRetrofitProvider.get() runs once
     * per service created.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is set before the child fragment injector, matching the order used for the
     * live detail fragments.
     */
    private SchoolFragment injectSchoolFragment(SchoolFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getSchoolFramePresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
