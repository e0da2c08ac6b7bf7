/*
 * Wraps a list of follow records, each pairing userId with attentionUserId.
 */
package com.ralsavan.school.entity

data class MyFollowListEntity(
        val attentionList: List<MyFollowEntity>
) {
    /**
     * Also carries a status, creation time, UserInfo and Curriculum list.
     */
    data class MyFollowEntity(
            val id: Long,
            val userId: Long,
            val attentionUserId: Long,
            val status: Int,
            val createTime: String,
            val user: UserEntity.UserInfo,
            val universityPublishList: List<Curriculum>
    )
}
