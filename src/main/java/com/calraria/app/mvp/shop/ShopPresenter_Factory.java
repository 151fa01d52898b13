/*
 * Builds ShopPresenter instances from four repository providers. get forwards to provideInstance,
 * which resolves each provider at that moment and passes the results to the ShopPresenter
 * constructor. newShopPresenter does the same with repositories the caller already holds, and
 * create wraps providers in a new factory.
 */
package com.calraria.app.mvp.shop;

import com.calraria.app.repo.impl.MainRepoImpl;
import com.calraria.app.repo.impl.SchoolLiveRepoImpl;
import com.calraria.app.repo.impl.SearchServiceRepoImpl;
import com.calraria.app.repo.impl.UploadRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
    private final Provider<MainRepoImpl> mainRepoImplProvider;

    /**
     * Holds the SearchServiceRepoImpl provider. Its value becomes the constructor's second
     * argument, the one named repo in newShopPresenter.
     */
    private final Provider<SearchServiceRepoImpl> repoProvider;

    private final Provider<SchoolLiveRepoImpl> liveRepoImplProvider;

    private final Provider<UploadRepoImpl> uploadRepoProvider;

    public ShopPresenter_Factory(Provider<MainRepoImpl> mainRepoImplProvider, Provider<SearchServiceRepoImpl> repoProvider, Provider<SchoolLiveRepoImpl> liveRepoImplProvider, Provider<UploadRepoImpl> uploadRepoProvider) {
        this.mainRepoImplProvider = mainRepoImplProvider;
        this.repoProvider = repoProvider;
        this.liveRepoImplProvider = liveRepoImplProvider;
        this.uploadRepoProvider = uploadRepoProvider;
    }

    /**
     * Caches no instance. Every call runs new ShopPresenter, so two calls give two presenters even
     * when the repository providers return shared objects.
     */
    @Override
    public ShopPresenter get() {
        return provideInstance(mainRepoImplProvider, repoProvider, liveRepoImplProvider, uploadRepoProvider);
    }

    public static ShopPresenter provideInstance(Provider<MainRepoImpl> mainRepoImplProvider, Provider<SearchServiceRepoImpl> repoProvider, Provider<SchoolLiveRepoImpl> liveRepoImplProvider, Provider<UploadRepoImpl> uploadRepoProvider) {
        // Java evaluates arguments left to right, so if one provider throws, the providers after
        // it are never called and no presenter is built.
        return new ShopPresenter(mainRepoImplProvider.get(), repoProvider.get(), liveRepoImplProvider.get(), uploadRepoProvider.get());
    }

    public static ShopPresenter_Factory create(Provider<MainRepoImpl> mainRepoImplProvider, Provider<SearchServiceRepoImpl> repoProvider, Provider<SchoolLiveRepoImpl> liveRepoImplProvider, Provider<UploadRepoImpl> uploadRepoProvider) {
        return new ShopPresenter_Factory(mainRepoImplProvider, repoProvider, liveRepoImplProvider, uploadRepoProvider);
    }

    /**
     * Skips providers entirely and takes the four repositories directly, in constructor order.
     */
    public static ShopPresenter newShopPresenter(MainRepoImpl mainRepoImpl, SearchServiceRepoImpl repo, SchoolLiveRepoImpl liveRepoImpl, UploadRepoImpl uploadRepo) {
        return new ShopPresenter(mainRepoImpl, repo, liveRepoImpl, uploadRepo);
    }
}
