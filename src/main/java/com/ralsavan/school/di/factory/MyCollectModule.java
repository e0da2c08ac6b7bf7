/*
 * Holds the MyCollect bindings: the view model, remote source and repository methods hand back the
 * object they receive under a wider type, and the adapter method creates a new MyCollectAdapter.
 * The factory classes in this package call them on each request.
 */
package com.ralsavan.school.di.factory;

import androidx.lifecycle.ViewModel;

import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.api.remote.impl.MyEventRemoteImpl;
import com.ralsavan.school.repository.MyCollectRepository;
import com.ralsavan.school.repository.impl.MyCollectRepositoryImpl;
import com.ralsavan.school.ui.adapter.MyCollectAdapter;
import com.ralsavan.school.viewmodel.MyCollectViewModel;

public final class MyCollectModule {

    public final ViewModel provideMyCollectViewModel(MyCollectViewModel mCollectViewModel) {
        // Throws on a null view model, so a null can never come back as the ViewModel.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mCollectViewModel, "mCollectViewModel");
        return mCollectViewModel;
    }

    /**
     * The MyEventRemoteImpl itself serves as the UserRecordRemoteSource.
     */
    public final UserRecordRemoteSource provideMyEventRemote(MyEventRemoteImpl mEventRemoteImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mEventRemoteImpl, "mEventRemoteImpl");
        return mEventRemoteImpl;
    }

    public final MyCollectRepository provideMyCollectRepository(MyCollectRepositoryImpl mCollectRepositoryImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mCollectRepositoryImpl, "mCollectRepositoryImpl");
        return mCollectRepositoryImpl;
    }

    public final MyCollectAdapter provideMyCollectAdapter() {
        // No state is held, so every call returns a distinct adapter.
        return new MyCollectAdapter();
    }
}
