/*
 * Loads, pages and edits the list of users the signed-in user follows, sending each page both to
 * itemAdapter and to followList. The adapter's load-more callback advances pageIndex and calls
 * loadFollowList, and refresh sets it back to 1 first. An ERROR result steps it back so the same
 * page is asked for again. Page 1 replaces the rows, later pages are appended, and a page shorter
 * than 12 ends load-more. unfollow removes a row once the repository reports success.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.MyFollowListEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.MyFollowRepository
import com.ralsavan.school.ui.adapter.MyFollowAdapter
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 我关注的人
 */
class MyFollowViewModel(private val mFollowRepository: MyFollowRepository, private val user: UserSession, val itemAdapter: MyFollowAdapter) : BaseViewModel() {

    /**
     * 1-based number of the page last asked for, shared by load-more, refresh and the error path.
     */
    private var pageIndex = 1

    val followList = MutableLiveData<List<MyFollowListEntity.MyFollowEntity>>()

    init {
        // Item animation plays only the first time each row is shown, sliding in from the bottom.
        itemAdapter.animationEnable = true
        itemAdapter.isAnimationFirstOnly = true
        itemAdapter.setViewModel(this)
        itemAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        ViewHelper.configureLoadMore(itemAdapter.loadMoreModule, true)
        itemAdapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Advanced before loading, so after page 2 is shown, a scroll to the end asks for
                // page 3.
                pageIndex++
                loadFollowList()
            }

        })
    }


    /**
     * 加载数据
     */
    fun loadFollowList() {
        // Without a signed-in user nothing is requested and the load-more state is left as it is.
        user.user?.let { userEntity ->

            // The page this request asks for: a refresh may reset pageIndex before the answer
            // comes.
            val requestPage = pageIndex
            viewModelScope.launch{
                mFollowRepository.loadMyFollows(userEntity.user.id, requestPage).collect {
                    val loadMoreModule = itemAdapter.loadMoreModule
                    // Statuses other than SUCCESS and ERROR fall through with no effect.
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.apply {
                                if (this.attentionList.size > 0) {
                                    if (requestPage == 1) {
                                        followList.value = this.attentionList
                                        itemAdapter.setList(this.attentionList)
                                    } else {
                                        // Later pages are added into the list already held, and
                                        // the same list is set again so observers are notified.
                                        val value = followList.value as MutableList<MyFollowListEntity.MyFollowEntity>?
                                        value?.addAll(this.attentionList)
                                        followList.value = value
                                        itemAdapter.addData(attentionList)
                                    }
                                    loadMoreModule?.loadMoreComplete()
                                } else {
                                    // Only an empty first page clears the rows and followList and
                                    // shows the no-data view. An empty later page keeps what is shown.
                                    if (requestPage == 1) {
                                        itemAdapter.apply {
                                            setList(null)
                                            setEmptyView(R.layout.layout_no_data)

                                        }
                                        followList.value = null
                                    }
                                }

                                // 12 is treated as the full page size: a page of 12 keeps
                                // load-more open, while a page of 5, or an empty one, marks the
                                // end.
                                if (this.attentionList.size < 12) {
                                    loadMoreModule?.loadMoreEnd()
                                }
                            }
                        }

                        Status.ERROR -> {
                            // Undoes the load-more increment, so a failed page 3 sets pageIndex
                            // back to 2 and the next load-more asks for 3 again.
                            pageIndex -= 1
                            loadMoreModule?.loadMoreFail()
                            it.message?.let { message -> ToastUtils.showShortToast(message) }
                        }
                    }
                }
            }

        }
    }

    /**
     * 刷新，从第一页重新加载
     */
    fun refresh() {
        // Resetting first makes the request take the page-1 path, which replaces the rows instead
        // of appending.
        pageIndex = 1
        loadFollowList()
    }

    /**
     * 取消关注
     */
    fun unfollow(item: MyFollowListEntity.MyFollowEntity) {
        user.user?.let { userEntity ->

            viewModelScope.launch{
                // Passes the followed user's id first and the signed-in user's id second.
                mFollowRepository.unfollow(item.attentionUserId, userEntity.user.id).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            itemAdapter.remove(item)
                            // Removing the last row leaves the list empty, so the no-data view is
                            // shown as for an empty first page.
                            if (itemAdapter.data.size <= 0) {
                                itemAdapter.setEmptyView(R.layout.layout_no_data)
                            }
                            it.message?.let { message -> ToastUtils.showShortToast(message) }
                        }
                        Status.ERROR -> {
                            it.message?.let { message -> ToastUtils.showShortToast(message) }
                        }
                    }
                }
            }

        }
    }

}
