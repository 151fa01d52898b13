package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeOrderInfoActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeOrderListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeServiceEvaluteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeServiceInfoActivityInjector;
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
import com.calraria.app.mvp.order.OrderInfoActivity;
import com.calraria.app.mvp.order.OrderListActivity;
import com.calraria.app.mvp.order.OrderListPresenter;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.service.ServiceEvalPresenter;
import com.calraria.app.mvp.service.ServiceEvaluteActivity;
import com.calraria.app.mvp.service.ServiceInfoActivity;
import com.calraria.app.mvp.service.ServiceInfoPresenter;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.AccountBindRepoImpl;
import com.calraria.app.repo.impl.OrderInfoRepoImpl;
import com.calraria.app.repo.impl.OrderListRepoImpl;
import com.calraria.app.repo.impl.ServiceRepoImpl;
import com.calraria.app.repo.impl.UserRepoImpl;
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
 * Root component that wires activities and fragments to their presenters, repositories and shared
 * providers. The inner subcomponents reach these provider fields through DaggerAppComponent.this,
 * so every activity draws from the same provider objects and does not keep its own copy.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * One builder provider per fragment type. These are the values of the fragment-class map that
   * the dispatching fragment injectors look up. A fragment class with no entry there cannot be
   * injected through that map.
   */
  private Provider<AllFragmentsModule_ContributeHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributePostFragmentInjector.PostFragmentSubcomponent.Builder> postFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamPortalFragmentInjector.ExamPortalFragmentSubcomponent.Builder>
      examPortalFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeExamsFragmentInjector.ExamsFragmentSubcomponent.Builder> examsFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeMallFragmentInjector.MallFragmentSubcomponent.Builder> mallFragmentSubcomponentBuilderProvider;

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
   * Builds a fresh object graph for each OrderListActivity injection. Nothing created here is
   * cached, so two injections never share a presenter or repository.
   */
  private final class OrderListActivitySubcomponentImpl
      implements AllActivitysModule_ContributeOrderListActivityInjector.OrderListActivitySubcomponent {
    private OrderListActivitySubcomponentImpl(OrderListActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call returns a new RetrofitService, so the two repositories below get separate service
     * instances.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private OrderListRepoImpl getOrderListRepoImpl() {
      return new OrderListRepoImpl(getRetrofitService());
    }

    private OrderInfoRepoImpl getOrderInfoRepoImpl() {
      return new OrderInfoRepoImpl(getRetrofitService());
    }

    /**
     * Both repositories are built on every call. One presenter therefore holds two distinct
     * RetrofitService objects.
     */
    private OrderListPresenter getOrderListPresenter() {
      return new OrderListPresenter(getOrderListRepoImpl(), getOrderInfoRepoImpl());
    }

    @Override
    public void inject(OrderListActivity activity) {
      injectOrderListActivity(activity);
    }

    /**
     * Fills the activity's fields before inject returns. Any field the activity reads before
     * calling inject will not be set yet.
     */
    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getOrderListPresenter());

      // The activity injector always comes from the enclosing component, not from this
      // subcomponent.
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      // This unqualified call and the qualified one below each build their own dispatching
      // injector, so the activity gets two separate injector objects.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }

  }

  /**
   * Injects OrderInfoActivity with the same base fields as the order list screen, plus its own
   * presenter.
   */
  private final class OrderInfoActivitySubcomponentImpl
      implements AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent {
    private OrderInfoActivitySubcomponentImpl(OrderInfoActivitySubcomponentBuilder builder) {
    }


    @Override
    public void inject(OrderInfoActivity activity) {
      injectOrderInfoActivity(activity);
    }

    private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getOrderInfoPresenter());

      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }
  }

  /**
   * Per-injection graph for ServiceInfoActivity. Nothing is memoized, so each inject call rebuilds
   * the presenter, all four repositories and their services.
   */
  private final class ServiceInfoActivitySubcomponentImpl
      implements AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent {
    private ServiceInfoActivitySubcomponentImpl(ServiceInfoActivitySubcomponentBuilder builder) {
    }


    @Override
    public void inject(ServiceInfoActivity activity) {
      injectServiceInfoActivity(activity);
    }

    /**
     * RetrofitService is created with no arguments and then receives its Retrofit through field
     * injection. It is returned only after that field is set, so callers never see an instance
     * without it.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance,
          DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Context and database come from the component's providers, whose instance lifetime is set by
     * those providers. The RetrofitService is always newly built.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(
      DaggerAppComponent.this.contextProvider.get(),
      DaggerAppComponent.this.provideDataBaseProvider.get(),
      getRetrofitService());

    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    private OrderInfoRepoImpl getOrderInfoRepoImpl() {
      return new OrderInfoRepoImpl(getRetrofitService());
    }

    private AccountBindRepoImpl getAccountBindRepoImpl() {
      return new AccountBindRepoImpl(getRetrofitService());
    }

    /**
     * Each repository calls getRetrofitService() on its own. One presenter therefore owns four
     * separate RetrofitService instances, each injected with Retrofit from the same provider.
     */
    private ServiceInfoPresenter getServiceInfoPresenter() {
      return new ServiceInfoPresenter(getUserRepoImpl(), getServiceRepoImpl(), getOrderInfoRepoImpl(), getAccountBindRepoImpl());
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder. The size hint of 17
     * matches the 17 puts below, so adding or removing a fragment should change both together. The
     * raw Provider casts are needed because each field's type names a specific builder, while the
     * map's value type is the wildcard factory. A new map is built on every call.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps a freshly built map, so every call returns a new dispatching injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Inside this class, the unqualified getDispatchingAndroidInjectorOfFragment() resolves to the
     * method above, not to the enclosing component's method. Only the support fragment injector
     * comes from DaggerAppComponent.this.
     */
    private ServiceInfoActivity injectServiceInfoActivity(
        ServiceInfoActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getServiceInfoPresenter());

      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }
  }

  /**
   * Per-injection graph for ServiceEvaluteActivity. Only a single repository and one
   * RetrofitService back its presenter.
   */
  private final class ServiceEvaluteActivitySubcomponentImpl
      implements AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent {
    private ServiceEvaluteActivitySubcomponentImpl(
        ServiceEvaluteActivitySubcomponentBuilder builder) {
    }


    @Override
    public void inject(ServiceEvaluteActivity activity) {
      injectServiceEvaluteActivity(activity);
    }

    /**
     * Same two steps as in the service info subcomponent: create the service, then set its
     * Retrofit from the shared provider.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance,
          DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    private ServiceEvalPresenter getServiceEvalPresenter() {
      return new ServiceEvalPresenter(getServiceRepoImpl());
    }

    /**
     * Same 17-entry fragment map as in the service info subcomponent. An edit to one fragment list
     * has to be repeated in the other, or the two activities will dispatch fragments differently.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) DaggerAppComponent.this.postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) DaggerAppComponent.this.examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) DaggerAppComponent.this.examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) DaggerAppComponent.this.quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) DaggerAppComponent.this.userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) DaggerAppComponent.this.mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) DaggerAppComponent.this.schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) DaggerAppComponent.this.liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) DaggerAppComponent.this.liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) DaggerAppComponent.this.liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) DaggerAppComponent.this.liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) DaggerAppComponent.this.myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) DaggerAppComponent.this.myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) DaggerAppComponent.this.myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) DaggerAppComponent.this.myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) DaggerAppComponent.this.indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment injector comes from this class's own map, and the support fragment injector
     * from the enclosing component.
     */
    private ServiceEvaluteActivity injectServiceEvaluteActivity(
        ServiceEvaluteActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getServiceEvalPresenter());

      MVPBaseActivity_MembersInjector.injectActivityInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());

      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

      MVPBaseActivity_MembersInjector.injectActivityStack(instance,
          DaggerAppComponent.this.provideActivityStackProvider.get());

      return instance;
    }
  }

  /**
   * Builder that must receive the activity before build(). The stored instance is used only for
   * the null check. The subcomponent constructor ignores the builder's contents.
   */
  private final class OrderInfoActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent.Builder {
    private OrderInfoActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeOrderInfoActivityInjector.OrderInfoActivitySubcomponent build() {
      // build() without a prior seedInstance call fails here with IllegalStateException, naming
      // the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(OrderInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderInfoActivity activity) {
      // A null activity is rejected at once, so the check in build() can only trip when
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract as the order info builder: seed first, then build. Calling seedInstance again
   * replaces the stored activity.
   */
  private final class ServiceInfoActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent.Builder {
    private ServiceInfoActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeServiceInfoActivityInjector.ServiceInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceInfoActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same contract: a missing seed fails in build(), and a null seed fails in seedInstance.
   */
  private final class ServiceEvaluteActivitySubcomponentBuilder
      extends AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent.Builder {
    private ServiceEvaluteActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeServiceEvaluteActivityInjector.ServiceEvaluteActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceEvaluteActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceEvaluteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceEvaluteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
