package com.ralsavan.school.entity

/**
 * One curriculum with its comment count and the asking user's flags, each 0 or 1.
 */
data class CurriculumDetailsEntity(
    val findpublish: Curriculum,
    var commentCount: Int,
    var isPraise: Int,
    var isCollect: Int,
    var isAttention: Int
)
