/*
 * A multi-type adapter item: itemType chooses its layout, and itemEntityList can nest child
 * ItemEntity rows.
 */
package com.ralsavan.school.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The badge, count and child list are nullable, so readers must handle their absence.
 */
data class ItemEntity (
        var index : Int,
        /*图标标题*/
        var title : String,
        /*图标图片*/
        var imgResId : Int,
        /*badge Number*/
        var badge : Int?,
        /*count Number*/
        var count : Int?,
        var itemEntityList: MutableList<ItemEntity>?,
        override val itemType : Int
): MultiItemEntity
