/*
 * Lists and removes a user's collected items, each operation wrapped as an anonymous
 * NetworkBoundResource whose createCall makes one remote request and whose asFlow result goes back
 * to the Kotlin suspend caller. loadMyCollects pages through UserRecordRemoteSource, while
 * removeCollect posts through the collect call of CommonRemoteSource. The two methods share only
 * the injected services; each call builds its own resource, so no request state carries between
 * them.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.MyCollectListEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.UserRecordRemoteSource;
import com.ralsavan.school.repository.MyCollectRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Repository for a user's collected items. Listing goes through mEventRemote (UserRecordRemoteSource),
 * and removal goes through commonRemote (CommonRemoteSource).
 */
public final class MyCollectRepositoryImpl extends SessionTimeout implements MyCollectRepository {
    /**
     * Used only by loadMyCollects for the paged list.
     */
    private final UserRecordRemoteSource mEventRemote;

    /**
     * Used only by removeCollect; the same service's collect also serves collectCurriculum in
     * CurriculumDetailsRepositoryImpl.
     */
    private final CommonRemoteSource commonRemote;

    public MyCollectRepositoryImpl(UserRecordRemoteSource mEventRemote, CommonRemoteSource commonRemote) {
        super();
        this.mEventRemote = mEventRemote;
        this.commonRemote = commonRemote;
    }

    /**
     * userId and page are captured unchanged and sent with no range check; for page 3 the request
     * carries 3 followed by the fixed 12 set in createCall.
     */
    @Override
    public Object loadMyCollects(long userId, int page, Continuation<? super Flow<Resource<MyCollectListEntity>>> continuation) {
        // A fresh resource per call, so loading page 2 while page 1 is still pending gives two
        // independent resources, each with its own captured page.
        return new NetworkBoundResource<MyCollectListEntity>(false) {
            @Override
            protected Object loadFromDb(Continuation<? super MyCollectListEntity> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(MyCollectListEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // The fixed 12 is the same value loadMyFollows and loadMyCurriculums pass right
                // after page. Change them together to keep the three lists consistent.
                return mEventRemote.getCollectList(userId, page, 12, continuation);
            }

            @Override
            public Object saveCallResult(MyCollectListEntity item, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }

    @Override
    public Object removeCollect(long id, long userId, Continuation<? super Flow<Resource<String>>> continuation) {
        // id lands in the first position of collect, the slot collectCurriculum fills with its
        // curriculumId, and userId in the last; both are long, so a swap would still compile.
        return new NetworkBoundResource<String>(false) {
            @Override
            protected Object loadFromDb(Continuation<? super String> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(String data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // Sends id, the constant 1 and userId to collect. unfollow in
                // MyFollowRepositoryImpl uses the same 1 with follow.
                return commonRemote.collect(id, 1, userId, continuation);
            }

            @Override
            public Object saveCallResult(String item, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }
}
