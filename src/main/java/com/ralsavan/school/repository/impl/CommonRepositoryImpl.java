/*
 * Implements the common repository's two coroutine-style operations, fetching the latest version
 * and logging in. Each operation builds an anonymous NetworkBoundResource whose createCall hook
 * forwards to one injected remote service. Both methods construct the resource with the same false
 * argument and return its asFlow result for the caller's continuation. The two services are final
 * fields set once in the constructor, and each method's arguments are captured by its own
 * anonymous class rather than stored on the repository.
 */
package com.ralsavan.school.repository.impl;

import com.ralsavan.school.base.SessionTimeout;
import com.ralsavan.school.entity.LatestVersionEntity;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.entity.base.Resource;
import com.ralsavan.school.network.api.CommonRemoteSource;
import com.ralsavan.school.network.api.LoginRegisterRemoteSource;
import com.ralsavan.school.repository.CommonRepository;
import com.ralsavan.school.repository.NetworkBoundResource;
import javax.inject.Inject;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds two remote services: login calls use loginRegisterRemote, version checks use
 * commonRemote.
 */
public final class CommonRepositoryImpl extends SessionTimeout implements CommonRepository {
    private final LoginRegisterRemoteSource loginRegisterRemote;
    private final CommonRemoteSource commonRemote;

    /**
     * The login service comes first and the common service second;
     * CommonRepositoryImplFactory.newInstance passes them in that order, so reordering these
     * parameters means changing the factory as well.
     */
    @Inject
    public CommonRepositoryImpl(LoginRegisterRemoteSource loginRegisterRemote,
                                CommonRemoteSource commonRemote) {
        this.loginRegisterRemote = loginRegisterRemote;
        this.commonRemote = commonRemote;

    }

    /**
     * Passes the caller's continuation to asFlow, so the Object returned is the Flow or the
     * suspension marker.
     */
    @Override
    public Object loadLatestVersion(Continuation<? super Flow<Resource<LatestVersionEntity>>> continuation) {
        // A new resource object is built on every call, so two loadLatestVersion flows share no
        // resource state and share only the commonRemote instance.
        return new NetworkBoundResource<LatestVersionEntity>(false) {
            @Override
            protected Object saveCallResult(@NotNull LatestVersionEntity type, @NotNull Continuation<? super Unit> $completion) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@NotNull LatestVersionEntity type) {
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
                // Asks commonRemote for the latest version, using the continuation this hook
                // receives.
                return commonRemote.getLatestVersion($completion);
            }
        }.asFlow(continuation);
    }

    /**
     * The four login strings are captured by the anonymous resource and read only when
     * createCall runs.
     */
    @Override
    public Object login(String mobile, String prefix, String userName, String password,
                                Continuation<? super Flow<Resource<UserEntity>>> continuation) {

        // Built the same way as in loadLatestVersion but typed to UserEntity, and it calls
        // loginRegisterRemote instead of commonRemote. No login string is trimmed or checked on
        // the way, so empty or null values reach the service unchanged.
        return new NetworkBoundResource<UserEntity>(false) {

            @Override
            protected Object saveCallResult(@NotNull UserEntity type, @NotNull Continuation<? super Unit> $completion) {
                throw new NotImplementedError("An operation is not implemented: Not yet implemented");
            }

            @Override
            protected boolean shouldFetch(@NotNull UserEntity type) {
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
                // Arguments are positional; keep this order in step with the service method's
                // parameter list.
                return loginRegisterRemote.login(mobile, prefix, userName, password, $completion);
            }
        }.asFlow(continuation);
    }
}
