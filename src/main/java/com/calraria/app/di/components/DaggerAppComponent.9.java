package com.calraria.app.di.components;

import android.content.Context;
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
import com.calraria.app.mvp.NullPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamPortalPresenter;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.ExamsPresenter;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one subcomponent builder provider per fragment type. Every fragment subcomponent reads
 * these fields only when it injects, so they must be assigned before any fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder>
      postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder>
      examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder>
      examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder>
      quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder>
      mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>
      schoolFragmentSubcomponentBuilderProvider;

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
   * Each ExamRepoImpl takes whatever this provider returns at the moment it is built.
   */
  private Provider<AppDataBase> provideDataBaseProvider;

  /**
   * Every RetrofitService built in a subcomponent gets its Retrofit from this provider through
   * field injection.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * MainRepoImpl takes its Context from here.
   */
  private Provider<Context> contextProvider;

  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  /**
   * Collects the QuizFragment the subcomponent is built for. build() is only valid after
   * seedInstance.
   */
  private final class QuizFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder {
    private QuizFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent build() {
      // An unset seed fails at build time with IllegalStateException naming the fragment class,
      // rather than later during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(QuizFragment.class.getCanonicalName() + " must be set");
      }
      return new QuizFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment is rejected here by Preconditions.checkNotNull, so the null check in build()
     * only trips when seedInstance was never called.
     */
    @Override
    public void seedInstance(QuizFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an ExamsFragment with a fresh ExamsPresenter and a child fragment injector covering
   * all seventeen fragment types.
   */
  private final class ExamsFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent {
    private ExamsFragmentSubcomponentImpl(ExamsFragmentSubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 17 matches the seventeen fragment classes put below. A new fragment type needs
      // its own entry here and in the other two copies of this map, and the count raised to match.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector and a new map are built on every call, so each injected
     * fragment gets its own child injector rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamsFragment fragment) {
      injectExamsFragment(fragment);
    }

    /**
     * Every call creates a new ExamsPresenter, so presenters are never shared between fragment
     * instances.
     */
    private ExamsFragment injectExamsFragment(ExamsFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new ExamsPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null ExamsFragment
   * before build().
   */
  private final class ExamsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder {
    private ExamsFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ExamsFragment.class.getCanonicalName() + " must be set");
      }
      return new ExamsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds a presenter backed by an ExamRepoImpl, which needs both the network service and the
   * database.
   */
  private final class ExamPortalFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeExamPortalFragmentInjector
          .ExamPortalFragmentSubcomponent {
    private ExamPortalFragmentSubcomponentImpl(ExamPortalFragmentSubcomponentBuilder builder) {}

    /**
     * A new RetrofitService is created per call and is only usable once its Retrofit field has
     * been set by injectRetrofitService.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Each call yields a separate repository with its own RetrofitService.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private ExamPortalPresenter getExamPortalPresenter() {
      return new ExamPortalPresenter(getExamRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same seventeen-entry map as in the other fragment subcomponents. Keep the three copies
      // identical so every fragment can resolve every child fragment type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ExamPortalFragment fragment) {
      injectExamPortalFragment(fragment);
    }

    /**
     * Sets the Retrofit field after construction; skipping this leaves the service without a
     * Retrofit.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter chain (service, repository, presenter) is built fresh for every injected
     * fragment.
     */
    private ExamPortalFragment injectExamPortalFragment(ExamPortalFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getExamPortalPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null
   * ExamPortalFragment before build().
   */
  private final class ExamPortalFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeExamPortalFragmentInjector
          .ExamPortalFragmentSubcomponent.Builder {
    private ExamPortalFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExamPortalFragment.class.getCanonicalName() + " must be set");
      }
      return new ExamPortalFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamPortalFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a PostFragment with a NullPresenter built from an account repository and a main
   * repository.
   */
  private final class PostFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent {
    private PostFragmentSubcomponentImpl(PostFragmentSubcomponentBuilder builder) {}

    /**
     * Called once per repository, so one NullPresenter ends up with two distinct RetrofitService
     * instances, each filled from provideRetrofitProvider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * The Context and the RetrofitService come from separate sources; only the service is created
     * here.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Building one NullPresenter creates two repositories and, through them, two RetrofitService
     * calls.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity must stay equal to the number of put calls, the same seventeen as the other
      // copies.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider)
          .put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider)
          .put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider)
          .put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider)
          .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
          .put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider)
          .put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailGoodsFragment.class,
              (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailChatFragment.class,
              (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailRecordFragment.class,
              (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
          .put(
              LiveDetailIntroductionFragment.class,
              (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPostsFragment.class,
              (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectQuestionFragment.class,
              (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectPaperFragment.class,
              (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
          .put(
              MyCollectGoodsFragment.class,
              (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
          .put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on each call, like the other subcomponents' injectors.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(PostFragment fragment) {
      injectPostFragment(fragment);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter is set first, then the child injector, both on the same instance that is
     * returned.
     */
    private PostFragment injectPostFragment(PostFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: seedInstance must be called with a non-null PostFragment
   * before build().
   */
  private final class PostFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder {
    private PostFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent build() {
      // Guards against build() being called before any seed was set.
      if (seedInstance == null) {
        throw new IllegalStateException(PostFragment.class.getCanonicalName() + " must be set");
      }
      return new PostFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
