/*
 * Exercises the web screen that MainActivity opens through navigation, under Robolectric, where
 * the WebView renders nothing. Each test first calls open, which sets the activity and
 * NavController fields and checks the URL handed to the WebView. The test then calls the WebView's
 * client or chrome client by hand through its shadow, as a real WebView would. The tests cover a
 * link that leads to the video details screen, the fault view on a failed load, refusing an
 * untrusted certificate, and answering a page's prompt through a dialog.
 */
package com.ralsavan.school.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.network.WebUrls;
import com.ralsavan.school.ui.activity.MainActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    @Rule public TestServer server = new TestServer();

    /**
     * main and nav are set by open, so each test calls open before it reads them.
     */
    private MainActivity main;
    private NavController nav;

    /** Opens the web screen on url as the app's global action does, and returns its WebView. */
    private WebView open(String url) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)).getNavController();
        Bundle args = new Bundle();
        args.putString("url", url);
        nav.navigate(R.id.action_global_htmlFragment, args);
        // Running the main looper lets the navigation complete and the web fragment create its
        // views before the WebView is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = main.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** What the WebView hands its client for a request of the page (mainFrame) or of a part of it. */
    private static WebResourceRequest link(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary. The rest describes a plain GET that follows a
        // tap and is not a redirect.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aVideoCommentLinkOpensTheVideoDetails() {
        WebView web = open(WebUrls.instance.getAgreementUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false leaves the agreement page to the WebView. true on the next line means the app
        // handled the video comment link itself, and the id 201 in its query reaches the details
        // screen as a long argument.
        assertFalse(client.shouldOverrideUrlLoading(web, link(WebUrls.instance.getAgreementUrl(), true)));
        assertTrue(client.shouldOverrideUrlLoading(web, link(server.server.baseUrl() + "University/videoComment.html?id=201&type=2", true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.videoDetailsFragment, nav.getCurrentDestination().getId());
        assertEquals(201L, nav.getBackStackEntry(R.id.videoDetailsFragment).getArguments().getLong("id"));
    }

    @Test
    public void anErrorShowsThePageFaultAndATapRetries() {
        String url = server.server.baseUrl() + "University/videoComment.html?id=201&type=2";
        WebView web = open(url);
        View fault = main.findViewById(R.id.page_fault);
        // A failed part of the page (mainFrame false) is passed with a null error, so the client
        // has to handle a null error without failing.
        shadowOf(web).getWebViewClient().onReceivedError(web, link(server.server.baseUrl() + "img/none.png", false), null);
        assertEquals(View.VISIBLE, web.getVisibility()); // a missing image leaves the page shown
        // The older four-argument callback, reporting a failure of the page itself, is what swaps
        // the WebView for the fault view.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", url);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, fault.getVisibility());

        fault.performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, fault.getVisibility());
    }

    @Test
    public void anUntrustedCertificateCancelsTheLoadAndNoInsecurePartLoads() {
        WebView web = open(WebUrls.instance.getAgreementUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        List<String> answers = new ArrayList<>();
        shadowOf(web).getWebViewClient().onReceivedSslError(web, new SslErrorHandler() {
            public void proceed() { answers.add("proceed"); }
            public void cancel() { answers.add("cancel"); }
        }, null);
        // cancel is called right away, before the dialog is answered. Pressing the dialog's
        // positive button adds nothing, so the load never proceeds.
        assertEquals(Collections.singletonList("cancel"), answers);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("cancel"), answers);
    }

    @Test
    public void aPromptAsksThePagesQuestionAndReturnsTheAnswerTyped() {
        WebView web = open(WebUrls.instance.getAgreementUrl());
        // The receiver does nothing; the test reads the answer back from the result with
        // getStringResult.
        JsPromptResult result = new JsPromptResult(r -> { });
        shadowOf(web).getWebChromeClient().onJsPrompt(web, WebUrls.instance.getAgreementUrl(), "Your name?", "Ann", result);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your name?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog's input has no known id, so find walks the decor view to locate it.
        EditText input = find(dialog.getWindow().getDecorView());
        assertEquals("Ann", input.getText().toString());
        input.setText("Bob");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", result.getStringResult());
    }

    /**
     * Searches depth-first. It returns the view itself when it is an EditText, otherwise the first
     * EditText found among its children in order, or null when there is none. A view that is not a
     * ViewGroup skips the loop.
     */
    private static EditText find(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
