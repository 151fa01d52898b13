/*
 * Builds SchoolFramePresenter from a SchoolLiveRepoImpl and a SearchServiceRepoImpl. get()
 * resolves both providers through provideInstance, and create wraps providers without resolving
 * them. newSchoolFramePresenter takes repos that are already resolved, so all three paths end in
 * the same constructor call.
 */
package com.calraria.app.mvp.school;

import com.calraria.app.repo.impl.SchoolLiveRepoImpl;
import com.calraria.app.repo.impl.SearchServiceRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolFramePresenter_Factory
        implements Factory<SchoolFramePresenter> {
    private final Provider<SchoolLiveRepoImpl> repoProvider;

    private final Provider<SearchServiceRepoImpl> searchRepoImplProvider;

    public SchoolFramePresenter_Factory(
            Provider<SchoolLiveRepoImpl> repoProvider,
            Provider<SearchServiceRepoImpl> searchRepoImplProvider) {
        this.repoProvider = repoProvider;
        this.searchRepoImplProvider = searchRepoImplProvider;
    }

    @Override
    public SchoolFramePresenter get() {
        // Every call builds a new presenter; it never caches one between calls.
        return provideInstance(repoProvider, searchRepoImplProvider);
    }

    public static SchoolFramePresenter provideInstance(
            Provider<SchoolLiveRepoImpl> repoProvider,
            Provider<SearchServiceRepoImpl> searchRepoImplProvider) {
        // Arguments are evaluated left to right, so the live repo is resolved before the search
        // repo. If either get() throws, no presenter is built.
        return new SchoolFramePresenter(repoProvider.get(), searchRepoImplProvider.get());
    }

    public static SchoolFramePresenter_Factory create(
            Provider<SchoolLiveRepoImpl> repoProvider,
            Provider<SearchServiceRepoImpl> searchRepoImplProvider) {
        return new SchoolFramePresenter_Factory(repoProvider, searchRepoImplProvider);
    }

    /**
     * Takes resolved repositories directly, so no provider is consulted and each call still
     * creates a new presenter.
     */
    public static SchoolFramePresenter newSchoolFramePresenter(
            SchoolLiveRepoImpl repo, SearchServiceRepoImpl searchRepo) {
        return new SchoolFramePresenter(repo, searchRepo);
    }
}
