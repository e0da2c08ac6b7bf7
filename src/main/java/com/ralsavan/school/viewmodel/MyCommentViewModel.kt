/*
 * Shows the signed-in user's own comments as a paged list and deletes them. The constructor hooks
 * this model into the comment adapter. Scrolling to the end of the list raises page and calls
 * loadComments, and reload starts again from page 1. Each request runs in viewModelScope and
 * collects a repository flow of results tagged with a status, keeping the commentList LiveData and
 * the adapter rows in step. page and commentList come from CommentViewModel, so the load-more
 * listener and these methods share that state.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.entity.Comment
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.CommentRepository
import com.ralsavan.school.ui.adapter.CommentAdapter
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyCommentViewModel(
    override val commentRepository: CommentRepository,
    override val user: UserSession,
    override val itemAdapter: CommentAdapter
) : CommentViewModel(commentRepository, user, itemAdapter) {

    /**
     * The adapter gets null as its comment view model and this object as its my-comment view
     * model. Rows animate only on their first display, sliding in from the bottom.
     */
    init {
        itemAdapter.apply {
            animationEnable = true
            isAnimationFirstOnly = true
            setCommentViewModel(null)
            setMyCommentViewModel(this@MyCommentViewModel)
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            ViewHelper.configureLoadMore(loadMoreModule, true)
            // Load-more raises page before fetching, e.g. from 2 to 3, so loadComments asks for
            // the next page; the error branch in loadComments takes this increase back.
            loadMoreModule?.setOnLoadMoreListener {
                page++
                loadComments()
            }
        }
    }

    /**
     * Does nothing unless a user is signed in. The server deletion runs in viewModelScope, and
     * each result the flow emits is handled as it arrives.
     */
    fun deleteComment(item: Comment, itemPosition: Int) {
        user.getUser()?.let {
            viewModelScope.launch {
                commentRepository.deleteComment(item.id).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            itemAdapter.apply {
                                // The row is removed only after the server reports success, found
                                // by the comment itself, since rows may have moved since the tap;
                                // removing the last one shows the empty layout.
                                remove(item)
                                if (data.size <= 0) {
                                    setEmptyView(R.layout.empty_default_layout)
                                }
                            }
                            it.message?.let { message ->
                                ToastUtils.showShortToast(message)
                            }
                        }
                        // On failure the row stays in place and only the server's message, if
                        // there is one, is shown. Any other status is ignored.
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

    /**
     * Fetches one page of the signed-in user's comments, using the current page. With no signed-in
     * user nothing is requested, and the load-more footer keeps its state.
     */
    fun loadComments() {
        user.getUser()?.let {
            // The page this request asks for: a refresh may reset page before the answer comes.
            val requestPage = page
            viewModelScope.launch {
                commentRepository.loadMyComments(userId = it.user.id, page = requestPage)
                    .collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                it.data?.let { comments ->
                                    if (comments.comments.size > 0) {
                                        if (requestPage == 1) {
                                            // Page 1 replaces both the LiveData and the adapter
                                            // rows, which is how reload drops earlier pages.
                                            commentList.value = comments.comments
                                            itemAdapter.setList(comments.comments)
                                        } else {
                                            // Later pages are appended to the list already held,
                                            // and that same list is set again so LiveData
                                            // observers learn of the change. The adapter gets only
                                            // the new rows.
                                            val value = commentList.value
                                            value?.addAll(comments.comments)
                                            commentList.value = value
                                            itemAdapter.addData(comments.comments)
                                        }
                                        // Marks this load as finished so the footer can fire the
                                        // load-more listener again for the next page.
                                        itemAdapter.loadMoreModule?.loadMoreComplete()
                                    } else {
                                        // An empty later page keeps what is already shown; only an
                                        // empty first page clears it and shows the empty layout.
                                        if (requestPage == 1) {
                                            itemAdapter.setList(null)
                                            itemAdapter.setEmptyView(R.layout.empty_default_layout)
                                            commentList.value = null
                                        }
                                    }
                                    // fewer than 12 items: no further pages
                                    if (comments.comments.size < 12) {
                                        itemAdapter.loadMoreModule?.loadMoreEnd()

                                    }
                                }
                            }
                            Status.ERROR -> {
                                // Takes back the listener's increase, so the next load-more asks
                                // for the same page again. For example, a failed page 3 leaves
                                // page at 2, and the retry requests 3.
                                page--
                                itemAdapter.loadMoreModule?.loadMoreFail()
                                it.message?.let { message ->
                                    ToastUtils.showShortToast(message)
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Starts over from the first page; the page-1 branch of loadComments then replaces whatever
     * was listed.
     */
    fun reload() {
        page = 1
        loadComments()
    }
}
