package com.ralsavan.school.repository

import com.ralsavan.school.entity.HomeEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    /**
     * Takes no arguments; returns a Flow.
     */
    suspend fun loadHome(): Flow<Resource<HomeEntity>>
}
