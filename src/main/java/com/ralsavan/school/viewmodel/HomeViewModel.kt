/*
 * Loads the home screen data and turns it into an ordered list of multi-type items for display.
 * The order is a banner section, a function-button section, then new and featured curricula when
 * those lists are non-empty. items is fully rebuilt before homeData is set, so an observer of
 * homeData sees the finished list. The needsRefresh flag gates loading, so repeated calls do
 * nothing until a caller sets it again.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.BannerListEntity
import com.ralsavan.school.entity.CurriculumFeaturedListEntity
import com.ralsavan.school.entity.CurriculumListEntity
import com.ralsavan.school.entity.HomeEntity
import com.ralsavan.school.entity.HomeFunBtnEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.HomeRepository
import com.ralsavan.school.utils.ToastUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: HomeRepository
): BaseViewModel() {

    /**
     * Cleared when a load starts rather than when it succeeds, so a failed load is not retried
     * until this is set true again.
     */
    var needsRefresh = true

    val items: MutableList<MultiItemEntity> = ArrayList()

    val homeData = MutableLiveData<HomeEntity>();


    fun loadHomeData() {

        // Only loads once until needsRefresh is set again
        if (needsRefresh) {
            needsRefresh = false

            viewModelScope.launch {

                repository.loadHome().collect {

                    when (it.status) {
                        Status.SUCCESS -> {

                            it.data?.let {

                                // Rebuilt from scratch on each success so repeated loads do not
                                // duplicate sections.
                                items.clear()

                                items.add(BannerListEntity(it.banner))

                                items.add(HomeFunBtnEntity())

                                // For example, empty new and non-empty featured lists give three
                                // items: banner, buttons and featured.
                                if (it.new.size > 0) {
                                    items.add(CurriculumListEntity(it.new))
                                }

                                if (it.featured.size > 0) {
                                    items.add(CurriculumFeaturedListEntity(it.featured))
                                }

                                // Set last, after items holds every section for this data.
                                homeData.value = it
                            }
                        }

                        // On error, items and homeData keep their previous contents.
                        Status.ERROR -> {
                            it.message?.let {
                                ToastUtils.showShortToast(it)
                            }
                        }
                    }

                }

            }
        }
    }

}
