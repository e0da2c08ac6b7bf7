/*
 * Mutable comment dialog state: count starts at zero, login request off.
 */
package com.ralsavan.school.entity

data class CommentDialogData(
    var commentCount: Int = 0,
    var isRequestLogin: Boolean = false
)
