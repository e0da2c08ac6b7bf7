/*
 * Builds, for each loadCurriculumList call, a fresh NetworkBoundResource whose createCall forwards
 * type and page to the CurriculumRemoteSource given at construction, then hands back whatever
 * asFlow yields for the caller's continuation. The remote source is the only state shared between
 * calls, and each call gets its own anonymous resource object that captures type and page.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.entity.CurriculumListEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.network.api.CurriculumRemoteSource;
import com.ralsavan.school.repository.CurriculumListRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository for the curriculum list, backed only by CurriculumRemoteSource.
 */
public final class CurriculumListRepositoryImpl extends SessionTimeout implements CurriculumListRepository {

    /**
     * Final and assigned once, so every resource built by loadCurriculumList reads this same
     * source when its createCall runs.
     */
    private final CurriculumRemoteSource curriculumRemote;

    public CurriculumListRepositoryImpl(CurriculumRemoteSource curriculumRemote) {
        this.curriculumRemote = curriculumRemote;
    }

    /**
     * page and type are forwarded unchanged, with no range check here.
     */
    @Override
    public Object loadCurriculumList(int type, int page,
        Continuation<? super Flow<Resource<CurriculumListEntity>>> continuation) {
        // The outer continuation of loadCurriculumList goes to asFlow, and its Object result,
        // either a flow or the coroutine suspension marker, is passed back without inspection.
        return new NetworkBoundResource<CurriculumListEntity>(false) {
            @Override
            protected Object loadFromDb(Continuation continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@Nullable CurriculumListEntity data) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            // The 12 is fixed and differs from the 20 used by the comment lists. Callers of
            // loadCurriculumList cannot change it.
            @Override
            protected Object createCall(Continuation continuation) {
                // Example: loadCurriculumList(3, 2, k) leads to getCurriculumList(3, 2, 12, c),
                // where c is createCall's own parameter and not k.
                return curriculumRemote.getCurriculumList(type, page, 12, continuation);
            }

            @Override
            protected Object saveCallResult(@NotNull CurriculumListEntity item,
                Continuation<? super Unit> continuation) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }
        }.asFlow(continuation);
    }

}
