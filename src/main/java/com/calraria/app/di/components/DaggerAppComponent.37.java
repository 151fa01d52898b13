package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCreatePlainActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCreateVoteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyPostsActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSelectBlockActivityInjector;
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
import com.calraria.app.mvp.NullPresenter;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.home.publish.CreatePlainActivity;
import com.calraria.app.mvp.home.publish.CreatePlainPresenter;
import com.calraria.app.mvp.home.publish.CreateVoteActivity;
import com.calraria.app.mvp.home.publish.SelectBlockActivity;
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
import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;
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
 * Root component. Its inner subcomponent classes are non-static and read these provider fields
 * directly, so every field must be assigned before any subcomponent is built or asked to inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Context passed to each MainRepoImpl built by the subcomponents below.
   */
  private Provider<Context> contextProvider;
  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder> liveDetailChatFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder> liveDetailGoodsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder> liveDetailIntroductionFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder> liveDetailRecordFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder> myCollectGoodsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder> myCollectPaperFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder> myCollectPostsFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder> myCollectQuestionFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;
  private Provider<ActivityStack> provideActivityStackProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for CreateVoteActivity. Its fragment dispatcher calls resolve to the outer
   * component's methods.
   */
  private final class CreateVoteActivitySubcomponentImpl implements AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent {
    private CreateVoteActivitySubcomponentImpl(CreateVoteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CreateVoteActivity activity) {
      injectCreateVoteActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private CreateVoteActivity injectCreateVoteActivity(CreateVoteActivity instance) {
      // Each injection gets a newly obtained presenter and newly built dispatchers. The activity
      // stack comes from provideActivityStackProvider.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getCreateVotePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector uses the outer component's dispatcher.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one CreateVoteActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class CreateVoteActivitySubcomponentBuilder extends AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent.Builder {
    private CreateVoteActivity seedInstance;

    @Override
    public void seedInstance(CreateVoteActivity instance) {
      // checkNotNull rejects null here with an exception, so a null activity is never stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent build() {
      // This check catches a build call made before seedInstance was ever called. Passing null to
      // seedInstance already failed earlier.
      if (seedInstance == null) {
        throw new IllegalStateException(CreateVoteActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateVoteActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for SelectBlockActivity. Every helper builds new objects on each call, and
   * nothing is cached between injections.
   */
  private final class SelectBlockActivitySubcomponentImpl implements AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent {
    private SelectBlockActivitySubcomponentImpl(SelectBlockActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(SelectBlockActivity activity) {
      injectSelectBlockActivity(activity);
    }

    /**
     * Maps each fragment class to the provider of its own subcomponent builder. The dispatcher
     * looks fragments up by their exact class, so a fragment class absent from this map cannot be
     * injected through it. The raw Provider casts let seventeen differently typed builder
     * providers share one value type. The map size of 17 matches the seventeen put calls, so
     * adding a fragment means adding a put here and in every copy of this method.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new map and a new dispatcher on every call, so two calls give two distinct
     * dispatchers over the same providers.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Each call creates a new RetrofitService and calls provideRetrofitProvider.get() once for it.
     * Whether those calls share one Retrofit depends on how that provider is scoped.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * Reads contextProvider on each call, so the Context comes from whatever that provider returns
     * at that time.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      // Each repo is built with its own RetrofitService, so one NullPresenter holds two separate
      // service instances. MainRepoImpl also reads contextProvider.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Sets the presenter, both fragment dispatchers, the activity dispatcher and the activity
     * stack. Each injection gets a newly built presenter and newly built dispatchers. The activity
     * stack comes from provideActivityStackProvider.
     */
    private SelectBlockActivity injectSelectBlockActivity(SelectBlockActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // This fragment injector comes from this subcomponent's own dispatcher method.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the outer component's dispatcher, not the local
      // one used on the line above. The two are separate instances even when their maps hold the
      // same entries.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one SelectBlockActivity subcomponent. build throws IllegalStateException unless
   * seedInstance was first given a non-null activity.
   */
  private final class SelectBlockActivitySubcomponentBuilder extends AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent.Builder {
    private SelectBlockActivity seedInstance;

    @Override
    public void seedInstance(SelectBlockActivity instance) {
      // Null is rejected at this point, so after a successful call the field is always set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeSelectBlockActivityInjector.SelectBlockActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectBlockActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectBlockActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for CreatePlainActivity. Its presenter depends on post, upload and detail repos,
   * each built on demand.
   */
  private final class CreatePlainActivitySubcomponentImpl implements AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent {
    private CreatePlainActivitySubcomponentImpl(CreatePlainActivitySubcomponentBuilder builder) {


    }

    @Override
    public void inject(CreatePlainActivity activity) {
      injectCreatePlainActivity(activity);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Each repo below gets a newly created RetrofitService.
     */
    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private DetailRepoImpl getDetailRepoImpl() {
      return new DetailRepoImpl(getRetrofitService());
    }

    private CreatePlainPresenter getCreatePlainPresenter() {
      // Each repo gets its own RetrofitService, so one CreatePlainPresenter causes three
      // RetrofitService constructions and three provideRetrofitProvider.get() calls.
      return new CreatePlainPresenter(getPostRepoImpl(), getUploadRepoImpl(), getDetailRepoImpl());
    }

    private CreatePlainActivity injectCreatePlainActivity(CreatePlainActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getCreatePlainPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // The fragment injector uses this subcomponent's local dispatcher.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector uses the outer component's dispatcher.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for one CreatePlainActivity subcomponent. build needs a prior seedInstance call with a
   * non-null activity.
   */
  private final class CreatePlainActivitySubcomponentBuilder extends AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent.Builder {
    private CreatePlainActivity seedInstance;

    @Override
    public void seedInstance(CreatePlainActivity instance) {
      // A null activity throws here and leaves the field unchanged.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeCreatePlainActivityInjector.CreatePlainActivitySubcomponent build() {
      // Reached only when seedInstance was never called successfully.
      if (seedInstance == null) {
        throw new IllegalStateException(CreatePlainActivity.class.getCanonicalName() + " must be set");
      }
      return new CreatePlainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for MyPostsActivity. Its helpers build a NullPresenter the same way as the
   * SelectBlockActivity subcomponent.
   */
  private final class MyPostsActivitySubcomponentImpl implements AllActivitysModule_ContributeMyPostsActivityInjector.MyPostsActivitySubcomponent {
    private MyPostsActivitySubcomponentImpl(MyPostsActivitySubcomponentBuilder builder) {


    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * Each call builds new NewAccountRepoImpl and MainRepoImpl instances, each with its own
     * RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

  }
}
