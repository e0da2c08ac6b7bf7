/*
 * Loads a user's browsing history page by page and feeds each page both to a LiveData list and to
 * a list adapter. The init block wires the adapter's load-more callback to advance the page and
 * fetch, while refresh resets the page to 1 first. Each fetch collects a repository flow through a
 * collector that keeps the page it asked for, so page 1 replaces the rows and later pages append
 * to them. A failed fetch steps the page back so the next load-more asks for it again.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.BrowsingHistoryEntity
import com.ralsavan.school.entity.Curriculum
import com.ralsavan.school.entity.base.Resource
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.BrowsingHistoryRepository
import com.ralsavan.school.ui.adapter.BrowsingHistoryAdapter
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BrowsingHistoryViewModel(
    private val repository: BrowsingHistoryRepository,
    private val userSession: UserSession,
    val adapter: BrowsingHistoryAdapter
) :
    BaseViewModel() {
    val historyLiveData = MutableLiveData<List<Curriculum>>()

    /**
     * Number of the next page to request; starts at 1 and is shared by refresh, load-more and the
     * error rollback.
     */
    private var page = 1

    init {
        adapter.apply {
            animationEnable = true
            isAnimationFirstOnly = true
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            ViewHelper.configureLoadMore(loadMoreModule, true)
            loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // Advances before loading so loadHistories asks for the following page, for
                    // example 1 becomes 2.
                    page++
                    loadHistories()
                }
            })
        }
    }

    fun refresh() {
        page = 1
        loadHistories()
    }

    fun loadHistories() {
        // With no signed-in user nothing is requested, and page keeps whatever value it was just
        // given.
        val user = userSession.user ?: return
        viewModelScope.launch {
            // The current page is passed to the collector here, so results are placed by the page
            // they answer even if page changes while the request runs.
            repository.loadBrowsingHistory(user.user.id, page).collect(HistoriesCollector(page))
        }
    }

    /**
     * requestPage is the page asked for: a refresh may reset page before the answer comes.
     */
    inner class HistoriesCollector(private val requestPage: Int) : FlowCollector<Resource<BrowsingHistoryEntity>> {
        override suspend fun emit(value: Resource<BrowsingHistoryEntity>) {
            when (value.status) {
                Status.SUCCESS -> {
                    value.data?.let {
                        if (it.browsingHistories.size > 0) {
                            if (requestPage == 1) {
                                historyLiveData.value = it.browsingHistories
                                adapter.setList(it.browsingHistories)
                            } else {
                                // A later page is added to the list already held in
                                // historyLiveData, and the list is then assigned back so that
                                // observers see the change.
                                val curries = historyLiveData.value as? MutableList
                                curries?.addAll(it.browsingHistories)
                                historyLiveData.value = curries
                                adapter.addData(it.browsingHistories)
                            }
                            adapter.loadMoreModule?.loadMoreComplete()
                        } else {
                            // An empty later page keeps the rows already shown; only an empty
                            // first page clears them and shows the empty view.
                            if (requestPage == 1) {
                                adapter.setList(null)
                                adapter.setEmptyView(R.layout.empty_view)
                                historyLiveData.value = null
                            }
                        }

                        // A page shorter than 12 items means there is nothing more to load
                        if (it.browsingHistories.size < 12) {
                            adapter.loadMoreModule?.loadMoreEnd()
                        }
                    }
                }
                Status.ERROR -> {
                    // Undoes the increment made by load-more, so a failed page 3 leaves page at 2
                    // and the next load-more asks for page 3 again.
                    page--
                    adapter.loadMoreModule?.loadMoreFail()
                    value.message?.let {
                        ToastUtils.showShortToast(it)
                    }
                }
                else -> {
                }
            }
        }
    }
}
