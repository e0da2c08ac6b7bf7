/*
 * Loads the comments of one publication page by page into both commentList and a CommentAdapter,
 * and posts comments, replies and likes through CommentRepository. Each action launches a
 * coroutine in viewModelScope and collects the repository flow. On SUCCESS it changes adapter rows
 * in place and redraws them; on ERROR it shows the message as a toast. page and publishId are
 * shared between getCommentList and the load-more listener that initLoadMore installs, so
 * initLoadMore must run before paging can advance. Posting and liking run only when a session user
 * exists.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.Comment
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.CommentRepository
import com.ralsavan.school.ui.adapter.CommentAdapter
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The methods below write rows straight into itemAdapter as well as into commentList, so the two
 * are kept in step by hand.
 */
open class CommentViewModel(
    open val commentRepository: CommentRepository,
    open val user: UserSession,
    open val itemAdapter: CommentAdapter
) : BaseViewModel() {

    //moment - comment
    val commentList: MutableLiveData<MutableList<Comment>> = MutableLiveData()

    // 监听是否有新评论
    val commentAdded: MutableLiveData<Boolean> = MutableLiveData()

    // 查询评论列表
    //当前查询评论的发布ID
    var publishId: Long = 0
        /**
         * Only getCommentList assigns this, so load-more always repeats the last id requested.
         */
        private set
    /**
     * 当前查询评论列表页码
     */
    var page: Int = 1

    /**
     * 开启加载更多加载更多
     */
    fun initLoadMore() {
        // The adapter is left pointing at this view model, with its other view model reference
        // cleared.
        itemAdapter.myCommentViewModel = null
        itemAdapter.commentViewModel = this

        ViewHelper.configureLoadMore(itemAdapter.loadMoreModule, true)
        itemAdapter.loadMoreModule?.setOnLoadMoreListener {
            // page is advanced before the request. If the request fails, the ERROR branch takes it
            // back, so a retry asks for the same page again: 2 becomes 3, the request fails, and
            // page is 2 again.
            page += 1
            getCommentList(publishId)
        }
    }

    /**
     * 加载评论列表
     * @param id 发布ID
     */
    fun getCommentList(id: Long) {
        // page is not reset here; a caller starting a fresh list must set page to 1 first, or the
        // request continues from the current page.
        this.publishId = id

        viewModelScope.launch {
            // With no session user the id is null and is still passed on.
            val userId = user.getUser()?.user?.id
            commentRepository.loadComments(id, userId, page).collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            if (it.comments.isNotEmpty()) {
                                // Page 1 replaces both the LiveData list and the adapter rows; any
                                // later page appends to them.
                                if (page == 1) {
                                    commentList.value = it.comments
                                    itemAdapter.setList(it.comments)

                                } else {
                                    // The same list instance is extended and assigned again so
                                    // observers are notified. If commentList holds null, for
                                    // example after an empty first page, the new rows reach only
                                    // the adapter.
                                    val value = commentList.value
                                    value?.addAll(it.comments)
                                    commentList.value = value
                                    itemAdapter.addData(it.comments)
                                }
                                // Clears the adapter's loading state so the next load-more can
                                // fire.
                                itemAdapter.loadMoreModule?.loadMoreComplete()
                            } else {
                                // An empty later page leaves everything as it is; only an empty
                                // first page clears the rows and commentList to null.
                                if (page == 1) {
                                    itemAdapter.setList(null)
                                    itemAdapter.setEmptyView(R.layout.view_nodata)
                                    commentList.value = null
                                }
                            }

                            // This check runs whether or not the page was empty. Fewer than 12
                            // comments ends load-more, so 5 or 0 end it while exactly 12 keeps it
                            // open.
                            if (it.comments.size < 12) {
                                itemAdapter.loadMoreModule?.loadMoreEnd()
                            }
                        }
                    }


                    Status.ERROR -> {
                        // This also runs on a failed first load: page goes from 1 to 0, and the
                        // next load-more brings it back to 1.
                        page -= 1
                        itemAdapter.loadMoreModule?.loadMoreFail()
                        resource.message?.let { error -> ToastUtils.showShortToast(error) }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * load replies list of the comment
     *
     * @param item 评论
     */
    fun getCommentReplyList(
        item: Comment,
        itemPosition: Int
    ) {
        viewModelScope.launch {
            val userId = user.getUser()?.user?.id
            // Fetches the full comment so that its replies can replace the shortened list held by
            // item.
            commentRepository.loadCommentDetail(item.id, userId).collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // The replies are cleared and then refilled from the response. If the
                            // response has no replies, item keeps an empty list. If item's own
                            // list is null, nothing is stored.
                            item.universityCommentReplies?.clear()
                            it.comment.universityCommentReplies?.let { replies ->
                                item.universityCommentReplies?.addAll(replies)
                            }
                            item.more = false

                            // The adapter is not searched, so itemPosition must still be item's
                            // row when the response arrives.
                            itemAdapter.notifyItemChanged(itemPosition)
                        }
                    }

                    Status.ERROR -> {
                        resource.message?.let { error ->
                            ToastUtils.showShortToast(error)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 发布评论
     *
     * @param publishId  发布ID
     * @param comment    评论内容
     */
    fun publishComment(publishId: Long, comment: String) {
        // With no session user, nothing is sent and nothing is shown.
        user.getUser()?.let { user ->
            viewModelScope.launch {
                commentRepository.submitComment(publishId, user.user.id, comment)
                    .collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                resource.data?.let {
                                    // The new comment is put at the top of the adapter only;
                                    // commentList is not changed.
                                    itemAdapter.addData(0, it.comment)
                                    // Set to true on every success; observers are notified each
                                    // time, even though the value is already true.
                                    commentAdded.value = true
                                    resource.message?.let { message ->
                                        ToastUtils.showShortToast(message)
                                    }
                                }
                            }

                            Status.ERROR -> resource.message?.let { error ->
                                ToastUtils.showShortToast(error)
                            }

                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * 发布二级评论
     *
     * @param publishId  发布ID
     * @param comment    评论内容
     * @param commentId  评论ID
     */
    fun publishReply(publishId: Long, comment: String, commentId: Long) {
        user.getUser()?.let { user ->
            viewModelScope.launch {
                commentRepository
                    .replyToComment(publishId, user.user.id, comment, commentId)
                    .collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                resource.data?.let { response ->
                                    // Scanned on the main thread, where the adapter's list changes.
                                    itemAdapter.data.forEachIndexed { index, item ->
                                        if (item.id == commentId) {
                                            // Every row whose id matches gets the reply at the
                                            // front of its replies and is redrawn.
                                            item.universityCommentReplies?.add(
                                                0,
                                                response.comment
                                            )
                                            itemAdapter.notifyItemChanged(index)
                                        }
                                    }
                                    // Set even when no row matched commentId.
                                    commentAdded.value = true
                                    resource.message?.let { message ->
                                        ToastUtils.showShortToast(message)
                                    }
                                }
                            }

                            Status.ERROR -> resource.message?.let { error ->
                                ToastUtils.showShortToast(error)
                            }

                            else -> {}
                        }
                    }
            }
        }
    }

    /**
     * 点赞评论
     *
     * @param addOrsub  点赞或取消点赞
     * @param item  评论
     * @param itemPosition  评论位置
     */
    fun praiseComment(addOrsub: Int, item: Comment, itemPosition: Int) {
        user.getUser()?.let { user ->
            viewModelScope.launch {
                commentRepository.likeComment(item.id, addOrsub, user.user.id).collect { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Local state changes only after the server succeeds. Starting from
                            // praiseCount 4, a value of 0 gives praise 1 and a count of 5, and a
                            // value of 1 gives praise 0 and a count of 3. Any other value leaves
                            // item unchanged, but the row is still redrawn.
                            when (addOrsub) {
                                0 -> {
                                    item.praise = 1
                                    item.praiseCount += 1
                                }

                                1 -> {
                                    item.praise = 0
                                    item.praiseCount -= 1
                                }
                            }
                            itemAdapter.notifyItemChanged(itemPosition)
                        }

                        // On failure, item's like state and count are left as they were.
                        Status.ERROR -> resource.message?.let { error ->
                            ToastUtils.showShortToast(error)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
