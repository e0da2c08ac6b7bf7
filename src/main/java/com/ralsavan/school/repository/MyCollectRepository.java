package com.ralsavan.school.repository;

import com.ralsavan.school.entity.MyCollectListEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MyCollectRepository {
    Object loadMyCollects(long userId, int pageNum,
                          Continuation<? super Flow<Resource<MyCollectListEntity>>> $completion);

    /**
     * Needs both the collect id and the user id; the Flow carries a String result.
     */
    Object removeCollect(long id, long userId, Continuation<? super Flow<Resource<String>>> $completion);
}
