package com.ralsavan.school.entity

/**
 * Four counts and the pass flag (0/1), each labelled by the comment above its field.
 */
data class MeEntity (
        //问题
        val question : Int,
        //已通过
        val pass : Int,
        //文章
        val publish : Int,
        //视频
        val video : Int,
        //音频
        val audio :Int
)
