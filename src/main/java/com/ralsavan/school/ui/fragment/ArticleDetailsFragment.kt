/*
 * Shows one article's details. initView wires the five action buttons and two LiveData observers,
 * then asks the view model to load the article named by the navigation argument. The
 * curriculumDetails observer then renders the author, title, HTML body, toggle icons and comment
 * badge. Follow, praise and collect first go through requireLogin, then send the current 0/1 state
 * to the view model. The comment count is kept in step between curriculumDetails and commentData.
 * onDestroy tears down the WebView that holds the body.
 */
package com.ralsavan.school.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralsavan.school.R
import com.ralsavan.school.base.ViewBindingAppBarFragment
import com.ralsavan.school.databinding.FragmentArticleDetailsBinding
import com.ralsavan.school.network.WebUrls
import com.ralsavan.school.utils.ImageLoader
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.ralsavan.school.viewmodel.CurriculumDetailsViewModel
import javax.inject.Inject

class ArticleDetailsFragment : ViewBindingAppBarFragment<FragmentArticleDetailsBinding>() {

    @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var mUser: UserSession

    /**
     * Created lazily with the injected factory, so injection must finish before the first access
     * in initView.
     */
    private val viewModel: CurriculumDetailsViewModel by viewModels { mViewModelFactory }
    private val args: ArticleDetailsFragmentArgs by navArgs()
    private val commentData get() = viewModel.commentData

    init {
        setHasContainerTransform(true)
    }

    /**
     * Returns true when logged in. Otherwise it navigates to login and returns false, so the
     * caller skips its action.
     */
    private fun requireLogin(): Boolean {
        return if (!mUser.isLoggedIn()) {
            findNavController().navigate(
                ArticleDetailsFragmentDirections
                    .Companion.toLoginNavigation(false))
            false
        } else {
            true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.follow -> {
                if (requireLogin()) {
                    viewModel.curriculumDetails.value?.let {
                        // The current state is passed unchanged as the second argument; for
                        // example, isAttention 1 calls attention(userId, 1). Any value other than
                        // 0 or 1 does nothing.
                        when (it.isAttention) {
                            0 -> viewModel.attention(it.findpublish.userId, 0)
                            1 -> viewModel.attention(it.findpublish.userId, 1)
                        }
                    }
                }
            }
            R.id.praise -> {
                if (requireLogin()) {
                    viewModel.curriculumDetails.value?.let {
                        when (it.isPraise) {
                            0 -> viewModel.praise(it.findpublish.id, 0)
                            1 -> viewModel.praise(it.findpublish.id, 1)
                        }
                    }
                }
            }
            R.id.collect -> {
                if (requireLogin()) {
                    viewModel.curriculumDetails.value?.let {
                        when(it.isCollect) {
                            0 -> viewModel.collect(it.findpublish.id, 0)
                            1 -> viewModel.collect(it.findpublish.id, 1)
                        }
                    }
                }
            }
            R.id.comment -> {
                // Opening comments needs no login, and nothing opens until the details have
                // loaded.
                viewModel.curriculumDetails.value?.let {
                    // Seeds the shared data with the current count.
                    commentData.value?.commentCount = it.commentCount

                    CommentDialogFragment(
                        it.findpublish.id).show(childFragmentManager, CommentDialogFragment::class.simpleName
                    )
                }
            }
            R.id.share -> {
                viewModel.curriculumDetails.value?.let {
                    // The shared text is the title, a newline, then commentUrl formatted with the
                    // article id.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "${it.findpublish.title}\n" +
                                String.format(
                                    WebUrls.instance.commentUrl,
                                    it.findpublish.id
                                )
                        )
                    }
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            it.findpublish.title
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Loads an empty page and clears history, cache and form data before the view is released.
        binding.content.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.content.clearHistory()
        binding.content.clearCache(true)
        binding.content.clearFormData()
        (binding.content.parent as ViewGroup).removeView(binding.content)
        // The WebView is detached from its parent before destroy() is called on it.
        binding.content.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root view's transition name is the article id as text; for example, id 42 gives
        // "42".
        view.transitionName = args.articleId.toString()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentArticleDetailsBinding {
        return FragmentArticleDetailsBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.follow.setOnClickListener(this)
        binding.praise.setOnClickListener(this)
        binding.collect.setOnClickListener(this)
        binding.comment.setOnClickListener(this)
        binding.share.setOnClickListener(this)

        setToolbarTitle(R.string.app_name)

        // Observers
        commentData.observe(viewLifecycleOwner) {
            // The flag is cleared on the current value before navigating, so a repeated delivery
            // of the same object does not open login again.
            if (it.isRequestLogin) {
                commentData.value?.isRequestLogin = false
                findNavController().navigate(
                    ArticleDetailsFragmentDirections
                        .Companion.toLoginNavigation(false))
            }
            commentData.value?.let { data ->
                if (data.commentCount > 0) {
                    binding.badge.text = data.commentCount.toString()
                    viewModel.curriculumDetails.value?.let {
                        it.commentCount = data.commentCount
                    }
                    // 刷新评论数量
                    binding.badge.visibility = View.VISIBLE
                }
            }
        }

        // Each emission re-renders the whole screen, including reloading the HTML body into the
        // WebView.
        viewModel.curriculumDetails.observe(viewLifecycleOwner) {
            ImageLoader.loadImage(context, it.findpublish.user.logoUrl, binding.headPortrait)
            binding.name.text = it.findpublish.user.getName()

            // Values other than 0 or 1 leave the follow text, praise icon or collect icon as they
            // were.
            when(it.isAttention) {
                0 -> binding.follow.text = getString(R.string.follow)
                1 -> binding.follow.text = getString(R.string.attention)
            }

            when(it.isPraise) {
                0 -> binding.praise.setImageResource(R.drawable.ic_praise)
                1 -> binding.praise.setImageResource(R.drawable.ic_praise_full)
            }

            when(it.isCollect) {
                0 -> binding.collect.setImageResource(R.drawable.ic_collect)
                1 -> binding.collect.setImageResource(R.drawable.ic_collect_full)
            }

            binding.title.text = it.findpublish.title
            binding.content.loadData(
                ViewHelper.wrapHtmlContent(it.findpublish.content), "text/html", "UTF-8"
            )

            // A count of 0 leaves the badge in its previous state.
            if (it.commentCount > 0) {
                binding.badge.text = it.commentCount.toString()
                binding.badge.visibility = View.VISIBLE
            }

            // Status 1 shows the follow button and bottom toolbar; any other status hides both.
            if (it.findpublish.status == 1) {
                binding.follow.visibility = View.VISIBLE
                binding.bottomToolbar.visibility = View.VISIBLE
            } else {
                binding.follow.visibility = View.GONE
                binding.bottomToolbar.visibility = View.GONE
            }
        }
        // Called after both observers are registered, so the loaded result reaches the
        // curriculumDetails observer.
        viewModel.loadCurriculumDetails(args.articleId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
