/*
 * Models one comment; its replies use this same type, and praiseCount, praise and more are vars
 * that can change in place.
 */
package com.ralsavan.school.entity

data class Comment(
    val id: Long,
    val publishId: Long,
    val userId: Long,
    val status: Int,
    val comment: String,
    val createTime: String,
    var praiseCount: Int,
    var praise: Int,
    val user: UserEntity.UserInfo?,
    var more: Boolean,
    val replyCount: Int,
    val universityCommentReplies: MutableList<Comment>?,
    val universityPublish: Curriculum?
)
