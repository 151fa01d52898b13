package com.calraria.app.di.components;
import androidx.fragment.app.Fragment;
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
import com.calraria.app.dto.CollectPaperQuestionDto;
import com.calraria.app.mvp.MVPBaseFragment_MembersInjector;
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
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.ServiceRepoImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component implementation. It holds one provider per fragment subcomponent builder, plus the
 * shared database and Retrofit providers. The class-wide unchecked suppression covers the raw
 * Provider casts used when building the fragment maps.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

    /**
     * The nested classes read these provider fields each time they are called, not when they are
     * created. Each field must therefore be assigned before the first fragment injection that
     * reaches it.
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
     * Only ExamRepoImpl construction reads this provider, so the exam repository is the only one
     * tied to the database.
     */
    private Provider<AppDataBase> provideDataBaseProvider;

    /**
     * get() is called once for every RetrofitService built, which means several times per
     * presenter.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Injector for MyCollectQuestionFragment. The constructor ignores the builder and the class
     * keeps no fields, so every getter below builds new objects on each call.
     */
    private final class MyCollectQuestionFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMyCollectQuestionFragmentInjector.MyCollectQuestionFragmentSubcomponent {
        private MyCollectQuestionFragmentSubcomponentImpl(MyCollectQuestionFragmentSubcomponentBuilder builder) {
        }

        /**
         * Nothing is cached here. Building one presenter calls this four times, once per
         * repository, and yields four separate RetrofitService objects.
         */
        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private DetailRepoImpl getDetailRepoImpl() {
            return new DetailRepoImpl(getRetrofitService());
        }

        private PostRepoImpl getPostRepoImpl() {
            return new PostRepoImpl(getRetrofitService());
        }

        private ExamRepoImpl getExamRepoImpl() {
            return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
        }

        private ServiceRepoImpl getServiceRepoImpl() {
            return new ServiceRepoImpl(getRetrofitService());
        }

        /**
         * The presenter is typed on CollectPaperQuestionDto. Each call builds four fresh
         * repositories and, through them, four RetrofitService instances.
         */
        private MyCollectFragmentPresenter<CollectPaperQuestionDto> getMyCollectFragmentPresenterOfCollectPaperQuestionDto() {
            return new MyCollectFragmentPresenter<CollectPaperQuestionDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
        }

        /**
         * Keys are exact fragment classes, and the 17 entries match the size hint passed to
         * newMapBuilder. Adding a fragment means adding a put and raising the count. The raw
         * Provider cast is needed because Java generics are invariant: a Provider of a
         * subcomponent Builder is not a Provider<AndroidInjector.Factory<? extends Fragment>>,
         * even though the builder acts as that factory.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * A new map and a new injector are built on every call. Child fragments are injected by
         * looking up their class in this map, so a fragment class missing from the map cannot be
         * injected through it.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(MyCollectQuestionFragment fragment) {
            injectMyCollectQuestionFragment(fragment);
        }

        /**
         * RetrofitService is created through its no-arg factory and only then gets its Retrofit
         * field set. Callers receive the instance after this assignment, never before.
         */
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }
    }

    /**
     * Injector for MyCollectPaperFragment. It repeats the question-fragment pattern: it holds no
     * state, ignores the builder argument, and builds fresh dependencies on every call.
     */
    private final class MyCollectPaperFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent {
        private MyCollectPaperFragmentSubcomponentImpl(MyCollectPaperFragmentSubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private DetailRepoImpl getDetailRepoImpl() {
            return new DetailRepoImpl(getRetrofitService());
        }

        private PostRepoImpl getPostRepoImpl() {
            return new PostRepoImpl(getRetrofitService());
        }

        private ExamRepoImpl getExamRepoImpl() {
            return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
        }

        private ServiceRepoImpl getServiceRepoImpl() {
            return new ServiceRepoImpl(getRetrofitService());
        }

        /**
         * The paper fragment also receives a presenter typed on CollectPaperQuestionDto, with the
         * same four repositories as the question fragment.
         */
        private MyCollectFragmentPresenter<CollectPaperQuestionDto> getMyCollectFragmentPresenterOfCollectPaperQuestionDto() {
            return new MyCollectFragmentPresenter<CollectPaperQuestionDto>(getDetailRepoImpl(), getPostRepoImpl(), getExamRepoImpl(), getServiceRepoImpl());
        }

        /**
         * This map must stay in step with the other copies of the same 17 entries. A fragment
         * added to only one copy could be injected as a child of some fragments but not others.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(MyCollectPaperFragment fragment) {
            injectMyCollectPaperFragment(fragment);
        }

        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        /**
         * The presenter is set first, then the child-fragment injector. Both are new on every
         * call, so injecting the same fragment again replaces both with fresh instances.
         */
        private MyCollectPaperFragment injectMyCollectPaperFragment(MyCollectPaperFragment instance) {
            MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfCollectPaperQuestionDto());
            MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the paper-fragment injector. The fragment has to be seeded before build() is
     * called.
     */
    private final class MyCollectPaperFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent.Builder {
        private MyCollectPaperFragment seedInstance;

        @Override
        public AllFragmentsModule_ContributeMyCollectPaperFragmentInjector.MyCollectPaperFragmentSubcomponent build() {
            // This catches a builder whose seedInstance was never called. The message names the
            // fragment's canonical class name.
            if (seedInstance == null) {
                throw new IllegalStateException(MyCollectPaperFragment.class.getCanonicalName() + " must be set");
            }
            return new MyCollectPaperFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyCollectPaperFragment fragment) {
            // A null fragment is rejected here with a NullPointerException. As a result, the check
            // in build() only ever fires for the never-seeded case, not for a null seed.
            this.seedInstance = Preconditions.checkNotNull(fragment);
        }
    }

    /**
     * Injector for MyCollectGoodsFragment. Like the others, it creates its presenter and child
     * injector anew for each injection.
     */
    private final class MyCollectGoodsFragmentSubcomponentImpl implements AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent {
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        /**
         * Another copy of the 17-entry fragment map. Keep its keys and its size hint identical to
         * the other copies.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(17).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(PostFragment.class, (Provider) postFragmentSubcomponentBuilderProvider).put(ExamPortalFragment.class, (Provider) examPortalFragmentSubcomponentBuilderProvider).put(ExamsFragment.class, (Provider) examsFragmentSubcomponentBuilderProvider).put(QuizFragment.class, (Provider) quizFragmentSubcomponentBuilderProvider).put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider).put(MallFragment.class, (Provider) mallFragmentSubcomponentBuilderProvider).put(SchoolFragment.class, (Provider) schoolFragmentSubcomponentBuilderProvider).put(LiveDetailGoodsFragment.class, (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider).put(LiveDetailChatFragment.class, (Provider) liveDetailChatFragmentSubcomponentBuilderProvider).put(LiveDetailRecordFragment.class, (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider).put(LiveDetailIntroductionFragment.class, (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider).put(MyCollectPostsFragment.class, (Provider) myCollectPostsFragmentSubcomponentBuilderProvider).put(MyCollectQuestionFragment.class, (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider).put(MyCollectPaperFragment.class, (Provider) myCollectPaperFragmentSubcomponentBuilderProvider).put(MyCollectGoodsFragment.class, (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider).put(IndexSchoolFragment.class, (Provider) indexSchoolFragmentSubcomponentBuilderProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(MyCollectGoodsFragment fragment) {
            injectMyCollectGoodsFragment(fragment);
        }

        /**
         * Same order as the paper fragment: the presenter first, then the child-fragment injector,
         * each built fresh for this call.
         */
        private MyCollectGoodsFragment injectMyCollectGoodsFragment(MyCollectGoodsFragment instance) {
            MVPBaseFragment_MembersInjector.injectPresenter(instance, getMyCollectFragmentPresenterOfCollectGoodsDto());
            MVPBaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    /**
     * Builder for the goods-fragment injector. It follows the same seeding rules: a null seed
     * fails at once, and a missing seed fails in build().
     */
    private final class MyCollectGoodsFragmentSubcomponentBuilder extends AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent.Builder {
        private MyCollectGoodsFragment seedInstance;

        @Override
        public AllFragmentsModule_ContributeMyCollectGoodsFragmentInjector.MyCollectGoodsFragmentSubcomponent build() {
            // Reached only when seedInstance was never called, because seedInstance itself refuses
            // null.
            if (seedInstance == null) {
                throw new IllegalStateException(MyCollectGoodsFragment.class.getCanonicalName() + " must be set");
            }
            return new MyCollectGoodsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyCollectGoodsFragment fragment) {
            this.seedInstance = Preconditions.checkNotNull(fragment);
        }
    }
}
