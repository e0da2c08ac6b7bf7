package com.ralsavan.school.entity

import com.ralsavan.school.entity.base.OldBaseResult

/**
 * Inherits OldBaseResult's members alongside captchaKey, unlike the other entities in this
 * package.
 */
data class CaptchaEntity(
    val captchaKey: String
) : OldBaseResult()
