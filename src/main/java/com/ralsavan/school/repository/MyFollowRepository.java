package com.ralsavan.school.repository;

import com.ralsavan.school.entity.MyFollowListEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MyFollowRepository {
    Object loadMyFollows(long mUserId, int pageNum,
                         Continuation<? super Flow<Resource<MyFollowListEntity>>> $completion);
    /**
     * Needs both ids: the current user and the user to stop following.
     */
    Object unfollow(long userId, long followedUserId, Continuation<? super Flow<Resource<String>>> $completion);
}
