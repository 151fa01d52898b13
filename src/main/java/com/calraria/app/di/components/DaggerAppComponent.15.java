package com.calraria.app.di.components;

import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeAuthenticationActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBBSCategoryActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeGovCouponOrderListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeSiteChangeActivityInjector;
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
import com.calraria.app.mvp.authentication.AuthenticationActivity;
import com.calraria.app.mvp.exam.ExamPortalFragment;
import com.calraria.app.mvp.exam.ExamsFragment;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.BBSCategoryActivity;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mall.SiteChangeActivity;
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
 * Root dependency graph. It holds one Provider per shared binding and one subcomponent builder
 * provider per injectable fragment. Activity and fragment subcomponents are inner classes, so they
 * read these providers directly instead of receiving them from their builders.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Context passed to every MainRepoImpl.
   */
  private Provider<Context> contextProvider;

  /**
   * Supplies the Retrofit set into each new RetrofitService.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * The providers from here down are the values of the fragment injector maps. Each one must be
   * assigned before any map is built.
   */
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

  /**
   * Injects BBSCategoryActivity. The builder is accepted but its seed is not read.
   */
  private final class BBSCategoryActivitySubcomponentImpl implements AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent {
    private BBSCategoryActivitySubcomponentImpl(BBSCategoryActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BBSCategoryActivity activity) {
      injectBBSCategoryActivity(activity);
    }

    /**
     * This subcomponent declares no getNullPresenter, fragment-dispatcher or activity-dispatcher
     * method of its own. Those calls resolve to the enclosing DaggerAppComponent, so the normal
     * fragment injector and the support-fragment injector come from the same source.
     */
    private BBSCategoryActivity injectBBSCategoryActivity(BBSCategoryActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class BBSCategoryActivitySubcomponentBuilder extends AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent.Builder {
    private BBSCategoryActivity seedInstance;

    /**
     * build() fails with IllegalStateException unless seedInstance ran first. The builder is
     * single-use in practice, but nothing resets the seed afterwards.
     */
    @Override
    public AllActivitysModule_ContributeBBSCategoryActivityInjector.BBSCategoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BBSCategoryActivity.class.getCanonicalName() + " must be set");
      }
      return new BBSCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BBSCategoryActivity instance) {
      // A null activity is rejected here, so a non-null seed is the only state build() accepts.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for SiteChangeActivity. It builds its own RetrofitService, repositories,
   * presenter and fragment dispatcher on every call.
   */
  private final class SiteChangeActivitySubcomponentImpl implements AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent {
    private SiteChangeActivitySubcomponentImpl(SiteChangeActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call creates a new RetrofitService and fills its Retrofit field. No instance is shared:
     * building one NullPresenter calls this twice, once for each repository.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      // The Context is fetched from the component-level provider on every call. This subcomponent
      // holds no state of its own.
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      // The presenter is rebuilt on every call. It gets a fresh NewAccountRepoImpl and a fresh
      // MainRepoImpl, each backed by its own RetrofitService.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds exactly the 17 fragment classes below, and the builder is sized to match.
      // Keep the count in step when adding or removing an entry. The raw Provider casts are needed
      // because Java generics are invariant: a Provider of a subcomponent Builder is not a
      // Provider of AndroidInjector.Factory<? extends Fragment>, even though the Builder is such a
      // factory. A fragment class missing from this map has no injector through this dispatcher.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SiteChangeActivity activity) {
      injectSiteChangeActivity(activity);
    }

    /**
     * The Retrofit instance is set by field injection after construction. A RetrofitService made
     * by the factory has no Retrofit until this runs, so callers must go through
     * getRetrofitService.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The activity gets its own presenter and a new fragment dispatcher on each injection. The
     * ActivityStack comes from the component's provider, so its lifetime is whatever that provider
     * gives.
     */
    private SiteChangeActivity injectSiteChangeActivity(SiteChangeActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Unlike the line above, the support-fragment injector here comes from the enclosing
      // component's method, not from this subcomponent's own map. Each call still builds a new
      // dispatcher.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * build() requires seedInstance to have been called with a non-null activity.
   */
  private final class SiteChangeActivitySubcomponentBuilder extends AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent.Builder {
    private SiteChangeActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeSiteChangeActivityInjector.SiteChangeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SiteChangeActivity.class.getCanonicalName() + " must be set");
      }
      return new SiteChangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SiteChangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for AuthenticationActivity, built the same way as the SiteChangeActivity
   * one.
   */
  private final class AuthenticationActivitySubcomponentImpl implements AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent {
    private AuthenticationActivitySubcomponentImpl(AuthenticationActivitySubcomponentBuilder builder) {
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

    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17-entry fragment map as in the SiteChangeActivity subcomponent. An entry added to
      // one copy must be added to the other, or that fragment resolves in one activity and not the
      // other.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AuthenticationActivity activity) {
      injectAuthenticationActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Same wiring as SiteChangeActivity: a fresh NullPresenter, a fragment dispatcher from this
     * subcomponent's map, and a support-fragment dispatcher from the enclosing component.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class AuthenticationActivitySubcomponentBuilder extends AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent.Builder {
    private AuthenticationActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeAuthenticationActivityInjector.AuthenticationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AuthenticationActivity.class.getCanonicalName() + " must be set");
      }
      return new AuthenticationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AuthenticationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph for GovCouponOrderListActivity. Presenter construction follows the same
   * fresh-per-call pattern as the other activity subcomponents.
   */
  private final class GovCouponOrderListActivitySubcomponentImpl implements AllActivitysModule_ContributeGovCouponOrderListActivityInjector.GovCouponOrderListActivitySubcomponent {
    private GovCouponOrderListActivitySubcomponentImpl(GovCouponOrderListActivitySubcomponentBuilder builder) {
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
     * Two RetrofitService instances are created per presenter, one through each repository getter.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }
  }
}
