/*
 * Loads one page at a time of a curriculum list of a given type and feeds each result into both
 * the LiveData list and the shared adapter. The load-more listener set in init advances page and
 * reloads with the last-used type, while refresh resets page to 1 and reloads. Each request
 * captures page when it launches. Page 1 replaces the rows, and later pages append to the LiveData
 * list and the adapter together. A failed request steps page back and marks load-more as failed.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.Curriculum
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.CurriculumListRepository
import com.ralsavan.school.ui.adapter.CurriculumListAdapter
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CurriculumListViewModel(
    private val repository: CurriculumListRepository,
    val itemAdapter: CurriculumListAdapter
): BaseViewModel() {

    /**
     * Type of the most recent request, which load-more and refresh reuse, so loadCurriculumList
     * should run once with the wanted type before either.
     */
    var listType = 0

    val curriculumList = MutableLiveData<List<Curriculum>>()

    /**
     * Next page to request, starting at 1; load-more raises it before requesting and an error
     * lowers it again.
     */
    private var page = 1

    init {
        itemAdapter.isAnimationFirstOnly = true
        itemAdapter.isUseEmpty = true
        itemAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)

        ViewHelper.configureLoadMore(itemAdapter.loadMoreModule, true)

        // Each load-more raises page first, so page 2 is the first one requested this way after a
        // first load.
        itemAdapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                page++
                loadCurriculumList(listType)
            }
        })
    }


    fun refresh() {
        page = 1
        loadCurriculumList(listType)
    }

    fun loadCurriculumList(type: Int) {

        // Stored so later load-more and refresh calls ask for the same type.
        listType = type

        // The page this request asks for: a refresh may reset page before the answer comes.
        val requestPage = page
        viewModelScope.launch {

            repository.loadCurriculumList(type, requestPage).collect {

                when (it.status) {
                    Status.SUCCESS -> {

                    val data = it.data

                    // A success with null data changes nothing, including the load-more state.
                    data?.let {

                        if (it.list.size > 0) {
                            if (requestPage == 1) {
                                curriculumList.value = it.list
                                itemAdapter.setList(it.list)
                            }
                            else {
                                // Appends to the list already held in the LiveData and assigns it
                                // back so observers are notified of the longer list.
                                val list = curriculumList.value as MutableList<Curriculum>?

                                list?.addAll(it.list)
                                curriculumList.value = list

                                itemAdapter.addData(it.list)
                            }

                            itemAdapter.loadMoreModule?.loadMoreComplete()
                        }
                        else if (requestPage == 1) {
                            // An empty first page clears the rows and the list and shows the
                            // empty view; an empty later page only ends load-more below.
                            itemAdapter.setList(null)
                            itemAdapter.setEmptyView(R.layout.empty_view_curriculum_list)
                            curriculumList.value = null
                        }


                        // Fewer items than a full page means there is nothing more to load
                        if (it.list.size < 12) {
                            itemAdapter?.loadMoreModule?.loadMoreEnd()
                        }

                    }

                    }
                    Status.ERROR -> {
                        // Rolls back the increment so the next load-more retries the failed page:
                        // a failure on page 3 leaves page at 2, and the next load-more asks for 3
                        // again.
                        page--
                        itemAdapter?.loadMoreModule?.loadMoreFail()
                        it.message?.let {
                            ToastUtils.showShortToast(it)
                        }
                    }
                }

            }

        }
    }

}
