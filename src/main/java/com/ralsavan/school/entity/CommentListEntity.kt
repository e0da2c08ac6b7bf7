/*
 * Wraps comments in a mutable list, so entries can be added or removed.
 */
package com.ralsavan.school.entity

data class CommentListEntity(
    val comments: MutableList<Comment>
)
