/*
 * Supplies country and region data as a Flow of Resource values. It does this by building an
 * OldNetworkBoundResource whose network call goes to CommonRemoteSource. loadCountryRegions
 * creates a new resource object on each call and returns whatever its asFlow produces for the
 * caller's continuation.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.CountryRegionListEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.repository.CountryRegionRepository;
import com.ralsavan.school.repository.OldNetworkBoundResource;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Country and region repository backed by CommonRemoteSource. Its suspend methods appear here in Java
 * form: each takes a Continuation and returns Object.
 */
public final class CountryRegionRepositoryImpl extends SessionTimeout implements CountryRegionRepository {

    /**
     * Set once in the constructor and read by the createCall of each resource built in
     * loadCountryRegions.
     */
    private final CommonRemoteSource remote;

    public CountryRegionRepositoryImpl(CommonRemoteSource commonRemote) {
        remote = commonRemote;
    }

    @Override
    public Object loadCountryRegions(
            Continuation<? super Flow<Resource<CountryRegionListEntity>>> continuation) {
        // A fresh anonymous resource is built on every call, so separate loads share no resource
        // state.
        return new OldNetworkBoundResource<CountryRegionListEntity>(false) {

            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object createCall(Continuation continuation) {
                // Passes the resource's continuation straight to the remote call, so the fetch
                // result is whatever that suspend call produces.
                return remote.getCountryRegions(continuation);
            }

            @Override
            protected boolean shouldFetch(CountryRegionListEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected Object saveCallResult(CountryRegionListEntity data,
                                            Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }
}
