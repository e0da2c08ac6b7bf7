package com.ralsavan.school.entity

import com.ralsavan.school.ui.adapter.type.ItemLayout
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A page of curricula; on the home screen it is the "new" section.
 */
data class CurriculumListEntity(
    val list: MutableList<Curriculum>,
    override val itemType: Int = ItemLayout.NEW.value
) : MultiItemEntity
