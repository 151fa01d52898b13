package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeBindingZBJActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeLoginBindActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeNewRegisterActivityInjector;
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
import com.calraria.app.mvp.binding.BindingPresenter;
import com.calraria.app.mvp.binding.BindingZBJActivity;
import com.calraria.app.mvp.binding.loginsb.BindingLoginActivity;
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
import com.calraria.app.mvp.newlogin.NewLoginPresenter;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.AccountRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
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
 * Application-level component. The providers held here are shared by every activity subcomponent
 * below, which reads them as fields of the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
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
  private Provider<AppDataBase> provideDataBaseProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;
  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the BindingZBJActivity subcomponent. Its only state is the seeded activity.
   */
  private final class BindingZBJActivitySubcomponentBuilder extends AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent.Builder {
    private BindingZBJActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent build() {
      // seedInstance is never read after this check, because the subcomponent constructor ignores
      // the builder. Even so, build() will not succeed until seedInstance has been called, and it
      // names the activity class in the IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(BindingZBJActivity.class.getCanonicalName() + " must be set");
      }
      return new BindingZBJActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindingZBJActivity instance) {
      // A null activity is rejected here, so the null check in build() only catches a builder
      // whose seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a BindingZBJActivity. It keeps no state of its own, and every shared dependency comes
   * from the enclosing component's providers.
   */
  private final class BindingZBJActivitySubcomponentImpl implements AllActivitysModule_ContributeBindingZBJActivityInjector.BindingZBJActivitySubcomponent {
    private BindingZBJActivitySubcomponentImpl(BindingZBJActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets the presenter, the activity and fragment injectors and the activity stack on the given
     * instance, then returns that same instance.
     */
    private BindingZBJActivity injectBindingZBJActivity(BindingZBJActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getBindingPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The outer component is named explicitly because this subcomponent declares its own
      // getDispatchingAndroidInjectorOfFragment, and an unqualified call would resolve to that
      // one. So the support-fragment injector comes from the application-level method, while the
      // line above uses the local androidx map.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The provider is asked once per injection. Whether activities share one ActivityStack
      // depends on how that provider is scoped.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    @Override
    public void inject(BindingZBJActivity activity) {
      injectBindingZBJActivity(activity);
    }

    private BindingPresenter getBindingPresenter() {
      // A new presenter and a new set of repositories are built on every injection, so two
      // injections never share a presenter or its repositories.
      return new BindingPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private UserRepoImpl getUserRepoImpl() {
      // The context and database come from component-wide providers, while the RetrofitService is
      // created just for this repository.
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    private RetrofitService getRetrofitService() {
      // Each call makes a new RetrofitService and sets its Retrofit from provideRetrofitProvider.
      // Nothing here caches the result, so the four repositories behind one BindingPresenter each
      // hold a separate RetrofitService.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private AccountRepoImpl getAccountRepoImpl() {
      return new AccountRepoImpl(getRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    // Maps each fragment class to the builder of its subcomponent.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size 17 matches the number of put calls, so a fragment added here should
      // raise it. The values are the outer component's provider fields, so every rebuilt map
      // points at the same builder providers.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is rebuilt on every call, so each activity injection gets its own dispatching
      // injector. A fragment class that is absent from the map cannot be injected through it.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  /**
   * Builder for the BindingLoginActivity subcomponent, with the same seed rules as the
   * BindingZBJActivity builder.
   */
  private final class BindingLoginActivitySubcomponentBuilder extends AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent.Builder {
    private BindingLoginActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent build() {
      // Thrown only when seedInstance was never called, since a null argument is already rejected
      // there.
      if (seedInstance == null) {
        throw new IllegalStateException(BindingLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new BindingLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindingLoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a BindingLoginActivity with the same members and the same BindingPresenter wiring as
   * the BindingZBJActivity subcomponent.
   */
  private final class BindingLoginActivitySubcomponentImpl implements AllActivitysModule_ContributeLoginBindActivityInjector.BindingLoginActivitySubcomponent {
    private BindingLoginActivitySubcomponentImpl(BindingLoginActivitySubcomponentBuilder builder) {
    }

    private BindingLoginActivity injectBindingLoginActivity(BindingLoginActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getBindingPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Qualified with the outer component for the same reason as in the BindingZBJActivity
      // subcomponent: the local method of the same name would otherwise shadow it.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    @Override
    public void inject(BindingLoginActivity activity) {
      injectBindingLoginActivity(activity);
    }

    // Maps each fragment class to the builder of its subcomponent.
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries as the BindingZBJActivity map. The two maps must be edited together, or
      // the two activities will inject different sets of fragments.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fresh dispatching injector is built per call from a freshly built map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private BindingPresenter getBindingPresenter() {
      // Every injection builds a new presenter, and each repository in it gets its own
      // RetrofitService.
      return new BindingPresenter(getAccountRepoImpl(), getNewAccountRepoImpl(), getMineRepoImpl(), getUserRepoImpl());
    }

    private UserRepoImpl getUserRepoImpl() {
      return new UserRepoImpl(contextProvider.get(), provideDataBaseProvider.get(), getRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      // Called once per RetrofitService instance, so each one receives whatever
      // provideRetrofitProvider returns at that moment.
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the new-register activity. Its presenter is a NewLoginPresenter built from a
   * MineRepoImpl and a NewAccountRepoImpl.
   */
  private final class NewRegisterActivitySubcomponentImpl implements AllActivitysModule_ContributeNewRegisterActivityInjector.NewRegisterActivitySubcomponent {
    private NewRegisterActivitySubcomponentImpl(NewRegisterActivitySubcomponentBuilder builder) {
    }

    private NewLoginPresenter getNewLoginPresenter() {
      // The two repositories are built separately, and each gets its own RetrofitService.
      return new NewLoginPresenter(getMineRepoImpl(), getNewAccountRepoImpl());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private RetrofitService getRetrofitService() {
      // A new RetrofitService is created on every call, as in the other subcomponents.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }
  }
}
