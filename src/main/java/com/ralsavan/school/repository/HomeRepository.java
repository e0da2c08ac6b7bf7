package com.ralsavan.school.repository;

import com.ralsavan.school.entity.HomeEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface HomeRepository {
    /**
     * Takes no arguments; returns the Flow or the suspension marker.
     */
    Object loadHome(Continuation<? super Flow<Resource<HomeEntity>>> $completion);
}
