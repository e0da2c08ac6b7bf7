/*
 * Shows a lesson's details: author header, follow/praise/collect state, title, HTML body in a
 * WebView, comment badge and a video player. The view model loads the entity for the navigation
 * argument's article id, and DetailsObserver redraws the screen on each emission. Clicks on
 * follow, praise and collect check login first, then send the current flag to the view model. A
 * second LiveData, commentData, keeps the comment badge and the comment count stored in the entity
 * in step. A shared player manager is paused in onPause, released in onDestroy, and gets the first
 * chance at the back key.
 */
package com.ralsavan.school.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralsavan.school.R
import com.ralsavan.school.base.ViewBindingAppBarFragment
import com.ralsavan.school.databinding.FragmentVideoDetailsBinding
import com.ralsavan.school.entity.CurriculumDetailsEntity
import com.ralsavan.school.network.WebUrls
import com.ralsavan.school.utils.ImageLoader
import com.ralsavan.school.utils.ResourceUtils
import com.ralsavan.school.utils.UserSession
import com.ralsavan.school.utils.ViewHelper
import com.ralsavan.school.viewmodel.CurriculumDetailsViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.salient.artplayer.ui.ControlPanel

class VideoDetailsFragment : ViewBindingAppBarFragment<FragmentVideoDetailsBinding>() {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Built by the injected factory, so mViewModelFactory must be injected before viewModel is
     * first read.
     */
    private val viewModel: CurriculumDetailsViewModel by viewModels { mViewModelFactory }
    @Inject
    lateinit var mUser: UserSession
    private val navArgs: ArticleDetailsFragmentArgs by navArgs()

    /**
     * A getter rather than a stored field, so each access reads the view model's current
     * commentData.
     */
    private val commentData get() = viewModel.commentData

    init {
        // Runs in the constructor, so the back-button flag is set before any view exists.
        setShowBackButton(true)
    }

