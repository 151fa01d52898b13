package com.calraria.app.di.components;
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
import com.calraria.app.dto.PostItemDto;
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
import com.calraria.app.mvp.mine.collect.MyCollectFragmentPresenter;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.ServiceRepoImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-level component. The outer fields hold one builder provider per fragment type, plus
 * the database and Retrofit providers. The subcomponent classes below are inner, non-static
 * classes, so they read these fields directly and share them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider field is registered under its fragment class in the map that the
   * subcomponents build for child fragments.
   */
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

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
   * Database provider, used here only when an exam repository is created.
   */
  private Provider<AppDataBase> provideDataBaseProvider;

  /**
   * Retrofit provider, read each time a RetrofitService is filled in.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Injects LiveDetailRecordFragment. The builder passed to the constructor is not read.
   */
  private final class LiveDetailRecordFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent {
    private LiveDetailRecordFragmentSubcomponentImpl(
        LiveDetailRecordFragmentSubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // 17 is the expected entry count and matches the 17 puts, one per fragment builder provider
      // field. Adding a fragment type means adding a put and updating the count in every copy of
      // this method. The raw Provider casts are needed because Java generics are invariant: a
      // Provider of a specific Builder type is not a Provider of AndroidInjector.Factory of a
      // Fragment subtype. A new map is built on every call.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build() ;
    }

    /**
     * Child fragments of the injected fragment are dispatched through this map, looked up by their
     * class. A fragment class that is not a key has no factory to use.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LiveDetailRecordFragment fragment) {
      injectLiveDetailRecordFragment(fragment);
    }

  }

  /**
   * Collects the LiveDetailIntroductionFragment to inject. seedInstance must be called before
   * build.
   */
  private final class LiveDetailIntroductionFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder {
    private LiveDetailIntroductionFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent build(
        ) {
      // build refuses to run until seedInstance has been called, so this subcomponent is never
      // created without its fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(LiveDetailIntroductionFragment.class.getCanonicalName() + " must be set");
      }
      return new LiveDetailIntroductionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveDetailIntroductionFragment instance) {
      // A null fragment is rejected here, when seeding, and does not reach build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a presenter and a child fragment injector into LiveDetailIntroductionFragment. The
   * builder passed to the constructor is not read.
   */
  private final class LiveDetailIntroductionFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent {
    private LiveDetailIntroductionFragmentSubcomponentImpl(
        LiveDetailIntroductionFragmentSubcomponentBuilder builder) {

    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build() ;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LiveDetailIntroductionFragment fragment) {
      injectLiveDetailIntroductionFragment(fragment);
    }

    private LiveDetailIntroductionFragment injectLiveDetailIntroductionFragment(
        LiveDetailIntroductionFragment instance) {
      // This fragment gets a new LiveDetailNullPresenter on each injection. It needs no
      // repository, database or Retrofit.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, new LiveDetailNullPresenter<>());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the MyCollectPostsFragment to inject. seedInstance must be called before build.
   */
  private final class MyCollectPostsFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder {
    private MyCollectPostsFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent build(
        ) {
      // Same guard as the other builders: an unseeded builder throws IllegalStateException naming
      // the fragment class.
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectPostsFragment.class.getCanonicalName() + " must be set");
      }
      return new MyCollectPostsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCollectPostsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MyCollectPostsFragment with a MyCollectFragmentPresenter for PostItemDto. The
   * presenter is built from four repositories over new RetrofitService objects.
   */
  private final class MyCollectPostsFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent {
    private MyCollectPostsFragmentSubcomponentImpl(
        MyCollectPostsFragmentSubcomponentBuilder builder) {

    }

    /**
     * Every call builds a new RetrofitService and sets its Retrofit afterwards. One presenter
     * therefore ends up with four separate RetrofitService objects, one each for the detail, post,
     * exam and service repositories. All four read Retrofit from the same provideRetrofitProvider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private DetailRepoImpl getDetailRepoImpl() {
      return new DetailRepoImpl(getRetrofitService());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    /**
     * Of the four repositories, only the exam one also takes the database. It is read from the
     * outer component's provideDataBaseProvider.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), (AppDataBase) provideDataBaseProvider.get());
    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    /**
     * A fresh presenter and four fresh repositories are created on every call. Nothing here is
     * kept between injections.
     */
    private MyCollectFragmentPresenter<PostItemDto> getMyCollectFragmentPresenterOfPostItemDto() {
      return new MyCollectFragmentPresenter<PostItemDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build() ;
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyCollectPostsFragment fragment) {
      injectMyCollectPostsFragment(fragment);
    }

    /**
     * Retrofit is set by field injection after the no-argument construction in getRetrofitService,
     * so the RetrofitService constructor cannot use it.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, (Retrofit) provideRetrofitProvider.get());
      return instance;
    }

    private MyCollectPostsFragment injectMyCollectPostsFragment(MyCollectPostsFragment instance) {
      // The presenter is injected first, then the child fragment injector. Both are built anew for
      // each fragment instance.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfPostItemDto());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the MyCollectQuestionFragment to inject. seedInstance must be called before build.
   */
  private final class MyCollectQuestionFragmentSubcomponentBuilder
      extends AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder {
    private MyCollectQuestionFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectQuestionFragment.class.getCanonicalName() + " must be set");
      }
      return new MyCollectQuestionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCollectQuestionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects MyCollectQuestionFragment with its presenter and a child fragment injector. The
   * builder passed to the constructor is not read.
   */
  private final class MyCollectQuestionFragmentSubcomponentImpl
      implements AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent {
    private MyCollectQuestionFragmentSubcomponentImpl(
        MyCollectQuestionFragmentSubcomponentBuilder builder) {

    }

    /**
     * As for the other collect fragments, the presenter is set before the child fragment injector.
     */
    private MyCollectQuestionFragment injectMyCollectQuestionFragment(
        MyCollectQuestionFragment instance) {
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfCollectPaperQuestionDto());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MyCollectQuestionFragment fragment) {
      injectMyCollectQuestionFragment(fragment);
    }
  }
}
