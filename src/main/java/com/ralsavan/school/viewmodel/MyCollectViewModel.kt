/*
 * Pages through the signed-in user's collected curricula and drives a MyCollectAdapter's load-more
 * and empty states. A shared page counter links the steps: the load-more listener raises it and
 * then loads, refresh sets it to 1 and then loads, and an error lowers it again. A result for page
 * 1 replaces both the adapter rows and collectData, and a later page appends to both. Any page
 * shorter than 12 items ends load-more. removeCollect deletes one item through the repository and
 * then drops its row from the adapter.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.Curriculum
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.MyCollectRepository
import com.ralsavan.school.ui.adapter.MyCollectAdapter
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyCollectViewModel(
    private val mCollectRepository: MyCollectRepository,
    private val user: UserSession,
    private val itemAdapter: MyCollectAdapter
) : BaseViewModel() {

    /**
     * Next page to request, counted from 1.
     */
    private var page = 1
    private val collectData: MutableLiveData<List<Curriculum>> = MutableLiveData()

    init {
        // The adapter is configured once here; the view model sets it up and keeps it, and
        // getAdapter exposes it.
        itemAdapter.animationEnable = true
        itemAdapter.isAnimationFirstOnly = true
        itemAdapter.setViewModel(this)
        itemAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        ViewHelper.configureLoadMore(itemAdapter.loadMoreModule, true)
        // The counter is raised before the load, so after page 1 is shown a scroll to the end
        // requests page 2.
        itemAdapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                page += 1
                loadCollects()
            }
        })
    }

    fun loadCollects() {
        user.getUser()?.let {
            // The page this request asks for: a refresh may reset page before the answer comes.
            val requestPage = page
            viewModelScope.launch {
                mCollectRepository.loadMyCollects(it.user.id, requestPage).collect { it ->
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { resultList ->
                                if (resultList.collectList.size > 0) {
                                    // Page 1 replaces everything; a later page is appended to both
                                    // the LiveData list and the adapter.
                                    if (requestPage == 1) {
                                        collectData.value = resultList.collectList
                                        itemAdapter.setList(resultList.collectList)
                                    } else {
                                        // The list already held is extended in place and then
                                        // assigned back, because assigning it is what notifies
                                        // observers.
                                        val list = collectData.value as MutableList<Curriculum>?
                                        list?.addAll(resultList.collectList)
                                        collectData.value = list
                                        itemAdapter.addData(resultList.collectList)
                                    }
                                    // Lets the adapter fire the next load-more once the user
                                    // reaches the end again.
                                    itemAdapter.loadMoreModule?.loadMoreComplete()
                                } else {
                                    // An empty first page clears the rows and the data and shows
                                    // the empty layout. An empty later page keeps what is shown.
                                    if (requestPage == 1) {
                                        // Clears the rows so the empty layout set next can be
                                        // shown.
                                        itemAdapter.setList(null)
                                        itemAdapter.setEmptyView(R.layout.empty_collect)
                                        collectData.value = null
                                    }
                                }
                                // A short page means there is nothing more to load
                                if (resultList.collectList.size < 12) {
                                    // Stops further load-more calls; a page of exactly 12 items
                                    // leaves load-more open, and the next request may come back
                                    // empty.
                                    itemAdapter.loadMoreModule?.loadMoreEnd()
                                }
                            }
                        }
                        Status.ERROR -> {
                            // Undoes the raise made by the listener, so the next load-more asks
                            // for the same page again; a failed page 3 sets page back to 2, and
                            // the retry requests 3.
                            page -= 1
                            itemAdapter.loadMoreModule?.loadMoreFail()
                            it.message?.let { message ->
                                ToastUtils.showShortToast(message)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Must reset the counter before loading so the result takes the page 1 branch and replaces the
     * list.
     */
    fun refresh() {
        page = 1
        loadCollects()
    }

    fun getCollectData(): MutableLiveData<List<Curriculum>> = collectData

    fun getAdapter(): MyCollectAdapter {
        return itemAdapter
    }

    fun removeCollect(item: Curriculum) {
        user.getUser()?.let {
            viewModelScope.launch {
                mCollectRepository.removeCollect(item.id, it.user.id).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The row is removed only after the repository reports success; on
                            // error the list is left as it was.
                            itemAdapter.remove(item)
                            // Removing the last row brings back the same empty layout used for an
                            // empty first page.
                            if (itemAdapter.data.size <= 0) {
                                itemAdapter.setEmptyView(R.layout.empty_collect)
                            }
                            it.message?.let { message ->
                                ToastUtils.showShortToast(message)
                            }
                        }
                        Status.ERROR -> {
                            it.message?.let { message ->
                                ToastUtils.showShortToast(message)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }
}
