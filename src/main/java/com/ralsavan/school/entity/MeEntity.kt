package com.ralsavan.school.entity

/**
 * Five counts, each labelled by the comment above its field.
 */
data class MeEntity (
        //已发布
        val question : Int,
        //已通过
        val pass : Int,
        //点评
        val publish : Int,
        //视频
        val video : Int,
        //音频
        val audio :Int
)
