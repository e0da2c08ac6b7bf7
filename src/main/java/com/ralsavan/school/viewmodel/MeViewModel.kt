/*
 * Holds the profile screen's state: a fixed menu list built once in init, and the user's MeEntity
 * counts fetched from MeRepository. loadMeData runs only while needsLoad is true and clears the
 * flag before it launches, so repeated calls do nothing until setNeedsLoad(true) is called again.
 * On success the counts are written into the titles of the four sub-items of the first menu entry,
 * and then the entity is posted to meData. On error the message is shown as a toast. getItemList
 * hands out the same list whose titles those updates change.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.ItemEntity
import com.ralsavan.school.entity.MeEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.MeRepository
import com.ralsavan.school.ui.adapter.type.ContentType
import com.ralsavan.school.ui.adapter.type.ItemLayout
import com.ralsavan.school.utils.ResourceUtils
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MeViewModel(
    private val meRepository: MeRepository,
    private val user: UserSession
) : BaseViewModel() {

    /**
     * Gate for loadMeData; it starts true so the first call fetches.
     */
    private var needsLoad = true
    private val meData: MutableLiveData<MeEntity> = MutableLiveData()
    /**
     * Menu entries in display order; index 0 must stay the publish entry because loadMeData writes
     * counts into its sub-items by position.
     */
    private val itemList: MutableList<ItemEntity> = mutableListOf()

    fun getMeData(): MutableLiveData<MeEntity> = meData

    fun setNeedsLoad(needsLoad: Boolean) {
        this.needsLoad = needsLoad
    }

    fun loadMeData() {
        if (needsLoad) {
            // The flag is cleared before the coroutine starts, so a second call made while loading
            // starts no second request; it stays false even if the load then fails.
            needsLoad = false
            viewModelScope.launch {
                // With no signed-in user the coroutine ends quietly and the flag stays false.
                val userEntity = user.getUser() ?: return@launch
                // Each emission is handled in turn; statuses other than SUCCESS and ERROR are
                // ignored.
                meRepository.loadMe(userEntity.user.id).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Titles are updated before meData is set, so an observer that redraws
                            // from getItemList sees the new counts.
                            it.data?.let {me->
                                val publishList = itemList[0].itemEntityList
                                publishList?.let {
                                    // Each title is the base label plus the count in brackets;
                                    // with me.video = 7 the second title becomes the video label
                                    // followed by "(7)".
                                    it[0]?.title = "${ResourceUtils.getString(R.string.text)}(${me.publish})"
                                    it[1]?.title = "${ResourceUtils.getString(R.string.video)}(${me.video})"
                                    it[2]?.title = "${ResourceUtils.getString(R.string.voice)}(${me.audio})"
                                    it[3]?.title = "${ResourceUtils.getString(R.string.question)}(${me.question})"
                                }
                                // Posting the entity is what notifies observers; the list changes
                                // above notify no one by themselves.
                                meData.value = me
                            }
                        }
                        Status.ERROR -> {
                            it.message?.let { message->
                                ToastUtils.showShortToast(message)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    init {
        val contentItems: MutableList<ItemEntity> = mutableListOf()
        // Sub-items are added at indexes 0 to 3, and the title writes in loadMeData rely on that
        // order.
        contentItems.add(ItemEntity(0, ResourceUtils.getString(R.string.text), R.drawable.icon_add_card_article_margin, null, null, null, ContentType.ARTICLE.value))
        contentItems.add(ItemEntity(1, ResourceUtils.getString(R.string.video), R.drawable.icon_add_card_video_margin, null, null, null, ContentType.VIDEO.value))
        contentItems.add(ItemEntity(2, ResourceUtils.getString(R.string.voice), R.drawable.icon_add_card_voice_margin, null, null, null, ContentType.VOICE.value))
        contentItems.add(ItemEntity(3, ResourceUtils.getString(R.string.question), R.drawable.icon_add_card_question_margin, null, null, null, ContentType.QUESTION.value))
        // The only entry with sub-items, using the publish layout; the four entries after it use
        // the base layout.
        itemList.add(
            ItemEntity(
                1,
                ResourceUtils.getString(R.string.published),
                R.drawable.icon_my_relase,
                null,
                null,
                contentItems,
                ItemLayout.ITEM_PUBLISH.value
            )
        )
        itemList.add(
            ItemEntity(
                2,
                ResourceUtils.getString(R.string.collect),
                R.drawable.icon_my_collect,
                null,
                null,
                null,
                ItemLayout.ITEM_BASE.value
            )
        )
        itemList.add(
            ItemEntity(
                3,
                ResourceUtils.getString(R.string.message),
                R.drawable.icon_my_message,
                null,
                null,
                null,
                ItemLayout.ITEM_BASE.value
            )
        )
        itemList.add(
            ItemEntity(
                4,
                ResourceUtils.getString(R.string.following),
                R.drawable.icon_my_follow,
                null,
                null,
                null,
                ItemLayout.ITEM_BASE.value
            )
        )
        itemList.add(
            ItemEntity(
                5,
                ResourceUtils.getString(R.string.browsing_history),
                R.drawable.icon_my_fans,
                null,
                null,
                null,
                ItemLayout.ITEM_BASE.value
            )
        )
    }

    /**
     * The returned list is the live backing list, not a copy made here.
     */
    fun getItemList(): List<ItemEntity> = itemList
}