    /**
     * Returns the current login state and, when logged out, also opens the login flow, so callers
     * only continue when it returns true.
     */
    private fun ensureLoggedIn(): Boolean {
        val loggedIn = mUser.isLoggedIn()
        if (!loggedIn) {
            findNavController().navigate(VideoDetailsFragmentDirections.Companion.toLoginNavigation(false))
        }
        return loggedIn
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentVideoDetailsBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        binding.followText.setOnClickListener(this)
        binding.praiseImage.setOnClickListener(this)
        binding.collectImage.setOnClickListener(this)
        binding.commentImage.setOnClickListener(this)
        binding.shareImage.setOnClickListener(this)

        setToolbarTitle(R.string.title_video_details)

        commentData.observe(viewLifecycleOwner) {
            // The flag is cleared before navigating so the same value, delivered again to a new
            // observer, does not open login a second time.
            if (it.isRequestLogin) {
                commentData.value?.isRequestLogin = false
                findNavController().navigate(VideoDetailsFragmentDirections.Companion.toLoginNavigation(false))
            }

            commentData.value?.apply {
                // Counts of zero or less change nothing. A positive count is shown and also
                // written back into the details entity, which the comment click uses to seed
                // commentData on the next open.
                if (commentCount > 0) {
                    binding.badgeText.text = commentCount.toString()
                    viewModel.curriculumDetails.value?.commentCount = commentCount
                    binding.badgeText.visibility = View.VISIBLE
                }
            }
        }

        viewModel.curriculumDetails.observe(viewLifecycleOwner, DetailsObserver(this))
        // Loading starts after both observers are attached, so the first result already reaches
        // DetailsObserver.
        viewModel.loadCurriculumDetails(navArgs.articleId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.follow -> {
                if (ensureLoggedIn()) {
                    viewModel.curriculumDetails.value?.apply {
                        // The current 0/1 flag is passed unchanged, so the view model decides the
                        // toggle direction. Any other value sends nothing.
                        when (isAttention) {
                            0 -> {
                                viewModel.attention(findpublish.userId, 0)
                            }

                            1 -> {
                                viewModel.attention(findpublish.userId, 1)
                            }
                        }
                    }
                }
            }

            R.id.praise -> {
                if (ensureLoggedIn()) {
                    viewModel.curriculumDetails.value?.apply {
                        when (isPraise) {
                            0 -> {
                                viewModel.praise(findpublish.id, 0)
                            }

                            1 -> {
                                viewModel.praise(findpublish.id, 1)
                            }
                        }
                    }
                }
            }

            R.id.collect -> {
                if (ensureLoggedIn()) {
                    viewModel.curriculumDetails.value?.apply {
                        when (isCollect) {
                            0 -> {
                                viewModel.collect(findpublish.id, 0)
                            }

                            1 -> {
                                viewModel.collect(findpublish.id, 1)
                            }
                        }
                    }
                }
            }

            R.id.comment -> {
                // Does nothing until details have loaded. Copying the entity's count first lets
                // the dialog start from the count this screen last knew.
                viewModel.curriculumDetails.value?.let {
                    commentData.value?.commentCount = it.commentCount
                    val fragment = CommentDialogFragment(it.findpublish.id)

                    fragment.show(
                        childFragmentManager,
                        CommentDialogFragment::class.simpleName
                    )
                }
            }

            R.id.share -> {
                viewModel.curriculumDetails.value?.let {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"

                        // Shared text is the title, a newline, then commentUrl with the publish id
                        // put in by String.format, so the URL pattern must hold a placeholder that
                        // takes that id.
                        this.putExtra(
                            Intent.EXTRA_TEXT,
                            it.findpublish.title +
                                    "\n" + String.format(
                                WebUrls.instance.commentUrl,
                                it.findpublish.id
                            )
                        )
                    }
                    startActivity(Intent.createChooser(shareIntent, it.findpublish.title))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the article id as a string, so id 42 gives the transition name "42". It is set
        // before the base class handles the view.
        view.transitionName = navArgs.articleId.toString()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupPlayer(url: String) {
        // Returns without setting anything up if the fragment has no context by the time the
        // delayed call runs.
        val context = context ?: return

        binding.videoView.setUp(url)
        binding.videoView.controlPanel = ControlPanel(context)
    }


    override fun onDestroy() {
        // The WebView is blanked and its history, cache and form data cleared before destroy().
        binding.contentWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.contentWebView.clearHistory()
        binding.contentWebView.clearCache(true)
        binding.contentWebView.clearFormData()

        (binding.contentWebView.parent as ViewGroup).removeView(binding.contentWebView)
        // It is detached from its parent first, so it is not part of the view tree when destroyed.
        binding.contentWebView.destroy()

        // Releases the shared player and its view, which setupPlayer tied to this screen.
        org.salient.artplayer.MediaPlayerManager.instance().releasePlayerAndView(context)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // The shared manager keeps playing on its own, so it is paused here to stop playback while
        // the screen is hidden.
        org.salient.artplayer.MediaPlayerManager.instance().pause()
    }

    override fun onResume() {
        super.onResume()

        view?.isFocusableInTouchMode = true
        // The key listener only gets events while the view has focus, so focus is requested again
        // on each resume.
        view?.requestFocus()
        // Back key: let the player handle it first, otherwise leave this screen
        view?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!org.salient.artplayer.MediaPlayerManager.instance().backPress()) {
                        findNavController().popBackStack()
                    }
                    // A back-key press is consumed whether the player or navigation handles it.
                    // Back-key releases and all other keys return false and pass on.
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    /**
     * A separate class holding the fragment, passed as the details observer. Each emission
     * rewrites every bound view from the entity.
     */
    private class DetailsObserver(private val fragment: VideoDetailsFragment) :
        Observer<CurriculumDetailsEntity> {
        override fun onChanged(value: CurriculumDetailsEntity) {
            ImageLoader.loadImage(
                fragment.context,
                value.findpublish.user.logoUrl,
                fragment.binding.headPortraitImage
            )
            fragment.binding.nameText.text = value.findpublish.user.getName()

            fragment.apply {
                // Flags other than 0 or 1 leave the follow text and icons as they were.
                when (value.isAttention) {
                    0 -> {
                        binding.followText.text = getString(R.string.text_follow)
                    }

                    1 -> {
                        binding.followText.text = getString(R.string.text_followed)
                    }
                }

                when (value.isPraise) {
                    0 -> {
                        binding.praiseImage.setImageResource(R.drawable.selector_praise)
                    }

                    1 -> {
                        binding.praiseImage.setImageResource(R.drawable.icon_praise_prepress)
                    }
                }

                when (value.isCollect) {
                    0 -> {
                        binding.collectImage.setImageResource(R.drawable.selector_collect)
                    }

                    1 -> {
                        binding.collectImage.setImageResource(R.drawable.icon_collect_prepress)
                    }
                }
            }

            fragment.binding.titleText.text = value.findpublish.title

            // The publish content is wrapped into a full HTML page before it is loaded, and the
            // WebView is reloaded on every emission.
            fragment.binding.contentWebView.loadData(
                ViewHelper.wrapHtmlContent(value.findpublish.content),
                "text/html",
                "UTF-8"
            )

            // Like the commentData observer, a zero count leaves the badge in its current state
            // rather than hiding it.
            if (value.commentCount > 0) {
                fragment.binding.badgeText.text = value.commentCount.toString()
                fragment.binding.badgeText.visibility = View.VISIBLE
            }

            // Only status 1 shows the follow button and bottom toolbar. Any other status hides
            // both.
            if (value.findpublish.status == 1) {
                fragment.binding.followText.visibility = View.VISIBLE
                fragment.binding.bottomToolbar.visibility = View.VISIBLE
            } else {
                fragment.binding.followText.visibility = View.GONE
                fragment.binding.bottomToolbar.visibility = View.GONE
            }

            // Set up the player only once, after a short delay
            if (fragment.binding.videoView.controlPanel == null) {
                // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view
                // is destroyed during the delay. Once setupPlayer sets controlPanel, later
                // emissions skip this block.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(ResourceUtils.getInteger(R.integer.default_action_delay).toLong())
                    fragment.setupPlayer(value.findpublish.url)
                }
            }
        }
    }
}
