/*
 * Supplies the curriculum-list bindings. Three methods take an existing implementation and hand it
 * back under its interface or base type, while the adapter method builds a new
 * CurriculumListAdapter. The factory classes in this package call these methods from their provide
 * steps.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.network.api.CurriculumRemoteSource;
import com.ralsavan.school.api.remote.impl.CurriculumRemoteImpl;
import com.ralsavan.school.repository.CurriculumListRepository;
import com.ralsavan.school.repository.impl.CurriculumListRepositoryImpl;
import com.ralsavan.school.ui.adapter.CurriculumListAdapter;
import com.ralsavan.school.viewmodel.CurriculumListViewModel;

public final class CurriculumListModule {

    public final ViewModel provideCurriculumListViewModel(CurriculumListViewModel curriculumListViewModel) {
        // Kotlin null check: a null argument throws here, so these binding methods never return
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumListViewModel, "curriculumListViewModel");
        return curriculumListViewModel;
    }

    public final CurriculumRemoteSource provideCurriculumRemote(CurriculumRemoteImpl curriculumRemoteImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumRemoteImpl, "curriculumRemoteImpl");
        return curriculumRemoteImpl;
    }

    public final CurriculumListRepository provideCurriculumListRepository(CurriculumListRepositoryImpl curriculumListRepositoryImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumListRepositoryImpl, "curriculumListRepositoryImpl");
        return curriculumListRepositoryImpl;
    }

    public final CurriculumListAdapter provideCurriculumListAdapter() {
        // Nothing is cached, so each call creates a separate adapter.
        return new CurriculumListAdapter();
    }
}
