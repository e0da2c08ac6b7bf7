/*
 * Exposes one user's profile as a Flow of Resource of MeEntity. loadMe captures userId in an
 * anonymous NetworkBoundResource whose createCall asks MeRemoteSource for that user, and asFlow
 * turns the resource into the value returned to the suspend caller.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.MeEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.MeRemoteSource;
import com.ralsavan.school.repository.MeRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Loads one user's profile through MeRemoteSource.
 */
public final class MeRepositoryImpl extends SessionTimeout implements MeRepository {
    /**
     * The only data source, set once in the constructor and read by loadMe's createCall whenever
     * the resource runs it.
     */
    private final MeRemoteSource meRemote;

    public MeRepositoryImpl(MeRemoteSource meRemote) {
        super();
        this.meRemote = meRemote;
    }

    /**
     * The userId is captured by the anonymous resource and sent unchanged when createCall runs.
     * Returns Object because this implements a Kotlin suspend function.
     */
    @Override
    public Object loadMe(long userId, Continuation<? super Flow<Resource<MeEntity>>> continuation) {
        // A new resource is built on every call, so loads for different users each keep their own
        // captured userId and share no request state.
        return new NetworkBoundResource<MeEntity>(false) {
            @Override
            protected Object loadFromDb(Continuation<? super MeEntity> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(MeEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // The continuation here is createCall's own parameter, not loadMe's; loadMe's
                // continuation goes only to asFlow, and the value from getMe is returned as is.
                return meRemote.getMe(userId, continuation);
            }

            @Override
            public Object saveCallResult(MeEntity item, Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }
}
