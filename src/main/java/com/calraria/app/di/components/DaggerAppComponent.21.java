package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeFeedbackActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeMyMessageActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeShopActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeShopDetailActivityInjector;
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
import com.calraria.app.mvp.mine.message.MyMessageActivity;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.shop.ShopActivity;
import com.calraria.app.mvp.shop.ShopDetailActivity;
import com.calraria.app.mvp.shop.ShopPresenter;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.MineRepoImpl;
import com.calraria.app.repo.impl.SchoolLiveRepoImpl;
import com.calraria.app.repo.impl.SearchServiceRepoImpl;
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
 * Both suppressions are needed because the fragment maps below cast each typed builder provider to
 * a raw Provider so that it fits the wildcard value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These fields are not final and are only read through get() at injection time, so they must all
  // be assigned before the first activity is injected, or injection fails with a
  // NullPointerException.
  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Each fragment builder provider below is a value in both 17-entry fragment maps. Adding or
  // removing a fragment means changing both maps and their size argument.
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

  private Provider<AllFragmentsModule_ContributeQuizFragmentInjector.QuizFragmentSubcomponent.Builder> quizFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder> schoolFragmentSubcomponentBuilderProvider;

  private Provider<AllFragmentsModule_ContributeUserCenterFragmentInjector.UserCenterFragmentSubcomponent.Builder> userCenterFragmentSubcomponentBuilderProvider;

  // In the code shown, this is read only when a MainRepoImpl is built. Every MainRepoImpl gets the
  // value current at that moment.
  private Provider<Context> contextProvider;

  // Injects MyMessageActivity. Its presenter comes from getNullPresenter rather than from
  // repositories built here.
  private final class MyMessageActivitySubcomponentImpl implements AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent {
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // Builds a fresh map on each call, so every injected activity gets its own fragment injector
      // instance.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MyMessageActivity activity) {
      injectMyMessageActivity(activity);
    }

    /**
     * Fills the Retrofit field of a newly built RetrofitService and returns the same object so
     * calls can be chained.
     */
    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support-fragment slot gets the component-level injector, while the fragment slot above
      // gets this subcomponent's own. Both are typed on androidx Fragment.
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  // Collects the activity to inject. build() can't succeed until seedInstance has been called.
  private final class MyMessageActivitySubcomponentBuilder extends AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent.Builder {
    private MyMessageActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeMyMessageActivityInjector.MyMessageActivitySubcomponent build() {
      // Fails fast with the activity's class name, so a missing seed shows up here instead of
      // during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(MyMessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MyMessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyMessageActivity activity) {
      // A null activity is rejected here with a NullPointerException, before build() is ever
      // reached.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Injects ShopDetailActivity with a ShopPresenter and the shared injectors. It keeps its object
  // graph in step with ShopActivitySubcomponentImpl.
  private final class ShopDetailActivitySubcomponentImpl implements AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent {
    /**
     * The constructor stores nothing, so all dependencies are created anew on each inject call.
     */
    private ShopDetailActivitySubcomponentImpl(ShopDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShopDetailActivity activity) {
      injectShopDetailActivity(activity);
    }

    /**
     * Every call creates a new RetrofitService. One ShopPresenter therefore carries four separate
     * RetrofitService objects, one per repository.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    /**
     * This is the only repository here that also needs the Context.
     */
    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    private SchoolLiveRepoImpl getSchoolLiveRepoImpl() {
      return new SchoolLiveRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    /**
     * One inject call produces one presenter, which has four repositories and four RetrofitService
     * instances, each given provideRetrofitProvider.get().
     */
    private ShopPresenter getShopPresenter() {
      return new ShopPresenter(getMainRepoImpl(), getSearchServiceRepoImpl(), getSchoolLiveRepoImpl(), getUploadRepoImpl());
    }

    /**
     * 17 is the expected size and equals the number of put calls. Keys are fragment classes, so
     * each fragment appears once, and the same 17 entries are repeated in
     * ShopActivitySubcomponentImpl.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Only the fragment classes in the map above can be injected through this injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Presenter, the two injectors and the activity stack are written onto the same instance. The
     * method returns that instance rather than a copy.
     */
    private ShopDetailActivity injectShopDetailActivity(ShopDetailActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getShopPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  // Same seeding rules as the other builders: a non-null activity is required before build().
  private final class ShopDetailActivitySubcomponentBuilder extends AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent.Builder {
    private ShopDetailActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeShopDetailActivityInjector.ShopDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Injects ShopActivity with the same dependency graph as ShopDetailActivitySubcomponentImpl.
  // Changes to one usually need to be mirrored in the other.
  private final class ShopActivitySubcomponentImpl implements AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent {
    private ShopActivitySubcomponentImpl(ShopActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ShopActivity activity) {
      injectShopActivity(activity);
    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private SearchServiceRepoImpl getSearchServiceRepoImpl() {
      return new SearchServiceRepoImpl(getRetrofitService());
    }

    private SchoolLiveRepoImpl getSchoolLiveRepoImpl() {
      return new SchoolLiveRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }

    private ShopPresenter getShopPresenter() {
      return new ShopPresenter(getMainRepoImpl(), getSearchServiceRepoImpl(), getSchoolLiveRepoImpl(), getUploadRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 17 entries and size as the ShopDetailActivity map; keep the two lists identical.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, DaggerAppComponent.this.provideRetrofitProvider.get());
      return instance;
    }

    /**
     * Each ShopActivity gets its own presenter and its own fragment injector. Only the Retrofit
     * and ActivityStack values come from the outer component's providers.
     */
    private ShopActivity injectShopActivity(ShopActivity instance) {
      MVPBaseActivity_MembersInjector.injectPresenter(instance, getShopPresenter());
      MVPBaseActivity_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
      MVPBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MVPBaseActivity_MembersInjector.injectActivityStack(instance, DaggerAppComponent.this.provideActivityStackProvider.get());
      return instance;
    }
  }

  private final class ShopActivitySubcomponentBuilder extends AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent.Builder {
    private ShopActivity seedInstance;

    @Override
    public AllActivitysModule_ContributeShopActivityInjector.ShopActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShopActivity.class.getCanonicalName() + " must be set");
      }
      return new ShopActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShopActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Feedback dependencies use MineRepoImpl and UploadRepoImpl.
  private final class FeedbackActivitySubcomponentImpl implements AllActivitysModule_ContributeFeedbackActivityInjector.FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

    /**
     * As in the other subcomponents, each call yields a new RetrofitService, so the two
     * repositories never share one.
     */
    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private MineRepoImpl getMineRepoImpl() {
      return new MineRepoImpl(getRetrofitService());
    }

    private UploadRepoImpl getUploadRepoImpl() {
      return new UploadRepoImpl(getRetrofitService());
    }
  }
}
