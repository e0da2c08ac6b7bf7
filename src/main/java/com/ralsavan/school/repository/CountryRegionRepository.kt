/*
 * Exposes the country and region list as a Flow of Resource values, which a suspending call
 * returns.
 */
package com.ralsavan.school.repository

import com.ralsavan.school.entity.CountryRegionListEntity
import com.ralsavan.school.entity.base.Resource
import kotlinx.coroutines.flow.Flow

interface CountryRegionRepository {
    suspend fun loadCountryRegions(): Flow<Resource<CountryRegionListEntity>>
}
