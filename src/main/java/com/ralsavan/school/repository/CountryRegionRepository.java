package com.ralsavan.school.repository;

import com.ralsavan.school.entity.CountryRegionListEntity;
import com.ralsavan.school.entity.base.Resource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CountryRegionRepository {
    /**
     * Takes no arguments; the Flow carries the whole region list.
     */
    Object loadCountryRegions(Continuation<? super Flow<Resource<CountryRegionListEntity>>> $completion);
}
