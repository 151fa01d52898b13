package com.calraria.app.di.components;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCreateDebateActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCreateVoteActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeVoteMaxChoiceActivityInjector;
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
import com.calraria.app.mvp.home.publish.CreateDebateActivity;
import com.calraria.app.mvp.home.publish.CreateDebatePresenter;
import com.calraria.app.mvp.home.publish.CreateVoteActivity;
import com.calraria.app.mvp.home.publish.CreateVotePresenter;
import com.calraria.app.mvp.home.publish.VoteMaxChoiceActivity;
import com.calraria.app.mvp.home.publish.VoteMaxChoicePresenter;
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
 * The unchecked and rawtypes warnings come from the raw Provider casts in the fragment maps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These providers are shared by every subcomponent below. Each inject call asks them for a value
  // through get().
  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // There is one builder provider per fragment type. They become the values of the fragment
  // injector maps built in each subcomponent.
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

  // Subcomponent for CreateVoteActivity. It builds a CreateVotePresenter over post, upload and
  // detail repositories and keeps its own fragment injector map.
  private final class CreateVoteActivitySubcomponentImpl implements AllActivitysModule_ContributeCreateVoteActivityInjector.CreateVoteActivitySubcomponent {
    private CreateVoteActivitySubcomponentImpl(CreateVoteActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      // Every call yields a fresh RetrofitService. So the three repositories built for one
      // presenter each hold their own instance.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * Each repository receives its own RetrofitService from the call inside its constructor
     * argument.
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

    private CreateVotePresenter getCreateVotePresenter() {
      // The argument order post, upload, detail must match the CreateVotePresenter constructor.
      return new CreateVotePresenter(getPostRepoImpl(), getUploadRepoImpl(), getDetailRepoImpl());
    }

    @Override
    public void inject(CreateVoteActivity activity) {
      injectCreateVoteActivity(activity);
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 17 given to newMapBuilder sizes the map for the seventeen put calls that follow, so a
      // new fragment binding should bump it. The raw Provider casts let a provider of a
      // subcomponent builder stand in for a provider of AndroidInjector.Factory. That is why the
      // class suppresses unchecked and rawtypes warnings. A fragment class not listed here gets no
      // factory from the resulting dispatcher.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call builds a new map and a new DispatchingAndroidInjector, and nothing here caches
      // either.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  // Builder for the debate subcomponent. The activity must be seeded before build() can succeed.
  private final class CreateDebateActivitySubcomponentBuilder extends AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent.Builder {
    private CreateDebateActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent build(
        ) {
      // build() fails with IllegalStateException when seedInstance was never called, and the
      // message names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(CreateDebateActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateDebateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateDebateActivity instance) {
      // A null activity is rejected here, so build() only has to catch the case where nothing was
      // seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for CreateDebateActivity. It fills the presenter, the activity and fragment
  // injectors, and the activity stack declared by MVPBaseActivity.
  private final class CreateDebateActivitySubcomponentImpl implements AllActivitysModule_ContributeCreateDebateActivityInjector.CreateDebateActivitySubcomponent {
    private CreateDebateActivitySubcomponentImpl(CreateDebateActivitySubcomponentBuilder builder) {
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private DetailRepoImpl getDetailRepoImpl() {
      return new DetailRepoImpl(getRetrofitService());
    }

    /**
     * The argument order post, upload, detail must match the CreateDebatePresenter constructor.
     */
    private CreateDebatePresenter getCreateDebatePresenter() {
      return new CreateDebatePresenter(getPostRepoImpl(), getUploadRepoImpl(), getDetailRepoImpl());
    }

    @Override
    public void inject(CreateDebateActivity activity) {
      injectCreateDebateActivity(activity);
    }

    /**
     * Retrofit is set by member injection after construction, not through the constructor. The
     * provider is asked once for every RetrofitService created, so one presenter triggers three
     * get() calls.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private CreateDebateActivity injectCreateDebateActivity(CreateDebateActivity instance) {
      // The presenter is set first, then the three injectors, then the activity stack. The
      // presenter and its three repositories are new on every inject call.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getCreateDebatePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      // This resolves to the subcomponent's own map-backed injector. So the fragment injector and
      // the support fragment injector come from two different methods.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The qualified call reaches the enclosing component's fragment injector. Without
      // DaggerAppComponent.this, Java would bind the call to this subcomponent's own method, as on
      // the line above.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // The stack is fetched from the shared provider at inject time, after the presenter and
      // injectors are in place.
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

  // Builder for the max-choice subcomponent, with the same seeding rule as the debate builder.
  private final class VoteMaxChoiceActivitySubcomponentBuilder extends AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent.Builder {
    private VoteMaxChoiceActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent build(
        ) {
      // Same rule as the debate builder: building without a seeded activity throws
      // IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(VoteMaxChoiceActivity.class.getCanonicalName() + " must be set");
      }
      return new VoteMaxChoiceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoteMaxChoiceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for VoteMaxChoiceActivity. It injects the same base members as the other
  // activities but with a presenter that needs no dependencies.
  private final class VoteMaxChoiceActivitySubcomponentImpl implements AllActivitysModule_ContributeVoteMaxChoiceActivityInjector.VoteMaxChoiceActivitySubcomponent {
    private VoteMaxChoiceActivitySubcomponentImpl(VoteMaxChoiceActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(VoteMaxChoiceActivity activity) {
      injectVoteMaxChoiceActivity(activity);
    }

    private VoteMaxChoiceActivity injectVoteMaxChoiceActivity(VoteMaxChoiceActivity instance) {
      // This presenter takes no repositories, so this activity triggers no RetrofitService or
      // repository construction. A new presenter is still made on each inject.
      MVPBaseActivity_MembersInjector.injectPresenter(instance, new VoteMaxChoicePresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As in the debate subcomponent, the support fragment injector comes from the enclosing
      // component, while the plain fragment injector comes from this class.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
