package com.ralsavan.school.entity

/**
 * One country or region of the area-code picker; title is set on the client to the letter that
 * starts its block in the list.
 */
data class CountryRegionEntity(
    val countryCode: String?,
    val phonePrefix: String?,
    val regionNameEn: String,
    val countryLogo: String?,
    var title: String?
)
