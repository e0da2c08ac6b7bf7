package com.ralsavan.school.entity

import com.ralsavan.school.entity.base.OldBaseResult

/**
 * The country list, sorted by regionNameEn, in the flat OldBaseResult reply.
 */
data class CountryRegionListEntity(
    val dataList: List<CountryRegionEntity>
) : OldBaseResult()
