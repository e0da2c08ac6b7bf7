package com.ralsavan.school.entity

import com.ralsavan.school.ui.adapter.type.ItemLayout
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The home screen's featured section: its titled groups.
 */
data class CurriculumFeaturedListEntity(
    val list: MutableList<FeaturedListEntity>,
    override val itemType: Int = ItemLayout.FEATURED.value
) : MultiItemEntity
