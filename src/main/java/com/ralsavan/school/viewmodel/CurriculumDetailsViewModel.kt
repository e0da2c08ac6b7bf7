/*
 * Holds one course-detail entity in LiveData and changes it through the repository.
 * loadCurriculumDetails fetches the entity, passing the session user's id or null. praise,
 * attention and collect send a toggle request only when a user is in session, then on success flip
 * the matching 0/1 flag on the loaded entity and post it again. Each call launches a coroutine in
 * viewModelScope and collects the repository flow, showing any response message as a toast on
 * success or error. The toggles need a prior successful load, because with no entity in
 * curriculumDetails the flag update is skipped.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.CommentDialogData
import com.ralsavan.school.entity.CurriculumDetailsEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.CurriculumDetailsRepository
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 课程详情ViewModel类
 */
class CurriculumDetailsViewModel(private val repository: CurriculumDetailsRepository,
                     private val userSession: UserSession) : BaseViewModel() {

    /**
     * Filled only by loadCurriculumDetails. The three toggle methods mutate this same object in
     * place rather than replacing it.
     */
    val curriculumDetails = MutableLiveData<CurriculumDetailsEntity>()

    /** Shared with the comment dialog (count back to the badge, login requests); outlives recreation. */
    val commentData = MutableLiveData(CommentDialogData())

    /**
     * 点赞课程
     * @param id 课程id
     * @param addOrSub 点赞操作，1-取消，0-点赞
     */
    fun praise(id: Long, addOrSub: Int){
        // With no user in session nothing is sent and nothing is shown, not even a toast.
        userSession.user?.let {
            viewModelScope.launch {
                // Status values other than SUCCESS and ERROR fall to the empty else branch and are
                // ignored.
                repository.praiseCurriculum(id, addOrSub, userId = it.user.id).collect { res ->
                    when(res.status){
                        Status.SUCCESS -> {
                            curriculumDetails.value?.let { entity ->
                                when(addOrSub){
                                    1 -> { //取消点赞
                                        entity.isPraise = 0
                                    }
                                    0 -> {//点赞
                                        entity.isPraise = 1
                                    }
                                }
                            }
                            // The entity was changed in place, so assigning the same reference
                            // back is what makes LiveData notify observers. Without it the view
                            // keeps the old praise state.
                            curriculumDetails.value = curriculumDetails.value
                            res.message?.also {msg->
                                ToastUtils.showShortToast(msg)
                            }
                        }
                        Status.ERROR -> {
                            res.message?.also { msg ->
                                ToastUtils.showShortToast(msg)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * 加载课程详情
     * @param id 课程id
     */
    fun loadCurriculumDetails(id: Long){
        viewModelScope.launch {
            // userId stays null when no one is logged in, so the details can load for a guest.
            var userId: Long? = null
            userSession.user?.let {
                userId = it.user?.id
            }
            repository.loadCurriculumDetails(id, userId).collect { res ->
                when(res.status){
                    Status.SUCCESS -> {
                        // A SUCCESS without data keeps the previously loaded entity.
                        res.data?.also {
                            curriculumDetails.value = it
                        }
                    }
                    Status.ERROR -> {
                        res.message?.also { msg ->
                            ToastUtils.showShortToast(msg)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 关注课程
     * @param id 课程id
     * @param addOrSub 关注操作，0-关注，1-取消
     */
    fun attention(id: Long, addOrSub: Int){
        // Same gating as praise: without a session user no request is made.
        userSession.user?.let {
            viewModelScope.launch {
                repository.attentionCurriculum(id, addOrSub, userId = it.user.id).collect { res ->
                    when(res.status){
                        Status.SUCCESS -> {
                            curriculumDetails.value?.let { entity ->
                                when(addOrSub){
                                    1 -> { //取消关注
                                        entity.isAttention = 0
                                    }
                                    0 -> {//关注
                                        entity.isAttention = 1
                                    }
                                }
                            }
                            // Re-posting the mutated entity triggers observers, as in praise.
                            curriculumDetails.value = curriculumDetails.value

                            res.message?.also {msg->
                                ToastUtils.showShortToast(msg)
                            }
                        }
                        Status.ERROR -> {
                            res.message?.also { msg ->
                                ToastUtils.showShortToast(msg)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * 收藏课程
     * @param id 课程id
     * @param addOrSub 收藏操作，1-取消，0-收藏
     */
    fun collect(id: Long, addOrSub: Int){
        // Same gating as praise: without a session user no request is made.
        userSession.user?.let {
            viewModelScope.launch {
                repository.collectCurriculum(id, addOrSub, userId = it.user.id).collect { res ->
                    when(res.status){
                        Status.SUCCESS -> {
                            curriculumDetails.value?.let { entity ->
                                when(addOrSub){
                                    1 -> { //取消收藏
                                        entity.isCollect = 0
                                    }
                                    0 -> {//收藏
                                        entity.isCollect = 1
                                    }
                                }
                            }
                            // Re-posting the mutated entity triggers observers, as in praise.
                            curriculumDetails.value = curriculumDetails.value

                            res.message?.also {msg->
                                ToastUtils.showShortToast(msg)
                            }
                        }
                        Status.ERROR -> {
                            res.message?.also { msg ->
                                ToastUtils.showShortToast(msg)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
