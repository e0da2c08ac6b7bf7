/*
 * Shows the web page named by the navigation argument `url` in a WebView and keeps the screen in
 * step with it. The WebViewClient swaps the WebView for the `pageFault` view when a load fails,
 * and a click on that view reloads the page. It also cancels loads with certificate errors and
 * turns matching links into in-app navigation through handleDeepLink. The WebChromeClient shows
 * the page's JavaScript alert, confirm and prompt as native dialogs, and it drives the progress
 * bar and the toolbar title. While the WebView has history, the back key steps back through it,
 * and onDestroy clears and destroys the WebView.
 */
package com.ralsavan.school.ui.fragment

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralsavan.school.R
import com.ralsavan.school.base.ViewBindingAppBarFragment
import com.ralsavan.school.databinding.FragmentHtmlBinding
import com.ralsavan.school.network.WebUrls
import com.ralsavan.school.ui.adapter.type.ContentType
import com.ralsavan.school.utils.ViewHelper

class HtmlFragment : ViewBindingAppBarFragment<FragmentHtmlBinding>() {
    /**
     * Set on the WebView in initView. Both onReceivedError forms hide the WebView, and only
     * onClick shows it again.
     */
    private val webViewClient = object : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Only the page itself failing hides it; a failed image or script leaves it shown.
            if (request?.isForMainFrame == true) {
                binding.webView.visibility = View.GONE
                binding.pageFault.visibility = View.VISIBLE
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // An untrusted certificate is never passed: the load is cancelled and the user told.
            handler.cancel()
            context?.let {
                val builder = AlertDialog.Builder(it)
                builder.setMessage(getString(R.string.web_ssl_error))
                builder.setPositiveButton(R.string.ok, null)
                val dialog = builder.create()
                dialog.show()
            }
        }

        // Returning true stops the WebView from loading the link itself, while super lets it load
        // in place.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (handleDeepLink(request?.url)) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        // This older form of the error callback has no main-frame check here, so every error it
        // reports swaps to the fault view.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            binding.webView.visibility = View.GONE
            binding.pageFault.visibility = View.VISIBLE
        }

        // This is the string-URL form of the link hook. It parses the URL and applies the same
        // deep-link check as the request form.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (handleDeepLink(Uri.parse(url))) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Each JavaScript dialog hook returns true, so the WebView shows no dialog of its own. The
     * page's script waits until the JsResult is confirmed or cancelled from a button here.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle("Alert")
                    setMessage(message)
                    setPositiveButton(R.string.ok) { _, _ -> result.confirm() }
                    // The dialog cannot be dismissed by back or an outside tap, so OK is the only
                    // way to resolve the alert.
                    setCancelable(false)
                }.create().show()
            }
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            context?.let { context ->
                AlertDialog.Builder(context).apply {
                    setTitle("Confirm")
                    setMessage(message)
                    setPositiveButton(getString(R.string.ok)) { _, _ -> result.confirm() }
                    setNegativeButton(getString(R.string.cancel)) { _, _ -> result.cancel() }
                }.create().show()
            }
            return true
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult
        ): Boolean {
            context?.let { context ->
                // The page's question, and a field holding its default answer.
                val input = EditText(context).apply { setText(defaultValue) }
                AlertDialog.Builder(context).apply {
                    setTitle("Prompt")
                    setMessage(message)
                    setView(input)
                    // The text typed into the field becomes the value returned by the page's
                    // prompt().
                    setPositiveButton(R.string.ok) { _, _ -> result.confirm(input.text.toString()) }
                    setNegativeButton(R.string.cancel) { _, _ -> result.cancel() }
                }.create().show()
            }
            return true
        }

        override fun onProgressChanged(view: WebView?, progress: Int) {
            super.onProgressChanged(view, progress)
            binding.progressBar.progress = progress
            // Progress runs from 0 to 100. Any value under 100 shows the bar again, so each new
            // load shows it until it finishes.
            if (progress == 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The page's own title replaces the default title set in initView.
            appBarBinding.toolbar.title = title
        }
    }

    private val navArgs by navArgs<HtmlFragmentArgs>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHtmlBinding = FragmentHtmlBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // This is the default title until the page reports its own through onReceivedTitle.
        setToolbarTitle(R.string.web_home)
        appBarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px)

        ViewHelper.setupWebView(binding.webView)

        binding.webView.apply {

            // Downloads are handed to another app as an ACTION_VIEW intent that carries only the
            // download URL.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                Intent().also {
                    it.action = Intent.ACTION_VIEW
                    it.data = Uri.parse(url)
                }.run { this@HtmlFragment.context?.startActivity(this) }
            }

            webChromeClient = this@HtmlFragment.webChromeClient

            webViewClient = this@HtmlFragment.webViewClient

        }

        // A click on the fault view goes to onClick, which retries the load.
        binding.pageFault.setOnClickListener(this)

        loadUrl(navArgs.url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // 点击返回键返回上一页
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // The view needs focus, set on the two lines above, to receive key events. Back is
        // consumed only while the WebView can go back; returning false lets normal back handling
        // leave the fragment.
        view?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                binding.webView.goBack()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onDestroy() {
        // The WebView loads a blank page and drops its history, cache and form data. It is then
        // detached from its parent before destroy(), so the view hierarchy holds no destroyed
        // WebView.
        binding.webView.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            clearCache(true)
            clearFormData()

            (binding.webView.parent as ViewGroup).removeView(binding.webView)

            destroy()
        }
        super.onDestroy()
    }

    /**
     * A retry always reloads the original `navArgs.url`, not the last page the user reached.
     */
    override fun onClick(v: View?) {
        binding.pageFault.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        loadUrl(navArgs.url)
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    /**
     * Returns true only after navigating. The path must contain the video comment path, and both
     * `id` and `type` must be non-empty. For example, `?id=42&type=` followed by the ARTICLE value
     * opens article details for 42. A non-numeric `type` or `id` throws NumberFormatException from
     * toInt or toLong.
     */
    private fun handleDeepLink(uri: Uri?): Boolean {
        val id = uri?.getQueryParameter("id")
        val typeStr = uri?.getQueryParameter("type")
        if (uri?.path?.contains(
                WebUrls.VideoCommentPaths.instance
                    .getVideoCommentPath()
            ) == true && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(
                typeStr
            )
        ) {
            when (typeStr!!.toInt()) {
                ContentType.ARTICLE.value -> {
                    findNavController().navigate(
                        HtmlFragmentDirections.Companion.toArticleDetailsFragment(
                            id!!.toLong()
                        )
                    )
                    return true
                }
                // Video and voice content share the video details screen.
                ContentType.VIDEO.value,
                ContentType.VOICE.value -> {
                    findNavController().navigate(
                        HtmlFragmentDirections.Companion.toVideoDetailsFragment(
                            id!!.toLong()
                        )
                    )
                    return true
                }
                // QUESTION, and any type not listed, reaches return false, so the WebView loads
                // the link itself.
                ContentType.QUESTION.value -> {
                }
            }
        }
        return false
    }
}
