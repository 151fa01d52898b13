package com.calraria.app.di.components;
import android.app.Fragment;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamPaperDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamQuestionDetailActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVideoActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVideoFullScreenActivityInjector;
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
import com.calraria.app.mvp.MVPBaseActivity_MembersInjector;
import com.calraria.app.mvp.exam.ExamPaperDetailPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamQuestionDetailActivity;
import com.calraria.app.mvp.exam.ExamQuestionDetailPresenter;
import com.calraria.app.mvp.exam.ExamsFragment;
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
import com.calraria.app.mvp.video.VideoActivity;
import com.calraria.app.mvp.video.VideoFullScreenActivity;
import com.calraria.app.mvp.video.VideoPresenter;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.VideoRepoImpl;
import com.calraria.architecture.ActivityStack;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root Dagger component of the app. It owns the per-fragment builder providers and the shared
 * activity stack, database and Retrofit providers. Each activity subcomponent below resolves its
 * own presenter graph on top of these.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each fragment builder provider is keyed into the fragment map by its fragment class. A
   * fragment with no provider here cannot be injected through that map.
   */
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder> liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder> liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder> liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder> liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder> myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder> myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder> myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder> myCollectGoodsFragmentSubcomponentBuilderProvider;

  /**
   * The activity stack, database and Retrofit providers are component-wide. Every subcomponent
   * reaches them through DaggerAppComponent.this, so whether they hand back one instance or many
   * is decided by the provider, not by the subcomponents.
   */
  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Injects VideoFullScreenActivity with the same base-activity members as the other activities:
   * presenter, activity injector, both fragment injectors and the activity stack.
   */
  private final class VideoFullScreenActivitySubcomponentImpl
      implements AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent {
    private VideoFullScreenActivity injectVideoFullScreenActivity(VideoFullScreenActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Read from the component-wide provider on each injection, so all activities injected here
      // draw from the same provider.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Its seed is required before build. The same rule holds for every activity builder in this
   * component.
   */
  private final class VideoFullScreenActivitySubcomponentBuilder extends AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent.Builder {
    private VideoFullScreenActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent build() {
      // A subcomponent can only be built after an activity is seeded. seedInstance rejects null
      // through checkNotNull, so an unset seed ends here as IllegalStateException, while a null
      // seed fails earlier.
      if (seedInstance == null) {
        throw new IllegalStateException(VideoFullScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoFullScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoFullScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-VideoActivity subcomponent. Its presenter graph and its fragment injector are rebuilt for
   * every activity it injects.
   */
  private final class VideoActivitySubcomponentImpl implements AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent {
    private VideoActivitySubcomponentImpl(VideoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    /**
     * RetrofitService is created without arguments and gets its Retrofit only through this member
     * injection. It must not be handed out between construction and this call.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Each call makes a new RetrofitService. Only the Retrofit it wraps comes from the shared
     * component provider.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private VideoRepoImpl getVideoRepoImpl() {
      return new VideoRepoImpl(getRetrofitService());
    }

    /**
     * Called once per injection, so every VideoActivity gets a fresh presenter, repository and
     * RetrofitService.
     */
    private VideoPresenter getVideoPresenter() {
      return new VideoPresenter(getVideoRepoImpl());
    }

    /**
     * The presenter, both fragment injectors, the activity injector and the activity stack are all
     * set on the instance before it is returned. Anything that reads them during injection sees
     * only the fields already written above it.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getVideoPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The unqualified call resolves to this subcomponent's own method, so this injector is built
      // from the 17-entry androidx map above. The next line instead asks the enclosing component
      // for its fragment injector.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }

    /**
     * Every entry pairs a fragment class with the builder provider for that fragment's
     * subcomponent. The raw Provider cast lets a typed builder provider stand in as a provider of
     * AndroidInjector.Factory, which holds because each builder is an AndroidInjector builder. The
     * 17 passed to newMapBuilder is only a size hint and matches the 17 puts, so adding a fragment
     * means adding a put and raising the number.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are built on every call, so each activity
     * injected here gets its own fragment injector. Lookup is by the exact runtime class of the
     * fragment, so a subclass of a listed fragment has no entry of its own.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  private final class VideoActivitySubcomponentBuilder extends AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent.Builder {
    private VideoActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeVideoActivityInjector.VideoActivitySubcomponent build() {
      // Building without a seeded activity fails here. A null seed has already been refused by
      // checkNotNull in seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(VideoActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-ExamQuestionDetailActivity subcomponent. Its presenter needs both an exam repository,
   * which also uses the database, and a post repository.
   */
  private final class ExamQuestionDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent {
    private ExamQuestionDetailActivitySubcomponentImpl(ExamQuestionDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ExamQuestionDetailActivity activity) {
      injectExamQuestionDetailActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * ExamRepoImpl and PostRepoImpl each call getRetrofitService, so they hold two separate
     * RetrofitService objects. Both wrap whatever provideRetrofitProvider yields.
     */
    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    /**
     * A new presenter and new repositories are built on every injection. Two
     * ExamQuestionDetailActivity instances never share a presenter.
     */
    private ExamQuestionDetailPresenter getExamQuestionDetailPresenter() {
      return new ExamQuestionDetailPresenter(getExamRepoImpl(), getPostRepoImpl());
    }

    private ExamQuestionDetailActivity injectExamQuestionDetailActivity(ExamQuestionDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamQuestionDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The unqualified call resolves to this subcomponent's own method and its 17-entry androidx
      // map. The next line takes the enclosing component's injector instead.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  private final class ExamQuestionDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent.Builder {
    private ExamQuestionDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeExamQuestionDetailActivityInjector.ExamQuestionDetailActivitySubcomponent build() {
      // Build is refused until an ExamQuestionDetailActivity has been seeded. seedInstance itself
      // refuses null.
      if (seedInstance == null) {
        throw new IllegalStateException(ExamQuestionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ExamQuestionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExamQuestionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ExamPaperDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeExamPaperDetailActivityInjector.ExamPaperDetailActivitySubcomponent {
    private ExamPaperDetailActivitySubcomponentImpl(ExamPaperDetailActivitySubcomponentBuilder builder) {}

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      return new ExamRepoImpl(getRetrofitService(), DaggerAppComponent.this.provideDataBaseProvider.get());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    /**
     * Each call builds a new presenter over a new ExamRepoImpl and a new PostRepoImpl, and each
     * repository gets its own RetrofitService from getRetrofitService.
     */
    private ExamPaperDetailPresenter getExamPaperDetailPresenter() {
      return new ExamPaperDetailPresenter(getExamRepoImpl(), getPostRepoImpl());
    }
  }
}
