/*
 * Gathers UI helpers shared across screens: a theme flag read from default preferences, HTML
 * wrapped in a body colored for that theme, WebView and HTML-text setup, a countdown on a
 * TextView, toolbar and load-more configuration, and a required-field check over text inputs.
 * Preferences and resources come through the application instance, which must already exist.
 */
package com.ralsavan.school.utils;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.preference.PreferenceManager;

import com.ralsavan.school.R;
import com.ralsavan.school.base.RalsavanSchoolApp;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    private ViewHelper() {
    }

    public static boolean isDarkTheme() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(
                RalsavanSchoolApp.Companion.getInstance());
        // When the "darkTheme" key was never written, the light theme is used.
        return pref.getBoolean("darkTheme", false);
    }

    /**
     * Wraps content in a body whose background and text color follow the theme. Inline black text
     * is recolored to the theme's text color so it stays readable.
     */
    public static String wrapHtmlContent(@NotNull String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        StringBuilder builder = new StringBuilder();
        if (isDarkTheme()) {
            builder.append("<body style=\"background-color: rgb(0, 0, 0);");
            builder.append("color: rgb(255, 255, 255, 0.6);\">");
            // The match is exact and case-sensitive (ignoreCase false). For example,
            // "color:rgb(0,0,0);" without spaces or "#000" is left unchanged and stays black on
            // the dark background.
            builder.append(StringsKt.replace(content,
                    "color: rgb(0, 0, 0);", "color: rgb(255, 255, 255, 0.6);", false));
        } else {
            builder.append("<body style=\"background-color: rgb(255, 255, 255);");
            builder.append("color: rgb(51, 51, 51);\">");
            builder.append(StringsKt.replace(content,
                    "color: rgb(0, 0, 0);", "color: rgb(51, 51, 51);", false));
        }

        builder.append("</body>");
        // Logs the whole wrapped page at debug level; where it goes depends on the planted Timber
        // tree.
        timber.log.Timber.d(builder.toString());
        String wrappedHtml = builder.toString();
        Intrinsics.checkNotNullExpressionValue(wrappedHtml, "builder.toString()");
        return wrappedHtml;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static void setupWebView(@NotNull WebView webView) {
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        // A wide viewport together with overview mode lays the page out at full width and zooms
        // out so it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        // A secure page loads no insecure content, and the cache is used before the network.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Cached copies are used even when expired, so a page changed on the server can show old
        // content until the cache is cleared.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Software first, then hardware: the view keeps the last one set.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Only the bars are hidden; the content can still scroll.
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    public static Spanned fromHtml(@NotNull String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        Spanned spanned;
        // Before API 24 only the legacy one-argument parser exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block elements with a single newline, while the legacy parser
            // leaves a blank line between them.
            spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(content, H\u2026l.FROM_HTML_MODE_COMPACT)");
        } else {
            spanned = Html.fromHtml(content);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(content)");
        }

        return spanned;
    }

    /**
     * Disables the view while counting and shows the whole seconds left with an "s" suffix. On
     * finish it re-enables the view and shows finishedText; a null finishedText leaves it empty.
     */
    public static void startCountdown(@NotNull final TextView textView, long millisInFuture, long interval, final String finishedText) {
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        textView.setEnabled(false);
        new CountDownTimer(millisInFuture, interval) {

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(finishedText);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                String format = "%ds";
                // Integer division truncates, so 59 500 ms left shows "59s".
                Object[] args = new Object[]{millisUntilFinished / (long) 1000};
                String text = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
                textView.setText(text);
            }
        }.start();
    }

    public static void setupToolbar(@NotNull MaterialToolbar toolbar, @StringRes int title) {
        Intrinsics.checkParameterIsNotNull(toolbar, "toolbar");
        // Sets the navigation icon only. The click action is left to the caller.
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(ResourceUtils.INSTANCE.getColor(R.color.colorOnPrimary));
        toolbar.setNavigationIcon(R.drawable.ic_cancel_24);
    }

    /**
     * A null module, as for an adapter without load-more, is ignored. Auto-load stays on, but
     * loading does not start when the items do not fill the page, and tapping the end footer does
     * nothing. Loading starts once scrolling comes within one item of the end.
     */
    public static void configureLoadMore(@Nullable com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule, boolean enable) {
        if (loadMoreModule != null) {
            loadMoreModule.setEnableLoadMore(enable);
            loadMoreModule.setAutoLoadMore(true);
            loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
            loadMoreModule.setEnableLoadMoreEndClick(false);
            loadMoreModule.setPreLoadNumber(1);
        }
    }

    /**
     * Returns true when at least one field is blank, so true means errors, not valid input. There
     * is no early exit, so every blank field shows its message at once.
     */
    public static boolean validateInputs(@NotNull TextInputLayout... textInputLayouts) {
        Intrinsics.checkParameterIsNotNull(textInputLayouts, "textInputLayouts");
        boolean hasError = false;
        TextInputLayout[] layouts = textInputLayouts;
        int count = textInputLayouts.length;

        for (int index = 0; index < count; ++index) {
            TextInputLayout inputLayout = layouts[index];
            // A layout without an EditText turns into the text "null", which is not blank, so that
            // field passes.
            if (StringsKt.isBlank(String.valueOf(inputLayout.getEditText() != null ?
                    inputLayout.getEditText().getText() : null))) {
                inputLayout.setError(ResourceUtils.INSTANCE.getString(R.string.required_field));
                hasError = true;
            } else {
                // An empty message clears any error shown on an earlier check.
                inputLayout.setError("");
            }
        }

        return hasError;
    }
}
