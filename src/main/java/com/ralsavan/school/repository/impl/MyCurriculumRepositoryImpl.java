package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.MyCurriculumListEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.CurriculumRemoteSource;
import com.ralsavan.school.repository.MyCurriculumRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Repository for a user's curriculum list and for changing the publish status of one entry keyed by
 * its id.
 */
public final class MyCurriculumRepositoryImpl extends SessionTimeout implements MyCurriculumRepository {
    private final CurriculumRemoteSource curriculumRemote;

    public MyCurriculumRepositoryImpl(CurriculumRemoteSource curriculumRemote) {
        super();
        this.curriculumRemote = curriculumRemote;
    }

    /**
     * status, type and page are forwarded unchanged with no range check.
     */
    @Override
    public Object loadMyCurriculums(long userId, int status, int type, int page, Continuation<? super Flow<Resource<MyCurriculumListEntity>>> continuation) {
        return new NetworkBoundResource<MyCurriculumListEntity>(false) {
            @Override
            protected Object loadFromDb(Continuation<? super MyCurriculumListEntity> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(MyCurriculumListEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // Argument order must match getMyCurriculumList: userId, status, type, page,
                // then the fixed 12 shared with the collect and follow lists. All are numbers, so
                // a swap would still compile.
                return curriculumRemote.getMyCurriculumList(userId, status, type, page, 12, continuation);
            }

            @Override
            public Object saveCallResult(MyCurriculumListEntity item, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }

    /**
     * Keyed by the curriculum id rather than userId. status is passed straight to
     * putPublishStatus with no check or mapping.
     */
    @Override
    public Object removeCurriculum(long id, int status, Continuation<? super Flow<Resource<String>>> continuation) {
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
                return curriculumRemote.putPublishStatus(id, status, continuation);
            }

            @Override
            public Object saveCallResult(String item, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }
}
