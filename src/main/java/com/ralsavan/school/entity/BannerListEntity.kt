/*
 * Holds the banners shown together in one row of a multi-type adapter list.
 */
package com.ralsavan.school.entity

import com.ralsavan.school.ui.adapter.type.ItemLayout
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType defaults to the banner layout value.
 */
data class BannerListEntity(
    val bannerList: List<Banner>,
    override val itemType: Int = ItemLayout.BANNER.value
) : MultiItemEntity {
    data class Banner(
        val id: Long,
        val adLogoEn: String,
        val adLinkEn: String
    )
}
