/*
 * A comment-list Observer that ignores every update, used through its one shared instance.
 */
package com.ralsavan.school.ui.fragment

import androidx.lifecycle.Observer
import com.ralsavan.school.entity.Comment

internal class NoOpCommentObserver private constructor() : Observer<List<Comment>> {
    override fun onChanged(t: List<Comment>?) {}

    companion object {
        val EMPTY_OBSERVER = NoOpCommentObserver()
    }
}
