package com.calraria.app.di.components;

import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamCompleteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginPwdActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginSmsCodeActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeQuizDetailActivityInjector;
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
import com.calraria.app.mvp.exam.QuizDetailActivity;
import com.calraria.app.mvp.exam.QuizDetailPresenter;
import com.calraria.app.mvp.exam.QuizFragment;
import com.calraria.app.mvp.home.HomeFragment;
import com.calraria.app.mvp.home.PostFragment;
import com.calraria.app.mvp.live.LiveDetailChatFragment;
import com.calraria.app.mvp.live.LiveDetailGoodsFragment;
import com.calraria.app.mvp.live.LiveDetailIntroductionFragment;
import com.calraria.app.mvp.live.LiveDetailRecordFragment;
import com.calraria.app.mvp.login.LoginPwdActivity;
import com.calraria.app.mvp.login.LoginSmsCodeActivity;
import com.calraria.app.mvp.login.LoginSmsCodePresenter;
import com.calraria.app.mvp.mall.MallFragment;
import com.calraria.app.mvp.mine.UserCenterFragment;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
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
 * Root component implementation. It holds one Provider per fragment subcomponent builder and per
 * shared dependency, and nests one subcomponent implementation and one builder per contributed
 * activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each fragment builder provider below is registered under its fragment class in the 17-entry
   * maps. A new fragment needs a field here, an entry in every map and a larger map size.
   */
  private Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder> indexSchoolFragmentSubcomponentBuilderProvider;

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

  /**
   * Base dependencies read by the subcomponents through get() on each injection. Whether a get()
   * returns the same object each time depends on how these providers are built.
   */
  private Provider<Context> contextProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  private final class LoginPwdActivitySubcomponentImpl implements AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent {
    private LoginPwdActivitySubcomponentImpl(LoginPwdActivitySubcomponentBuilder builder) {}

    /**
     * This subcomponent takes its fragment map from the enclosing component, not from a map of its
     * own.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new DispatchingAndroidInjector and a new backing map are built on every call, so two
      // injections never share one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginPwdActivity activity) {
      injectLoginPwdActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private LoginPwdActivity injectLoginPwdActivity(LoginPwdActivity instance) {
      // The presenter comes from the enclosing component, so this activity's presenter graph is
      // defined there and not in this class.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.getLoginPasswordPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // The two fragment injectors come from different sources: this subcomponent's method and the
      // enclosing component's method. Both are typed for androidx Fragment.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The activity stack is fetched at injection time, so the activity gets whatever instance
      // the provider returns at that moment.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class LoginPwdActivitySubcomponentBuilder extends AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent.Builder {
    private LoginPwdActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLoginPwdActivityInjector.LoginPwdActivitySubcomponent build(
        ) {
      // build() fails unless seedInstance was called first. Null never gets this far, because
      // seedInstance rejects it with checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginPwdActivity.class.getCanonicalName() + " must be set");
      }
      // The constructor keeps nothing from the builder, so the seeded activity only serves as a
      // presence check.
      return new LoginPwdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginPwdActivity instance) {
      // Rejects null here, at seeding time, rather than later at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginSmsCodeActivitySubcomponentImpl implements AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent {
    private LoginSmsCodeActivitySubcomponentImpl(LoginSmsCodeActivitySubcomponentBuilder builder) {}

    /**
     * Sized for exactly 17 entries, one per fragment builder provider field. The raw Provider
     * casts let builders of different concrete types share one value type. A fresh map is built on
     * every call.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // Wraps the map built just above. A fragment class missing from that map has no factory in
      // the returned injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(LoginSmsCodeActivity activity) {
      injectLoginSmsCodeActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Every call makes a new RetrofitService and injects Retrofit into it; no instance is reused.
     * For example, one getLoginSmsCodePresenter() call runs this four times, once for each repo.
     * That gives four RetrofitService objects and four provideRetrofitProvider.get() calls.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private AccountRepoImpl getAccountRepoImpl() {
      return new AccountRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    /**
     * Argument order is context, database, service. All three are fetched fresh from their
     * providers on each call.
     */
    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    /**
     * The four repos are built in argument order. Each has its own RetrofitService, and only
     * UserRepoImpl also gets the context and database.
     */
    private LoginSmsCodePresenter getLoginSmsCodePresenter() {
      return new LoginSmsCodePresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    /**
     * Each injection builds a whole new presenter graph, so re-injecting an activity replaces its
     * presenter and repos rather than sharing them.
     */
    private LoginSmsCodeActivity injectLoginSmsCodeActivity(LoginSmsCodeActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getLoginSmsCodePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support-fragment injector comes from the enclosing component. The plain fragment
      // injector on the line above comes from this subcomponent's own 17-entry map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class LoginSmsCodeActivitySubcomponentBuilder extends AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent.Builder {
    private LoginSmsCodeActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLoginSmsCodeActivityInjector.LoginSmsCodeActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginSmsCodeActivity.class.getCanonicalName() + " must be set");
      }
      // The seed is checked but not passed on; the subcomponent's graph does not depend on which
      // activity was seeded.
      return new LoginSmsCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginSmsCodeActivity instance) {
      // Null fails here immediately with checkNotNull rather than at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class QuizDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent {
    private QuizDetailActivitySubcomponentImpl(QuizDetailActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries as the map in the SMS login subcomponent. Both must be kept in step when
      // fragments are added or removed.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(QuizDetailActivity activity) {
      injectQuizDetailActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * A new RetrofitService per call, as in the SMS login subcomponent. One quiz detail presenter
     * therefore gets two services: one for ExamRepoImpl and one for PostRepoImpl.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      // Argument order is service, then database; this is the reverse of the UserRepoImpl
      // constructor.
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private QuizDetailPresenter getQuizDetailPresenter() {
      // The exam repo is built before the post repo, in argument order.
      return new QuizDetailPresenter(getExamRepoImpl(), getPostRepoImpl());
    }

    /**
     * Presenter, injectors and activity stack are set in this fixed order on every injection. Each
     * injection gets a new presenter.
     */
    private QuizDetailActivity injectQuizDetailActivity(QuizDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getQuizDetailPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class QuizDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent.Builder {
    private QuizDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeQuizDetailActivityInjector.QuizDetailActivitySubcomponent build(
        ) {
      // build() throws IllegalStateException, naming the activity class, if seedInstance was never
      // called.
      if (seedInstance == null) {
        throw new IllegalStateException(QuizDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new QuizDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuizDetailActivity instance) {
      // Rejects a null activity at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ExamCompleteActivitySubcomponentImpl implements AllActivitysModule_ContributeExamCompleteActivityInjector.ExamCompleteActivitySubcomponent {
    private ExamCompleteActivitySubcomponentImpl(ExamCompleteActivitySubcomponentBuilder builder) {}
  }
}
