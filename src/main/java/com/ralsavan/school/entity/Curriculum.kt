package com.ralsavan.school.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One published item. itemType is its ContentType value (1 article, 2 video, 3 voice, 4 question);
 * status 1 means published. featuredTitle is set on the client for the first item of a group.
 */
data class Curriculum(
    val id: Long,
    val userId: Long,
    val type: Int,
    override val itemType: Int,
    val title: String,
    val imgUrl: String?,
    val content: String,
    val url: String,
    val status: Int,
    val createTime: String?,
    val browseCount: Int,
    val commentCount: Int,
    val user: UserEntity.UserInfo,
    var featuredTitle: String?
) : MultiItemEntity
