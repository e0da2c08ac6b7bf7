/*
 * Pairs a button index with a string and a drawable resource id.
 */
package com.ralsavan.school.entity

data class FunBtnEntity (
    var index : Int,
    /*图标标题*/
    var titleResId : Int,
    /*图标图片*/
    var imgResId : Int
)
