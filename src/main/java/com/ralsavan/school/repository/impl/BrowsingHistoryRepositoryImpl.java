/*
 * Serves paged browsing history for a user as a Kotlin flow of Resource values.
 * loadBrowsingHistory builds an anonymous NetworkBoundResource whose createCall forwards the user
 * id and page to eventRemote. It then passes the caller's continuation to asFlow, matching the
 * compiled shape of a Kotlin suspend function. The only state kept is eventRemote, which is set
 * once in the constructor.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.BrowsingHistoryEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.repository.BrowsingHistoryRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import javax.inject.Inject;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowsingHistoryRepositoryImpl extends SessionTimeout implements BrowsingHistoryRepository {


    /**
     * Final and assigned in the constructor; every createCall issued by loadBrowsingHistory reads
     * it.
     */
    private final UserRecordRemoteSource eventRemote;

    // commonRemote is accepted for injection but not kept
    @Inject
    public BrowsingHistoryRepositoryImpl(UserRecordRemoteSource mEventRemote,
                                         CommonRemoteSource commonRemote) {
        this.eventRemote = mEventRemote;

    }


    @Override
    public Object loadBrowsingHistory(long currentUserId, int nextPage,
                                      Continuation<? super Flow<Resource<BrowsingHistoryEntity>>> continuation) {
        return new NetworkBoundResource<BrowsingHistoryEntity>(false) {

            @Override
            protected Object saveCallResult(@NotNull BrowsingHistoryEntity type, @NotNull Continuation<? super Unit> $completion) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@NotNull BrowsingHistoryEntity type) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Nullable
            @Override
            protected Object loadFromDb(@NotNull Continuation $completion) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Nullable
            @Override
            protected Object createCall(@NotNull Continuation $completion) {
                // The anonymous class captures currentUserId and nextPage from the enclosing call;
                // the page size sent is always the literal 12, whatever the caller asks for.
                return eventRemote.getBrowsingHistory(currentUserId, nextPage, 12, $completion);
            }
        }.asFlow(continuation);

    }
}
