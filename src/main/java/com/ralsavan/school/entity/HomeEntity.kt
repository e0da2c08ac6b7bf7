/*
 * Bundles banners, newest Curriculum items and titled FeaturedListEntity groups into one object.
 */
package com.ralsavan.school.entity

data class HomeEntity (
    //轮播图
    val banner : MutableList<BannerListEntity.Banner>,
    //最新
    val new : MutableList<Curriculum>,
    //精排
    val featured : MutableList<FeaturedListEntity>
)
