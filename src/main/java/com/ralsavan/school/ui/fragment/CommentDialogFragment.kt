/*
 * Shows the comments of one curriculum in a bottom sheet and lets a logged-in user post a comment
 * or a reply. onViewCreated calls initViews, which sets up the input field, the list (whose
 * adapter belongs to CommentViewModel) and the observers, and then asks the view model for the
 * list. Tapping a comment stores its id in replyId, so the next send goes to publishReply.
 * Clearing the text or a successful add sets replyId back to 0. When commentAdded fires, the count
 * in the parent screen's commentData goes up by one, the value is published again and the title is
 * redrawn.
 */
package com.ralsavan.school.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsavan.school.R
import com.ralsavan.school.databinding.FragmentDialogCommentBinding
import com.ralsavan.school.di.Injectable
import com.ralsavan.school.entity.Comment
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.viewmodel.CommentViewModel
import com.ralsavan.school.viewmodel.CurriculumDetailsViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tamsiree.rxkit.RxKeyboardTool
import com.vdurmont.emoji.EmojiParser
import javax.inject.Inject

/**
 * commentLiveData is shared with the caller: this dialog raises requestLogin on it and bumps
 * commentCount when a comment is added. Shown in the details screen's childFragmentManager; the id
 * travels in the arguments and the data in that screen's view model, so both outlive a recreation.
 */
class CommentDialogFragment() : BottomSheetDialogFragment() ,  OnItemClickListener, Injectable {

    constructor(curriculumId: Long) : this() {
        arguments = bundleOf("id" to curriculumId)
    }

    /**
     * requireArguments throws when the fragment was built with the no-argument constructor and no
     * arguments were set. If the bundle has no "id" key, getLong returns 0.
     */
    val curriculumId get() = requireArguments().getLong("id")

    /**
     * Looked up again on every access from the parent fragment's ViewModelStore, so it finds the
     * same instance the details screen holds. requireParentFragment throws if this dialog has no
     * parent fragment.
     */
    private val commentLiveData get() = ViewModelProvider(requireParentFragment())[CurriculumDetailsViewModel::class.java].commentData

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, in initViews, so mViewModelFactory must be injected before
     * the view is built.
     */
    private val viewModel: CommentViewModel by viewModels { mViewModelFactory }

    @Inject
    lateinit var mUser: UserSession

    lateinit var binding: FragmentDialogCommentBinding

    /**
     * 0 means the next send is a new top-level comment; a positive value is the id of the comment
     * being answered.
     */
    private var replyId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, and onCreate
        // runs before that.
        setStyle(STYLE_NORMAL, R.style.Custom_BottomSheet_Dialog_Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout
        binding = FragmentDialogCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // post waits until layout has run, so measuredHeight is the real content height. The sheet
        // then opens at the full height of its content, e.g. 900 px tall and peeking 900 px. The
        // `!!` throws if the parent has no BottomSheetBehavior.
        view?.run { post {
            val behavior: BottomSheetBehavior<View>? = ((parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>?
            behavior!!.setPeekHeight(measuredHeight)
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init views
        initViews()
    }

    fun initViews() {
        viewModel.initLoadMore()
        // set close listener
        binding.title.text = String.format(getString(R.string.comments), commentLiveData.value?.commentCount)
        binding.close.setOnClickListener { dismiss() }
        // send comment on IME action
        binding.inputComment.editText?.setOnEditorActionListener { view, actionId, _ ->
            RxKeyboardTool.hideKeyboard(view)//收缩软键盘
            // A logged-out user falls to the else-if branch, which dismisses and requests login;
            // any other action of a logged-in user does nothing.
            if (actionId == EditorInfo.IME_ACTION_SEND && mUser.isLoggedIn()) {
                val content = view.text.toString()

                // Returning false leaves the action unconsumed, and the typed text stays in the
                // field.
                if (content.isBlank()) {
                    return@setOnEditorActionListener false
                }

                if (replyId > 0) {
                    // Emoji become HTML decimal entities before sending, e.g. "😀" becomes
                    // "&#128512;".
                    viewModel.publishReply(curriculumId, EmojiParser.parseToHtmlDecimal(content), replyId)
                } else {
                    viewModel.publishComment(curriculumId, EmojiParser.parseToHtmlDecimal(content))
                }

                // The field is not cleared here. It is cleared in the commentAdded observer, once
                // the view model reports success.
                return@setOnEditorActionListener true
            } else if (!mUser.isLoggedIn()) {
                activity?.run {
                    RxKeyboardTool.hideSoftInput(this)//收缩软键盘
                }
                dismiss()
                //login first
                val data = commentLiveData.value
                data?.isRequestLogin = true
                // Assigning the same object again, after changing it in place, is what makes the
                // parent's observers run.
                commentLiveData.value = data

                return@setOnEditorActionListener false
            }
            false
        }
        //reset reply id if content become blank
        binding.inputComment.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The length is 0 only when the field is empty. Erasing all the text therefore
                // drops the reply target and the "@name" hint.
                if (s != null && s.length <= 0) {
                    replyId = 0
                    binding.inputComment.editText?.hint = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // set up recycler view
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        binding.recyclerView.adapter = viewModel.itemAdapter
        viewModel.itemAdapter.setEmptyView(R.layout.view_empty_comment)
        viewModel.itemAdapter.setOnItemClickListener(this)

        //监听数据变化
        viewModel.commentList.observe(
            viewLifecycleOwner,
            NoOpCommentObserver.EMPTY_OBSERVER
        )
        // The Boolean value is ignored, so every emission resets the input. For example, a count
        // of 4 becomes 5, and the title shows 5.
        viewModel.commentAdded.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                //scroll to top and reset input state
                binding.recyclerView.scrollToPosition(0)
                binding.inputComment.editText?.setText("")
                binding.inputComment.editText?.hint = ""
                replyId = 0

                // update comment count
                val data = commentLiveData.value
                data?.run {
                    data.commentCount += 1
                    commentLiveData.value = data
                    binding.title.text = String.format(getString(R.string.comments), commentLiveData.value?.commentCount)
                }
            }
        })
        // Loading starts only after the observers above are registered.
        viewModel.getCommentList(curriculumId)
    }

    //click to reply
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast assumes every item in the adapter is a Comment. The hint has the form "@" plus
        // the name plus a space.
        val comment = viewModel.itemAdapter.data[position] as Comment
        replyId = comment.id
        val hint = "@" + comment.user?.getName() + " "
        binding.inputComment.editText?.hint = hint

        //show keyboard
        context?.run {
            // The `!!` throws if the input layout has no EditText.
            RxKeyboardTool.showSoftInput(this, binding.inputComment.editText!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
