package com.ralsavan.school.network.api;

import com.ralsavan.school.entity.BrowsingHistoryEntity;
import com.ralsavan.school.entity.MyCollectListEntity;
import com.ralsavan.school.entity.MyFollowListEntity;
import com.ralsavan.school.entity.base.Result;
import com.ralsavan.school.network.ApiResponse;

import kotlin.coroutines.Continuation;

/**
 * All three calls share the uid, page and num shape, and each returns a Result-wrapped list
 * entity.
 */
public interface UserListService {
    Object getFollowList(long uid, int page, int num, Continuation<? super ApiResponse<Result<MyFollowListEntity>>> continuation);

    Object getBrowsingHistory(long uid, int page, int num, Continuation<? super ApiResponse<Result<BrowsingHistoryEntity>>> continuation);

    Object getCollectList(long uid, int page, int num, Continuation<? super ApiResponse<Result<MyCollectListEntity>>> continuation);
}
