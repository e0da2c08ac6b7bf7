package com.ralsavan.school.entity

/**
 * One country or region of the area-code picker.
 */
data class CountryRegionEntity(
    val countryCode: String?,
    val phonePrefix: String?,
    val regionNameEn: String,
    val countryLogo: String?
)
