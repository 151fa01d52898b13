package com.calraria.app.di.components;
import android.content.Context;
import com.calraria.app.SiboApp;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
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
import com.calraria.app.di.modules.AppModule_ProvideActivityStackFactory;
import com.calraria.app.di.modules.AppModule_ProvideDataBaseFactory;
import com.calraria.app.dto.CollectGoodsDto;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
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
import com.calraria.app.mvp.mine.collect.MyCollectFragmentPresenter;
import com.calraria.app.mvp.mine.collect.MyCollectGoodsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPaperFragment;
import com.calraria.app.mvp.mine.collect.MyCollectPostsFragment;
import com.calraria.app.mvp.mine.collect.MyCollectQuestionFragment;
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.DetailRepoImpl;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.NewAccountRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.ServiceRepoImpl;
import com.calraria.architecture.ActivityStack;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * One builder provider per fragment type; each one backs an entry in the fragment map, keyed by
   * that fragment's class.
   */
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

  /**
   * Read in initialize2 when the database provider is created, so it has to be assigned first.
   */
  private Provider<Context> contextProvider;

  private Provider<ActivityStack> provideActivityStackProvider;

  private Provider<AppDataBase> provideDataBaseProvider;

  /**
   * Read through get() at injection time, not at construction, so it only needs to be set before
   * the first fragment is injected.
   */
  private Provider<Retrofit> provideRetrofitProvider;


  /**
   * Assigns the remaining builder providers and the app-wide singletons; every field read here
   * must already be set by the caller.
   */
  private void initialize2(final Builder builder) {
    // Each get() returns a new builder, so every fragment injection gets its own subcomponent
    // instance rather than a shared one.
    this.schoolFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeSchoolFragmentInjector.SchoolFragmentSubcomponent.Builder get() {
        return new SchoolFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailGoodsFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailGoodsFragmentInjector.LiveDetailGoodsFragmentSubcomponent.Builder get() {
        return new LiveDetailGoodsFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailChatFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailChatFragmentInjector.LiveDetailChatFragmentSubcomponent.Builder get() {
        return new LiveDetailChatFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailRecordFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailRecordFragmentInjector.LiveDetailRecordFragmentSubcomponent.Builder get() {
        return new LiveDetailRecordFragmentSubcomponentBuilder();
      }
    };
    this.liveDetailIntroductionFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeLiveDetailIntroductionFragmentInjector.LiveDetailIntroductionFragmentSubcomponent.Builder get() {
        return new LiveDetailIntroductionFragmentSubcomponentBuilder();
      }
    };
    this.myCollectPostsFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectPostsFragmentInjector.MyCollectPostsFragmentSubcomponent.Builder get() {
        return new MyCollectPostsFragmentSubcomponentBuilder();
      }
    };
    this.myCollectQuestionFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent.Builder get() {
        return new MyCollectQuestionFragmentSubcomponentBuilder();
      }
    };
    this.myCollectPaperFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder get() {
        return new MyCollectPaperFragmentSubcomponentBuilder();
      }
    };
    this.myCollectGoodsFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder get() {
        return new MyCollectGoodsFragmentSubcomponentBuilder();
      }
    };
    this.indexSchoolFragmentSubcomponentBuilderProvider = new Provider<AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder>() {
      @Override
      public AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder get() {
        return new IndexSchoolFragmentSubcomponentBuilder();
      }
    };
    // DoubleCheck memoizes the result, so every get() on this provider returns the same
    // ActivityStack for the life of this component.
    this.provideActivityStackProvider = DoubleCheck.provider(AppModule_ProvideActivityStackFactory.create(builder.appModule));
    // The factory receives contextProvider as it stands at this moment, so that field must be
    // assigned before initialize2 runs; otherwise the database factory holds null and fails on
    // first use.
    this.provideDataBaseProvider = DoubleCheck.provider(AppModule_ProvideDataBaseFactory.create(builder.appModule, contextProvider));
  }

  @Override
  public void inject(SiboApp siboApp) {
    injectSiboApp(siboApp);
  }

  /**
   * Fills every dispatcher SiboApp exposes; each getter call builds its own dispatcher.
   */
  private SiboApp injectSiboApp(SiboApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Runs after all five dispatchers are set, so the instance is never flagged as injected while
    // a dispatcher is still unset.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Subcomponent for one IndexSchoolFragment injection; it holds no state of its own and builds
   * every dependency on demand.
   */
  private final class IndexSchoolFragmentSubcomponentImpl implements AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent {
    private IndexSchoolFragmentSubcomponentImpl(IndexSchoolFragmentSubcomponentBuilder builder) {

    }

    private RetrofitService getRetrofitService() {
      // Each call makes a new RetrofitService, so every repository built here gets its own
      // instance, injected with whatever provideRetrofitProvider returns at that time.
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private NewAccountRepoImpl getNewAccountRepoImpl() {
      return new NewAccountRepoImpl(getRetrofitService());
    }

    private MainRepoImpl getMainRepoImpl() {
      return new MainRepoImpl(contextProvider.get(), getRetrofitService());
    }

    private NullPresenter getNullPresenter() {
      // Calls getRetrofitService twice through the two repositories, so the presenter's
      // repositories never share a RetrofitService.
      return new NullPresenter(getNewAccountRepoImpl(), getMainRepoImpl());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The 17 passed to newMapBuilder matches the 17 entries below; adding a fragment means
      // adding a put and raising the count. The raw Provider casts let each typed builder provider
      // fill the map's shared value type.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and dispatcher are built on every call; child fragments resolve against the same
      // 17 fragment types.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(IndexSchoolFragment fragment) {
      injectIndexSchoolFragment(fragment);
    }

    private RetrofitService injectRetrofitService(RetrofitService instance) {
      RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      return instance;
    }

    private IndexSchoolFragment injectIndexSchoolFragment(IndexSchoolFragment instance) {
      // The presenter is set before the child injector; both are fresh objects for each injected
      // fragment.
      MVPBaseFragment_MembersInjector.injectPresenter(instance, getNullPresenter());
      MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Collects the fragment through seedInstance; build() fails until that has been done.
   */
  private final class IndexSchoolFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent.Builder {
    private IndexSchoolFragment seedInstance;

    @Override
    public AllFragmentsModule_ContributeIndexSchoolFragmentInjector.IndexSchoolFragmentSubcomponent build() {
      // build() refuses to run until seedInstance has been called, so a subcomponent is never
      // created without a fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(IndexSchoolFragment.class.getCanonicalName() + " must be set");
      }
      return new IndexSchoolFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IndexSchoolFragment fragment) {
      // A null fragment is rejected here by checkNotNull, before build() can be reached.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent for MyCollectGoodsFragment; like the other subcomponents it keeps no state and
   * builds each repository on demand.
   */
  private final class MyCollectGoodsFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent {
    private MyCollectGoodsFragmentSubcomponentImpl(MyCollectGoodsFragmentSubcomponentBuilder builder) {

    }

    private RetrofitService getRetrofitService() {
      return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
    }

    private com.calraria.app.repo.impl.DetailRepoImpl getDetailRepoImpl() {
      return new com.calraria.app.repo.impl.DetailRepoImpl(getRetrofitService());
    }

    private PostRepoImpl getPostRepoImpl() {
      return new PostRepoImpl(getRetrofitService());
    }

    private ExamRepoImpl getExamRepoImpl() {
      // provideDataBaseProvider is memoized, so every ExamRepoImpl built here shares one
      // AppDataBase while the RetrofitService is new each time.
      return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
    }

    private ServiceRepoImpl getServiceRepoImpl() {
      return new ServiceRepoImpl(getRetrofitService());
    }

    private MyCollectFragmentPresenter<CollectGoodsDto> getMyCollectFragmentPresenterOfCollectGoodsDto(
        ) {
      // The four repositories are built in argument order, each with its own RetrofitService; only
      // the database behind ExamRepoImpl is shared.
      return new MyCollectFragmentPresenter<CollectGoodsDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
    }
  }
}
