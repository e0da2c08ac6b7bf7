/*
 * Follows an update from the welcome screen's dialog to the system installer under Robolectric.
 * After the server's version code is raised, the test accepts the dialog and checks that a
 * receiver for finished downloads was registered. It then plays out the end of the download
 * itself: it creates the APK file, marks the first DownloadManager request successful and sends
 * the completion broadcast. The install intent that follows must carry the APK type and a
 * FileProvider URI.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import java.io.File;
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
    public void acceptingTheUpdateDownloadsItAndHandsItToTheInstaller() throws Exception {
        // Robolectric checks the export flag only when asked, as SDK 34 does for the app's target.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        // The finally block clears the property even when a step throws, so other tests in the
        // same JVM don't run with the check on.
        try {
            server.reseed("\"versionCode\":1,", "\"versionCode\":2,");
            Robolectric.buildActivity(WelcomeActivity.class).setup();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The receiver can only be here if its registration passed the export-flag check turned on
        // above.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));

        // The download finishes: the APK goes to the system installer through the FileProvider.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name) + ".apk");
        // The file is created empty. createNewFile returns false if a file is already at that
        // path, and that fails the test.
        assertTrue(apk.createNewFile());
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(downloads).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ralsavan.school.fileprovider", install.getData().getAuthority());
    }
}
