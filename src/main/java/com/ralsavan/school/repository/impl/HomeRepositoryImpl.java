/*
 * Produces a flow of Resource<HomeEntity> by building a new NetworkBoundResource on every loadHome
 * call. Its createCall calls getHome, with no request arguments, on the HomeRemoteSource stored at
 * construction. That source is the only shared state, and the asFlow result goes back to the
 * caller as is.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.entity.HomeEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.network.api.HomeRemoteSource;
import com.ralsavan.school.repository.HomeRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository for HomeEntity with one operation that takes no argument besides the continuation.
 */
public final class HomeRepositoryImpl extends SessionTimeout implements HomeRepository {

    /**
     * Final, so the createCall of every resource that loadHome builds uses this same instance.
     */
    private final HomeRemoteSource homeRemote;

    public HomeRepositoryImpl(HomeRemoteSource homeRemote) {
        this.homeRemote = homeRemote;
    }

    /**
     * Seen from Java, loadHome takes the Kotlin caller's continuation as its only parameter and
     * returns an Object that may be the flow or the suspension marker, so callers cannot treat the
     * result as a Flow directly.
     */
    @Override
    public Object loadHome(Continuation<? super Flow<Resource<HomeEntity>>> continuation) {
        return new NetworkBoundResource<HomeEntity>(false) {
            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable HomeEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            // getHome receives createCall's own continuation, which shadows the one given to
            // loadHome; that outer one goes to asFlow.
            @Override
            protected Object createCall(Continuation continuation) {
                return homeRemote.getHome(continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull HomeEntity item,
                Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }
}
