/*
 * Lists the signed-in user's curricula page by page under a status and type filter, and removes
 * entries from that list. The constructor binds this model to its adapter. Its load-more listener
 * raises page and calls load with the last filter, which load records in status and type. Results
 * arrive as a flow of status-tagged values collected in viewModelScope. On success the curriculums
 * LiveData and the adapter rows are updated together; on error the page is rolled back and a
 * message is shown.
 */
package com.ralsavan.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsavan.school.R
import com.ralsavan.school.base.BaseViewModel
import com.ralsavan.school.entity.Curriculum
import com.ralsavan.school.entity.MyCurriculumListEntity
import com.ralsavan.school.entity.base.Status
import com.ralsavan.school.repository.MyCurriculumRepository
import com.ralsavan.school.ui.adapter.MyCurriculumAdapter
import com.ralsavan.school.utils.ToastUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyCurriculumViewModel (
    private val myCurriculumRepository: MyCurriculumRepository,
    private val user: UserSession,
    val itemAdapter: MyCurriculumAdapter
) : BaseViewModel() {

    /**
     * Holds the whole response entity. Its universityPublishes list grows as later pages are
     * appended, and it becomes null when the first page comes back empty.
     */
    val curriculums = MutableLiveData<MyCurriculumListEntity>()
    private var page = 1
    /**
     * The last filter passed to load. Code outside can read it, but only load sets it, so
     * load-more and reload reuse it.
     */
    var status = 0
        private set
    var type = 0
        private set

    init {
        itemAdapter.apply {
            animationEnable = true
            isAnimationFirstOnly = true
            setViewModel(this@MyCurriculumViewModel)
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            ViewHelper.configureLoadMore(loadMoreModule, true)
            // Raises page first so that load asks for the next page with the stored filter; the
            // error branch in load takes this increase back.
            loadMoreModule?.setOnLoadMoreListener {
                page++
                load(status, type)
            }
        }
    }

    /**
     * The filter is recorded before the signed-in check, so even a call with no user changes what
     * later load-more and reload requests use. page is not reset here; reload is what restarts at
     * page 1.
     */
    fun load(status: Int, type: Int) {
        this.status = status
        this.type = type
        user.getUser()?.let {
            // The page this request asks for: a refresh may reset page before the answer comes.
            val requestPage = page
            viewModelScope.launch {
                myCurriculumRepository.loadMyCurriculums(it.user.id, status, type, requestPage)
                    .collect {
                        when (it.status) {
                            Status.SUCCESS -> {
                                it.data?.let { curriculumListEntity ->

                                    if (curriculumListEntity.universityPublishes.size > 0) {
                                        if (requestPage == 1) {
                                            // The first page replaces both the LiveData entity and
                                            // the adapter rows.
                                            curriculums.value = curriculumListEntity
                                            itemAdapter.setList(curriculumListEntity.universityPublishes)
                                        } else {
                                            // Later pages are added to the held entity's list, and
                                            // the entity is set again so observers are notified.
                                            // The adapter receives only the new rows.
                                            val value = curriculums.value
                                            value?.universityPublishes?.addAll(curriculumListEntity.universityPublishes)
                                            curriculums.value = value
                                            itemAdapter.addData(curriculumListEntity.universityPublishes)
                                        }
                                        // Marks this load as finished so the footer can trigger
                                        // the next page.
                                        itemAdapter.loadMoreModule?.loadMoreComplete()
                                    } else {
                                        // An empty page after the first keeps the rows already
                                        // shown; an empty first page clears them.
                                        if (requestPage == 1) {
                                            itemAdapter.setList(null)
                                            itemAdapter.setEmptyView(R.layout.empty_default_layout)
                                            curriculums.value = null
                                        }
                                    }

                                    // fewer than 12 items: no further pages
                                    if (curriculumListEntity.universityPublishes.size < 12) {
                                        itemAdapter.loadMoreModule?.loadMoreEnd()
                                    }
                                }
                            }
                            Status.ERROR -> {
                                // Rolls back the listener's increase. For example, a failed page 4
                                // leaves page at 3, so the next load-more asks for 4 again.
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
     * Restarts from page 1 with the filter last given to load.
     */
    fun reload() {
        page = 1
        load(status, type)
    }


    /**
     * The status argument is sent to the repository together with the id, and it is separate from
     * the stored filter. The row is removed only after the server reports success, and removing
     * the last row shows the empty layout.
     */
    fun removeCurriculum(item: Curriculum, status: Int) {
        user.getUser()?.let {
            viewModelScope.launch {
                myCurriculumRepository.removeCurriculum(item.id, status).collect {
                    when (it.status) {
                        Status.SUCCESS -> {
                            itemAdapter.remove(item)
                            if (itemAdapter.data.size <= 0) {
                                itemAdapter.setEmptyView(R.layout.empty_default_layout)
                            }
                            it.message?.let { message ->
                                ToastUtils.showShortToast(message)
                            }
                        }
                        // On failure the row stays and only the message is shown; any other status
                        // is ignored.
                        Status.ERROR -> {
                            it.message?.let { message ->
                                ToastUtils.showShortToast(message)
                            }
                        }
                    }
                }
            }
        }
    }
}
