/*
 * Publishes the StubServer's base URL through the school.server system property before any
 * activity is built. Each screen then gets up to five seconds of main-looper time to start a
 * successor before it is photographed. The server is stopped in finally, even when a screen fails
 * to build.
 */
package com.ralsavan.school;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * The start command (README): starts the stand-in server, launches the manifest's launcher
 * activity on Robolectric, follows each activity it starts until none is started, and writes a
 * screenshot of each screen and a short log to target/start/. It drives nothing else.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        File dir = new File("target/start");
        dir.mkdirs();
        StubServer server = StubServer.start(0, "stubs/stubserver/seed.json");
        System.setProperty("school.server", server.baseUrl());
        try (PrintWriter log = new PrintWriter(new File(dir, "start.log"), "UTF-8")) {
            log.println("server: " + server.baseUrl());
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            // The loop ends once a screen starts no activity within its wait, because next[0] is
            // then still null. Screens are numbered 1, 2, 3 for the log and the PNG names.
            for (int screen = 1; intent != null; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                log.println("screen " + screen + ": " + type.getName());
                // A one-element array is used because the lambda below may only capture
                // effectively final variables. It carries the started intent out of the wait.
                Intent[] next = new Intent[1];
                // Five seconds is below waitUntil's own ten-second limit. The condition therefore
                // turns true by this deadline, and the wait ends instead of failing the run.
                long end = System.currentTimeMillis() + 5_000;
                // Lets the screen load and run its timers until it starts the next activity.
                TestServer.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                        || System.currentTimeMillis() > end);
                // The screenshot is taken after the wait, so it shows the screen after its timers
                // ran, even if it has already started the next activity.
                File png = screenshot(activity.getWindow().getDecorView(), new File(dir, "screen" + screen + ".png"));
                log.println("  screenshot: " + png.getPath());
                intent = next[0];
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            server.stop();
        }
    }

    private static File screenshot(View root, File out) throws IOException {
        // The decor view must be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
