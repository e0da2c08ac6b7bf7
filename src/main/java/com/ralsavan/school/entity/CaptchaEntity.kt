package com.ralsavan.school.entity

import com.ralsavan.school.entity.base.OldBaseResult

/**
 * Inherits OldBaseResult's members alongside captchaKey, like the other flat replies in this
 * package.
 */
data class CaptchaEntity(
    val captchaKey: String
) : OldBaseResult()
