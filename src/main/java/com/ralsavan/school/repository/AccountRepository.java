package com.ralsavan.school.repository;

import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AccountRepository {

    /**
     * Suspending call: returns the Flow, or the suspension marker and resumes $completion later.
     */
    Object bindAccount(long userId, String openId, String accessToken,
                       Continuation<? super Flow<Resource<String>>> $completion);
}
