package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.ui.activity.WelcomeActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    @Rule public TestServer server = new TestServer();

    @Test
    public void acceptingTheUpdateListensForTheDownloadAsSdk34Requires() throws Exception {
        // Robolectric checks the export flag only when asked, as SDK 34 does for the app's target.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            server.reseed("\"versionCode\":1,", "\"versionCode\":2,");
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }
}
