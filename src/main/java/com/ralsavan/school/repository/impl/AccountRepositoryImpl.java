/*
 * Implements the password change by wrapping one call to the injected AccountRemoteSource in an
 * anonymous NetworkBoundResource and returning that resource's asFlow result. The remote service
 * is set once in the constructor and used only inside the createCall hook, which
 * NetworkBoundResource invokes. The calls follow the coroutine continuation style: each hook takes
 * its own Continuation and returns an Object that is either a result or the suspension marker.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.AccountRemoteSource;
import com.ralsavan.school.repository.AccountRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import javax.inject.Inject;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Backs AccountRepository with a single remote service injected through the constructor.
 */
public final class AccountRepositoryImpl extends SessionTimeout implements AccountRepository {
    /**
     * Final and set only in the constructor, so every changePassword call on one repository
     * reaches the same service instance.
     */
    private final AccountRemoteSource accountRemote;

    /**
     * AccountRepositoryImplFactory calls this constructor with a service taken from its provider.
     */
    @Inject
    public AccountRepositoryImpl(AccountRemoteSource accountRemote) {
        this.accountRemote = accountRemote;
    }



    /**
     * userId, oldPassword and newPassword are not checked or changed here; the anonymous resource
     * captures them and passes them on unchanged when createCall runs.
     */
    @Override
    public Object changePassword(long userId, String oldPassword, String newPassword,
                              Continuation<? super Flow<Resource<String>>> continuation) {

        // Builds a NetworkBoundResource and hands the caller's continuation to asFlow, so this
        // method suspends exactly as asFlow does.
        return new NetworkBoundResource<String>(false) {

            @Override
            protected Object saveCallResult(@NotNull String type, @NotNull Continuation<? super Unit> $completion) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@NotNull String type) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Nullable
            @Override
            protected Object loadFromDb(@NotNull Continuation $completion) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            // Forwards the caller's three arguments and the continuation it is given to the remote
            // service.
            @Nullable
            @Override
            protected Object createCall(@NotNull Continuation $completion) {

                return accountRemote.changePassword(userId, oldPassword, newPassword, $completion);

            }


        }.asFlow(continuation);
    }
}
