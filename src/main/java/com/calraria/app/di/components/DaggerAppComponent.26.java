package com.calraria.app.di.components;

import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeDownloadActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyCollectActivityInjector;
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
import com.calraria.app.mvp.mine.collect.MyCollectActivity;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPresenter;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.video.DownloadActivity;
import com.calraria.app.mvp.video.VideoFullScreenActivity;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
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
 * Application-level component. It owns the providers that the activity subcomponents below read
 * through the enclosing instance. Each subcomponent is an inner class so that it can reach those
 * providers and the component's own injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Context passed to MainRepoImpl.
   */
  private Provider<Context> contextProvider;

  /**
   * The 17 fragment subcomponent builder providers serve as the values of every fragment map built
   * below. Each field here needs a matching put in each of those maps.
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
   * Read once for every RetrofitService that a subcomponent builds.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Read on every activity injection to fill the activity's stack member.
   */
  private Provider<ActivityStack> provideActivityStackProvider;

  /**
   * Injector for DownloadActivity. It keeps no state of its own, so every member it injects is
   * produced fresh on each call.
   */
  private final class DownloadActivitySubcomponentImpl implements AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent {
    private DownloadActivitySubcomponentImpl(DownloadActivitySubcomponentBuilder builder) {}

    /**
     * The map must hold exactly the 17 fragment classes below, matching the capacity passed to
     * newMapBuilder. The same list is repeated in every activity subcomponent, so adding or
     * removing a fragment type means changing the count and the put calls in each copy. The raw
     * Provider casts are needed because Java generics are invariant: a provider of a specific
     * subcomponent Builder cannot be stored as a provider of AndroidInjector.Factory without them.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(PostFragment.class, ((Provider) postFragmentSubcomponentBuilderProvider)).put(ExamPortalFragment.class, ((Provider) examPortalFragmentSubcomponentBuilderProvider)).put(ExamsFragment.class, ((Provider) examsFragmentSubcomponentBuilderProvider)).put(QuizFragment.class, ((Provider) quizFragmentSubcomponentBuilderProvider)).put(UserCenterFragment.class, ((Provider) userCenterFragmentSubcomponentBuilderProvider)).put(MallFragment.class, ((Provider) mallFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(LiveDetailGoodsFragment.class, ((Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)).put(LiveDetailChatFragment.class, ((Provider) liveDetailChatFragmentSubcomponentBuilderProvider)).put(LiveDetailRecordFragment.class, ((Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)).put(LiveDetailIntroductionFragment.class, ((Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)).put(MyCollectPostsFragment.class, ((Provider) myCollectPostsFragmentSubcomponentBuilderProvider)).put(MyCollectQuestionFragment.class, ((Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)).put(MyCollectPaperFragment.class, ((Provider) myCollectPaperFragmentSubcomponentBuilderProvider)).put(MyCollectGoodsFragment.class, ((Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)).put(IndexSchoolFragment.class, ((Provider) indexSchoolFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Each call builds a new map and a new dispatching injector; nothing is cached. Fragments
     * whose class is not a key in the map cannot be injected through the returned injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(DownloadActivity activity) {
      injectDownloadActivity(activity);
    }

    /**
     * The Retrofit instance is assigned after construction, so the service must not be used before
     * this method returns. The argument is returned so the call can wrap the construction inline.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * All five members are set on the passed instance, and the same instance is returned. Each
     * call asks for a new presenter and a new fragment injector, and reads both providers again.
     */
    private DownloadActivity injectDownloadActivity(DownloadActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getVideoPresenter());
      // The activity injector is taken from the enclosing component, while the fragment injector
      // on the next line is built from this subcomponent's own map.
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the component itself, not from this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Collects the DownloadActivity before the subcomponent can be built.
   */
  private final class DownloadActivitySubcomponentBuilder extends AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent.Builder {
    private DownloadActivity seedInstance;

    @Override
    public void seedInstance(DownloadActivity instance) {
      // checkNotNull throws on a null activity, so once seedInstance is set it is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeDownloadActivityInjector.DownloadActivitySubcomponent build() {
      // This guards against build() being called without any earlier call to seedInstance, not
      // against a null argument, which seedInstance already rejects.
      if (seedInstance == null) {
        throw new IllegalStateException(DownloadActivity.class.getCanonicalName() + " must be set");
      }
      return new DownloadActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for MyCollectActivity. Its presenter is backed by a MineRepoImpl.
   */
  private final class MyCollectActivitySubcomponentImpl implements AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent {
    private MyCollectActivitySubcomponentImpl(MyCollectActivitySubcomponentBuilder builder) {}

    /**
     * Returns a new RetrofitService on every call, with its Retrofit field set before it is handed
     * out.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    /**
     * Builds the whole chain on each call, from presenter to repository to service to Retrofit, so
     * every injected MyCollectActivity gets objects not shared with any other.
     */
    private MyCollectPresenter getMyCollectPresenter() {
      return new MyCollectPresenter(getMineRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(PostFragment.class, ((Provider) postFragmentSubcomponentBuilderProvider)).put(ExamPortalFragment.class, ((Provider) examPortalFragmentSubcomponentBuilderProvider)).put(ExamsFragment.class, ((Provider) examsFragmentSubcomponentBuilderProvider)).put(QuizFragment.class, ((Provider) quizFragmentSubcomponentBuilderProvider)).put(UserCenterFragment.class, ((Provider) userCenterFragmentSubcomponentBuilderProvider)).put(MallFragment.class, ((Provider) mallFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(LiveDetailGoodsFragment.class, ((Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)).put(LiveDetailChatFragment.class, ((Provider) liveDetailChatFragmentSubcomponentBuilderProvider)).put(LiveDetailRecordFragment.class, ((Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)).put(LiveDetailIntroductionFragment.class, ((Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)).put(MyCollectPostsFragment.class, ((Provider) myCollectPostsFragmentSubcomponentBuilderProvider)).put(MyCollectQuestionFragment.class, ((Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)).put(MyCollectPaperFragment.class, ((Provider) myCollectPaperFragmentSubcomponentBuilderProvider)).put(MyCollectGoodsFragment.class, ((Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)).put(IndexSchoolFragment.class, ((Provider) indexSchoolFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyCollectActivity activity) {
      injectMyCollectActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    /**
     * The presenter set here is always a newly built MyCollectPresenter.
     */
    private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getMyCollectPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The map is built from this subcomponent, so it lists the same fragment classes as every
      // other activity.
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support fragment injector comes from the component itself, not from this subcomponent.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
      return instance;
    }
  }

  /**
   * Collects the MyCollectActivity before the subcomponent can be built.
   */
  private final class MyCollectActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent.Builder {
    private MyCollectActivity seedInstance;

    @Override
    public void seedInstance(MyCollectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AllActivitysModule_ContributeMyCollectActivityInjector.MyCollectActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCollectActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCollectActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injector for VideoFullScreenActivity. Its NullPresenter depends on both an account repository
   * and a main repository.
   */
  private final class VideoFullScreenActivitySubcomponentImpl implements AllActivitysModule_ContributeVideoFullScreenActivityInjector.VideoFullScreenActivitySubcomponent {
    private VideoFullScreenActivitySubcomponentImpl(VideoFullScreenActivitySubcomponentBuilder builder) {}

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    /**
     * This call and the one in getNewAccountRepoImpl each create their own RetrofitService, so the
     * two repositories never share a service object.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    /**
     * The account repository is passed first and the main repository second, and each one is built
     * fresh for every presenter.
     */
    private NullPresenter getNullPresenter() {
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider)).put(PostFragment.class, ((Provider) postFragmentSubcomponentBuilderProvider)).put(ExamPortalFragment.class, ((Provider) examPortalFragmentSubcomponentBuilderProvider)).put(ExamsFragment.class, ((Provider) examsFragmentSubcomponentBuilderProvider)).put(QuizFragment.class, ((Provider) quizFragmentSubcomponentBuilderProvider)).put(UserCenterFragment.class, ((Provider) userCenterFragmentSubcomponentBuilderProvider)).put(MallFragment.class, ((Provider) mallFragmentSubcomponentBuilderProvider)).put(SchoolFragment.class, ((Provider) schoolFragmentSubcomponentBuilderProvider)).put(LiveDetailGoodsFragment.class, ((Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)).put(LiveDetailChatFragment.class, ((Provider) liveDetailChatFragmentSubcomponentBuilderProvider)).put(LiveDetailRecordFragment.class, ((Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)).put(LiveDetailIntroductionFragment.class, ((Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)).put(MyCollectPostsFragment.class, ((Provider) myCollectPostsFragmentSubcomponentBuilderProvider)).put(MyCollectQuestionFragment.class, ((Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)).put(MyCollectPaperFragment.class, ((Provider) myCollectPaperFragmentSubcomponentBuilderProvider)).put(MyCollectGoodsFragment.class, ((Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)).put(IndexSchoolFragment.class, ((Provider) indexSchoolFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<androidx.fragment.app.Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(VideoFullScreenActivity activity) {
      injectVideoFullScreenActivity(activity);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }
  }
}
