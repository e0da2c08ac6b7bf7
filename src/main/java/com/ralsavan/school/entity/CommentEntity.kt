/*
 * Wraps exactly one non-null Comment in a single field.
 */
package com.ralsavan.school.entity

data class CommentEntity(
    val comment: Comment
)
