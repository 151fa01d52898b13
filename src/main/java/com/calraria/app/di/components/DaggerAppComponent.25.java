package com.calraria.app.di.components;
import com.calraria.app.apis.RetrofitService;
import com.calraria.app.apis.RetrofitService_Factory;
import com.calraria.app.apis.RetrofitService_MembersInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeCorrectBookNewActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeDownloadActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeDownloadVIdeoListActivityInjector;
import com.calraria.app.di.modules.AllActivitysModule_ContributeExamCorrectRateListActivityInjector;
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
import com.calraria.app.mvp.exam.CorrectBookNewActivity;
import com.calraria.app.mvp.exam.ExamCorrectRateListActivity;
import com.calraria.app.mvp.exam.ExamCorrectRatePresenter;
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
import com.calraria.app.mvp.school.IndexSchoolFragment;
import com.calraria.app.mvp.school.SchoolFragment;
import com.calraria.app.mvp.video.DownloadVIdeoListActivity;
import com.calraria.app.mvp.video.VideoPresenter;
import com.calraria.app.repo.db.AppDataBase;
import com.calraria.app.repo.impl.ExamRepoImpl;
import com.calraria.app.repo.impl.PostRepoImpl;
import com.calraria.app.repo.impl.VideoRepoImpl;
import com.calraria.architecture.ActivityStack;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

    /**
     * These component-level providers are shared by every activity subcomponent below. Each
     * subcomponent reads them through the enclosing instance rather than holding its own copy.
     */
    private Provider<AppDataBase> provideDataBaseProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ActivityStack> provideActivityStackProvider;

    /**
     * The fragment builder providers are the values of the fragment injector maps. Every fragment
     * class used as a map key needs one of these fields.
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
     * This builder requires exactly one non-null activity through seedInstance before build();
     * build() produces a subcomponent that injects that activity type.
     */
    private final class CorrectBookNewActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeCorrectBookNewActivityInjector
            .CorrectBookNewActivitySubcomponent.Builder {
        private CorrectBookNewActivity seedInstance;

        @Override
        public void seedInstance(CorrectBookNewActivity instance) {
            // checkNotNull throws NullPointerException at seeding time, so a null activity fails
            // here rather than later in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AllActivitysModule_ContributeCorrectBookNewActivityInjector
                .CorrectBookNewActivitySubcomponent
        build() {
            // This guards build() against a missing seedInstance call. A null seed cannot get
            // here, because seedInstance already rejects null through checkNotNull.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        CorrectBookNewActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new CorrectBookNewActivitySubcomponentImpl(this);
        }
    }

    private final class CorrectBookNewActivitySubcomponentImpl
            implements AllActivitysModule_ContributeCorrectBookNewActivityInjector
                    .CorrectBookNewActivitySubcomponent {
        /**
         * The constructor keeps nothing from the builder, and the seeded activity is not stored on
         * the subcomponent. The activity is only reached through the argument passed to inject.
         */
        private CorrectBookNewActivitySubcomponentImpl(CorrectBookNewActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(CorrectBookNewActivity activity) {
            injectCorrectBookNewActivity(activity);
        }

        /**
         * Retrofit is set by field injection after construction, so RetrofitService has no usable
         * Retrofit until this method returns.
         */
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        private CorrectBookNewActivity injectCorrectBookNewActivity(CorrectBookNewActivity instance) {
            // The presenter is made fresh for this injection. Each call to inject gives the
            // activity a new presenter and fresh injectors; only the ActivityStack comes from a
            // shared provider.
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getCorrectBookNewPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The ActivityStack is taken from the component-level provider, unlike the presenter,
            // which is built locally.
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
            return instance;
        }
    }

    private final class ExamCorrectRateListActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeExamCorrectRateListActivityInjector
            .ExamCorrectRateListActivitySubcomponent.Builder {
        private ExamCorrectRateListActivity seedInstance;

        @Override
        public void seedInstance(ExamCorrectRateListActivity instance) {
            // A null instance is rejected here with NullPointerException. An unseeded builder is
            // caught separately in build() with IllegalStateException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AllActivitysModule_ContributeExamCorrectRateListActivityInjector
                .ExamCorrectRateListActivitySubcomponent
        build() {
            // build() may only run after seedInstance; otherwise the error message names the
            // activity class that was expected.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ExamCorrectRateListActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new ExamCorrectRateListActivitySubcomponentImpl(this);
        }
    }

    private final class ExamCorrectRateListActivitySubcomponentImpl
            implements AllActivitysModule_ContributeExamCorrectRateListActivityInjector
                    .ExamCorrectRateListActivitySubcomponent {
        private ExamCorrectRateListActivitySubcomponentImpl(ExamCorrectRateListActivitySubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            // Nothing here is cached. Every call makes a new RetrofitService and field-injects it,
            // so each repository built by this subcomponent gets its own instance.
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private ExamRepoImpl getExamRepoImpl() {
            // ExamRepoImpl takes both the network service and the database.
            // provideDataBaseProvider is read on every call, so any sharing of AppDataBase depends
            // on that provider, not on this method.
            return new ExamRepoImpl(getRetrofitService(), provideDataBaseProvider.get());
        }

        private PostRepoImpl getPostRepoImpl() {
            return new PostRepoImpl(getRetrofitService());
        }

        private ExamCorrectRatePresenter getExamCorrectRatePresenter() {
            // Each repository builds its own RetrofitService, so one presenter ends up holding two
            // separate RetrofitService objects: one inside ExamRepoImpl and one inside
            // PostRepoImpl.
            return new ExamCorrectRatePresenter(getExamRepoImpl(), getPostRepoImpl());
        }

        private Map<
                Class<? extends androidx.fragment.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The map is rebuilt on every call. Each DispatchingAndroidInjector made from it holds
            // its own map, all pointing at the same shared builder providers.
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>,
                            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            newMapBuilder(17)
                    .put(
                            HomeFragment.class,
                            (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            PostFragment.class,
                            (Provider) postFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamPortalFragment.class,
                            (Provider) examPortalFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamsFragment.class,
                            (Provider) examsFragmentSubcomponentBuilderProvider)
                    .put(
                            QuizFragment.class,
                            (Provider) quizFragmentSubcomponentBuilderProvider)
                    .put(
                            UserCenterFragment.class,
                            (Provider) userCenterFragmentSubcomponentBuilderProvider)
                    .put(
                            MallFragment.class,
                            (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(
                            SchoolFragment.class,
                            (Provider) schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailGoodsFragment.class,
                            (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailChatFragment.class,
                            (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailRecordFragment.class,
                            (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailIntroductionFragment.class,
                            (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPostsFragment.class,
                            (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectQuestionFragment.class,
                            (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPaperFragment.class,
                            (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectGoodsFragment.class,
                            (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            IndexSchoolFragment.class,
                            (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new dispatcher is built over a new map on each call. Two calls give two distinct
         * injector objects with the same entries.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(ExamCorrectRateListActivity activity) {
            injectExamCorrectRateListActivity(activity);
        }

        /**
         * This is a local copy of the Retrofit field injection; each subcomponent has its own, so
         * the three must be kept in step if the injected members change.
         */
        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        private ExamCorrectRateListActivity injectExamCorrectRateListActivity(
                ExamCorrectRateListActivity instance) {
            // A new ExamCorrectRatePresenter, with its two repositories and two RetrofitService
            // objects, is built on every inject call.
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getExamCorrectRatePresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The qualified call reaches the outer component's
            // getDispatchingAndroidInjectorOfFragment, skipping the same-named method of this
            // subcomponent. So the support-fragment injector and the plain fragment injector (set
            // just above) come from different methods. Removing the qualifier would switch this
            // line to the local 17-entry map.
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
            return instance;
        }
    }

    private final class DownloadVIdeoListActivitySubcomponentBuilder
            extends AllActivitysModule_ContributeDownloadVIdeoListActivityInjector
            .DownloadVIdeoListActivitySubcomponent.Builder {
        private DownloadVIdeoListActivity seedInstance;

        @Override
        public void seedInstance(DownloadVIdeoListActivity instance) {
            // A null activity fails here with NullPointerException. build() reports the case where
            // seedInstance was never called at all.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AllActivitysModule_ContributeDownloadVIdeoListActivityInjector
                .DownloadVIdeoListActivitySubcomponent
        build() {
            // This is the same seeding rule as the other activity builders: build() before
            // seedInstance throws IllegalStateException naming DownloadVIdeoListActivity.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DownloadVIdeoListActivity.class.getCanonicalName()
                                + " must be set");
            }
            return new DownloadVIdeoListActivitySubcomponentImpl(this);
        }
    }

    private final class DownloadVIdeoListActivitySubcomponentImpl
            implements AllActivitysModule_ContributeDownloadVIdeoListActivityInjector
                    .DownloadVIdeoListActivitySubcomponent {
        private DownloadVIdeoListActivitySubcomponentImpl(DownloadVIdeoListActivitySubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private VideoRepoImpl getVideoRepoImpl() {
            return new VideoRepoImpl(getRetrofitService());
        }

        private VideoPresenter getVideoPresenter() {
            return new VideoPresenter(getVideoRepoImpl());
        }

        private Map<
                Class<? extends androidx.fragment.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>,
                            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            newMapBuilder(17)
                    .put(
                            HomeFragment.class,
                            (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            PostFragment.class,
                            (Provider) postFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamPortalFragment.class,
                            (Provider) examPortalFragmentSubcomponentBuilderProvider)
                    .put(
                            ExamsFragment.class,
                            (Provider) examsFragmentSubcomponentBuilderProvider)
                    .put(
                            QuizFragment.class,
                            (Provider) quizFragmentSubcomponentBuilderProvider)
                    .put(
                            UserCenterFragment.class,
                            (Provider) userCenterFragmentSubcomponentBuilderProvider)
                    .put(
                            MallFragment.class,
                            (Provider) mallFragmentSubcomponentBuilderProvider)
                    .put(
                            SchoolFragment.class,
                            (Provider) schoolFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailGoodsFragment.class,
                            (Provider) liveDetailGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailChatFragment.class,
                            (Provider) liveDetailChatFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailRecordFragment.class,
                            (Provider) liveDetailRecordFragmentSubcomponentBuilderProvider)
                    .put(
                            LiveDetailIntroductionFragment.class,
                            (Provider) liveDetailIntroductionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPostsFragment.class,
                            (Provider) myCollectPostsFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectQuestionFragment.class,
                            (Provider) myCollectQuestionFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectPaperFragment.class,
                            (Provider) myCollectPaperFragmentSubcomponentBuilderProvider)
                    .put(
                            MyCollectGoodsFragment.class,
                            (Provider) myCollectGoodsFragmentSubcomponentBuilderProvider)
                    .put(
                            IndexSchoolFragment.class,
                            (Provider) indexSchoolFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * This returns a fresh dispatcher over the local fragment map. It is used only for the
         * plain fragment injector; the support-fragment injector uses the outer component's
         * method.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @Override
        public void inject(DownloadVIdeoListActivity activity) {
            injectDownloadVIdeoListActivity(activity);
        }

        private RetrofitService injectRetrofitService(RetrofitService instance) {
            RetrofitService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
            return instance;
        }

        private DownloadVIdeoListActivity injectDownloadVIdeoListActivity(
                DownloadVIdeoListActivity instance) {
            // A new VideoPresenter chain (presenter, repository, RetrofitService) is built on
            // every inject call.
            MVPBaseActivity_MembersInjector.injectPresenter(instance, getVideoPresenter());
            MVPBaseActivity_MembersInjector.injectActivityInjector(
                    instance, getDispatchingAndroidInjectorOfActivity());
            MVPBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            // The qualified call resolves to the outer component's method, not the local
            // getDispatchingAndroidInjectorOfFragment. The two fragment injectors set on this
            // activity therefore come from different sources, and dropping the qualifier changes
            // which map backs the support-fragment injector.
            MVPBaseActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            MVPBaseActivity_MembersInjector.injectActivityStack(instance, provideActivityStackProvider.get());
            return instance;
        }
    }

    private final class DownloadActivitySubcomponentImpl
            implements AllActivitysModule_ContributeDownloadActivityInjector
                    .DownloadActivitySubcomponent {
        private DownloadActivitySubcomponentImpl(DownloadActivitySubcomponentBuilder builder) {
        }

        private RetrofitService getRetrofitService() {
            // Like the other subcomponents, this makes a new field-injected RetrofitService on
            // each call, with no reuse across calls.
            return injectRetrofitService(RetrofitService_Factory.newRetrofitService());
        }

        private VideoRepoImpl getVideoRepoImpl() {
            return new VideoRepoImpl(getRetrofitService());
        }

        private VideoPresenter getVideoPresenter() {
            // This builds the whole presenter chain from scratch on every call: presenter,
            // VideoRepoImpl and RetrofitService.
            return new VideoPresenter(getVideoRepoImpl());
        }
    }

}
