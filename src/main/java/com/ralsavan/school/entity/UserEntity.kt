/*
 * Wraps one user record; its getName picks the first non-empty of nickname, user name and mobile
 * for display.
 */
package com.ralsavan.school.entity

import android.text.TextUtils

data class UserEntity(
    val user: UserInfo
) {
    data class UserInfo (
        val id: Long,
        var userName: String?,
        var mobile: String?,
        var prefix: String?,
        var password: String,
        var nickName: String?,
        var logoUrl: String?) {
        /**
         * Returns an empty string when all three are null or empty.
         */
        fun getName(): String {
            return when {
                !TextUtils.isEmpty(nickName) -> nickName!!
                !TextUtils.isEmpty(userName) -> userName!!
                !TextUtils.isEmpty(mobile) -> mobile!!
                else -> ""
            }
        }
    }
}
