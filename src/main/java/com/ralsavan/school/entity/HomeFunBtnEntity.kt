package com.ralsavan.school.entity

import com.ralsavan.school.R
import com.ralsavan.school.ui.adapter.type.ItemLayout
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeFunBtnEntity (
        var funBtnList : MutableList<FunBtnEntity> = mutableListOf(),
        override val itemType: Int = ItemLayout.FUN_BTN.value) : MultiItemEntity {

    /**
     * Fills an empty list with the four buttons; a list passed in, or copied, is kept as it is.
     */
    init {
        // Each index matches its add order, so indices stay 0 to 3.
        if (funBtnList.isEmpty()) {
            funBtnList.add(FunBtnEntity(0,R.string.video_list,R.drawable.icon_search))
            funBtnList.add(FunBtnEntity(1,R.string.voice_list,R.drawable.icon_camera))
            funBtnList.add(FunBtnEntity(2,R.string.article_list,R.drawable.icon_classify))
            funBtnList.add(FunBtnEntity(3,R.string.offline_activities,R.drawable.icon_me))
        }
    }

}
