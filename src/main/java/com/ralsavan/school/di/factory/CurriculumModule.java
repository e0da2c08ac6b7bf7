/*
 * Dagger bindings for the curriculum feature. The view model, remote source and repository methods
 * each return the injected concrete object as its abstract type, and the adapter method constructs
 * a new MyCurriculumAdapter. Nothing is stored here, so sharing depends on the scope of the
 * callers.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.network.api.CurriculumRemoteSource;
import com.ralsavan.school.api.remote.impl.CurriculumRemoteImpl;
import com.ralsavan.school.repository.MyCurriculumRepository;
import com.ralsavan.school.repository.impl.MyCurriculumRepositoryImpl;
import com.ralsavan.school.ui.adapter.MyCurriculumAdapter;
import com.ralsavan.school.viewmodel.MyCurriculumViewModel;

public final class CurriculumModule {

    /**
     * Exposes MyCurriculumViewModel as a plain ViewModel for callers that ask for the base type.
     */
    public final ViewModel provideCurriculumViewModel(MyCurriculumViewModel mCurriculumViewModel) {
        return mCurriculumViewModel;
    }

    /**
     * CurriculumRemoteImpl is returned as-is wherever CurriculumRemoteSource is requested.
     */
    public final CurriculumRemoteSource provideCurriculumRemote(CurriculumRemoteImpl curriculumRemoteImpl) {
        return curriculumRemoteImpl;
    }

    /**
     * A MyCurriculumRepositoryImpl is supplied wherever MyCurriculumRepository is requested.
     */
    public final MyCurriculumRepository provideCurriculumRepository(MyCurriculumRepositoryImpl mCurriculumRepositoryImpl) {
        return mCurriculumRepositoryImpl;
    }

    /**
     * Each call returns a new MyCurriculumAdapter.
     */
    public final MyCurriculumAdapter provideCurriculumAdapter() {
        return new MyCurriculumAdapter();
    }
}
