package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSSearchActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyFansActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageCommentActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageFavActivityInjector;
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
import com.calraria.app.mvp.mine.fans.MyFansActivity;
import com.calraria.app.mvp.mine.message.MyMessageCommentActivity;
import com.calraria.app.mvp.mine.message.MyMessageFavActivity;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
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
 * Root injector graph for the app. It holds one builder provider per fragment type, plus shared
 * providers for the Context, Retrofit and ActivityStack. The per-screen subcomponents below read
 * these through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder> examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder> liveDetailGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder> liveDetailChatFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder> liveDetailRecordFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder> liveDetailIntroductionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder> myCollectPostsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder> myCollectQuestionFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder> myCollectPaperFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder> myCollectGoodsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;

  private Provider<Context> contextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * Injects a MyFansActivity. It keeps no state of its own, so every inject call resolves each
   * dependency again.
   */
  private final class MyFansActivitySubcomponentImpl implements AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent {
    private MyFansActivitySubcomponentImpl(MyFansActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MyFansActivity activity) {
      injectMyFansActivity(activity);
    }

    /**
     * Fills the fields declared on the MVP base activity. Returns the same instance it was given,
     * so the inject method can ignore the result.
     */
    private MyFansActivity injectMyFansActivity(MyFansActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder that creates the MyFansActivity subcomponent. A non-null activity must be seeded
   * before build().
   */
  private final class MyFansActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent.Builder {
    private MyFansActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyFansActivityInjector.MyFansActivitySubcomponent build(
        ) {
      // Fails fast, naming the activity's canonical class, when seedInstance was never called.
      if(seedInstance == null) {
        throw new IllegalStateException(MyFansActivity.class.getCanonicalName() + " must be set");
      }
      return new MyFansActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFansActivity instance) {
      // A null activity is rejected here with a NullPointerException, so the state check in
      // build() only catches a missing call, not a null argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a MyMessageFavActivity. It builds its own presenter, repositories and fragment
   * injector map on each call.
   */
  private final class MyMessageFavActivitySubcomponentImpl implements AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent {
    private MyMessageFavActivitySubcomponentImpl(MyMessageFavActivitySubcomponentBuilder builder) {
    }

    /**
     * Every call creates and injects a new RetrofitService. Nothing here caches it, so two callers
     * never receive the same instance from this method.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * Each call builds a new presenter with two repositories, and each repository gets its own
     * RetrofitService. One injection therefore creates two RetrofitService objects, both taking
     * their Retrofit from provideRetrofitProvider.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. 17 is the expected
     * entry count used to size the map and equals the number of put calls, so change it with any
     * added or removed fragment. A fragment class with no entry here has no factory for the
     * resulting dispatcher to use.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because Java generics are invariant. A provider of a
      // subcomponent builder is not typed as a provider of AndroidInjector.Factory, even though
      // the builder serves as one.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and a new dispatcher are built on every call, once per injected activity.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyMessageFavActivity activity) {
      injectMyMessageFavActivity(activity);
    }

    /**
     * Sets the Retrofit field after construction. RetrofitService_Factory only constructs the
     * object, so skipping this step leaves the field unset.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Sets the same fields as for MyFansActivity. Here the presenter and the plain fragment
     * injector come from this subcomponent's helpers.
     */
    private MyMessageFavActivity injectMyMessageFavActivity(MyMessageFavActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // This fragment injector comes from this subcomponent's own map, while the support-fragment
      // injector on the next line comes from the outer component. Keep each field wired to the
      // source it uses now.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the MyMessageFavActivity subcomponent. Same contract as the other builders: seed a
   * non-null activity, then build.
   */
  private final class MyMessageFavActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent.Builder {
    private MyMessageFavActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageFavActivityInjector.MyMessageFavActivitySubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(MyMessageFavActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageFavActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageFavActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a MyMessageCommentActivity, laid out the same as the MyMessageFavActivity
   * subcomponent. A change to the shared dependencies has to be made in each copy.
   */
  private final class MyMessageCommentActivitySubcomponentImpl implements AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent {
    private MyMessageCommentActivitySubcomponentImpl(MyMessageCommentActivitySubcomponentBuilder builder) {
    }

    /**
     * A fresh RetrofitService per call, with its Retrofit field set before it is returned.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * Same shape as the MyMessageFavActivity presenter: a new NullPresenter whose two repositories
     * each get a separately built RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * Same 17 entries in the same order as the MyMessageFavActivity map. Keep the count in step
     * with the puts.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyMessageCommentActivity activity) {
      injectMyMessageCommentActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Presenter, activity injector, both fragment injectors and the activity stack are set on
     * every call. Nothing is reused from an earlier injection.
     */
    private MyMessageCommentActivity injectMyMessageCommentActivity(
        MyMessageCommentActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the MyMessageCommentActivity subcomponent. build() throws IllegalStateException
   * until a non-null activity has been seeded.
   */
  private final class MyMessageCommentActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent.Builder {
    private MyMessageCommentActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageCommentActivityInjector.MyMessageCommentActivitySubcomponent build(
        ) {
      if(seedInstance == null) {
        throw new IllegalStateException(MyMessageCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageCommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageCommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for BBSSearchActivity. It holds only the presenter and repository helpers, each
   * of which still creates fresh instances per call.
   */
  private final class BBSSearchActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent {
    private BBSSearchActivitySubcomponentImpl(BBSSearchActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(DaggerAppComponent.this.contextProvider.get(), getRetrofitService());
    }

    /**
     * A new NullPresenter per call. Its two repositories each receive their own RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }
  }
}
