package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSCategoryActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSCategoryContentActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSSearchActivityInjector;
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
import com.calraria.app.mvp.home.BBSCategoryActivity;
import com.calraria.app.mvp.home.BBSCategoryContentActivity;
import com.calraria.app.mvp.home.BBSSearchActivity;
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
 * Application-level component. Each nested activity subcomponent reads the provider fields below
 * through the outer instance, so all of them share these providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every dependency is fetched with get() at injection time, so each inject call picks up
   * whatever the provider returns at that moment.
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
   * Injector for BBSSearchActivity. Its constructor ignores the builder, so the seeded activity is
   * not kept here; inject() receives the activity again.
   */
  private final class BBSSearchActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent {
    private BBSSearchActivitySubcomponentImpl(BBSSearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BBSSearchActivity activity) {
      injectBBSSearchActivity(activity);
    }

    /**
     * RetrofitService gets its Retrofit by field injection after construction, so the Retrofit is
     * not yet set while its constructor runs.
     */
    private RetrofitService injectRetrofitService(
        RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Keys are fragment classes and values are the subcomponent builders. newMapBuilder(17) is
     * sized to the 17 puts that follow; adding or removing a fragment means changing this size
     * too. The raw Provider casts rely on each builder acting as the injector factory for the
     * class it is keyed under. Registering the same class twice would be a duplicate key.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The map and the injector are rebuilt on every call, so each injected activity gets its own
     * fragment dispatcher.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fields are set in this order: presenter, activity injector, fragment injector, support
     * fragment injector, activity stack.
     */
    private BBSSearchActivity injectBBSSearchActivity(BBSSearchActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // This call resolves to the subcomponent's own map-based injector.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The DaggerAppComponent.this qualifier selects the outer component's method. The inner
      // class has a method with the same name, so dropping the qualifier would silently bind the
      // inner one instead.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the BBSSearchActivity subcomponent. seedInstance must be called with a non-null
   * activity before build.
   */
  private final class BBSSearchActivitySubcomponentBuilder extends AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent.Builder {
    private BBSSearchActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeBBSSearchActivityInjector.BBSSearchActivitySubcomponent build(
        ) {
      // This check fails when build() runs without a seed. The message carries the activity's
      // canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(BBSSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new BBSSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BBSSearchActivity instance) {
      // A null activity is rejected here, so after this call seedInstance is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BBSCategoryContentActivity. Its wiring matches the BBSSearchActivity
   * subcomponent, and it also builds its own presenter graph.
   */
  private final class BBSCategoryContentActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent {
    private BBSCategoryContentActivitySubcomponentImpl(
        BBSCategoryContentActivitySubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(BBSCategoryContentActivity activity) {
      injectBBSCategoryContentActivity(activity);
    }

    /**
     * Each call hands back the same RetrofitService it received, now holding the Retrofit from the
     * component's provider.
     */
    private RetrofitService injectRetrofitService(
        RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same 17-entry fragment map as the other subcomponents. Keep all three copies in step when a
     * fragment is added.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fields are set in the same order as in the BBSSearchActivity subcomponent. The support
     * fragment injector again comes from the outer component.
     */
    private BBSCategoryContentActivity injectBBSCategoryContentActivity(
        BBSCategoryContentActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    /**
     * A new presenter is built on every injection. Java evaluates arguments left to right, so the
     * NewAccountRepoImpl is created before the MainRepoImpl.
     */
    private NullPresenter getNullPresenter() {
      // The two repositories each call getRetrofitService, so they end up holding two separate
      // RetrofitService instances.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * A new RetrofitService is created on every call rather than reused.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * The Context is taken from the outer component's provider each time a MainRepoImpl is
     * created.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }
  }

  /**
   * Builder for the BBSCategoryContentActivity subcomponent. It has the same seed rules: the
   * activity must be non-null and set before build.
   */
  private final class BBSCategoryContentActivitySubcomponentBuilder extends AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent.Builder {
    private BBSCategoryContentActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeBBSCategoryContentActivityInjector.BBSCategoryContentActivitySubcomponent build(
        ) {
      // Fails fast when build() runs without a seeded activity.
      if (seedInstance == null) {
        throw new IllegalStateException(BBSCategoryContentActivity.class.getCanonicalName() + " must be set");
      }
      return new BBSCategoryContentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BBSCategoryContentActivity instance) {
      // Null is rejected immediately instead of being passed on to build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for BBSCategoryActivity. Its constructor also ignores the builder.
   */
  private final class BBSCategoryActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent {
    private BBSCategoryActivitySubcomponentImpl(
        BBSCategoryActivitySubcomponentBuilder builder) {
      
    }

    @Override
    public void inject(BBSCategoryActivity activity) {
      injectBBSCategoryActivity(activity);
    }

    /**
     * Field-injects Retrofit into a RetrofitService that has already been constructed.
     */
    private RetrofitService injectRetrofitService(
        RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same 17-entry fragment map. The builder size and the number of puts must match.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A fresh dispatcher is built over a freshly built map on each call.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new presenter is built per call. Its repositories are created left to right, and each one
     * gets its own RetrofitService.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    /**
     * No RetrofitService is shared between calls.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * MainRepoImpl receives the Context from the component's provider together with a newly
     * injected RetrofitService.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }
  }
}
