/*
 * Drives the app's launch under Robolectric against the TestServer rule. One test stores a user
 * session and starts the welcome screen. It waits for that screen to start MainActivity and checks
 * that the stored nickname now comes from the server. It then builds MainActivity from the
 * captured intent and checks that it lands on home with the bottom bar shown. The other test
 * raises the server's version code and expects the welcome screen's new-version dialog.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.ui.activity.MainActivity;
import com.ralsavan.school.ui.activity.WelcomeActivity;
import com.ralsavan.school.utils.UserSession;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public TestServer server = new TestServer();

    @Test
    public void welcomeLogsTheStoredUserBackInAndOpensHome() {
        UserSession session = new UserSession();
        // The user is stored before the welcome screen starts, with nickname "stale name". The
        // later "Alice" check only passes if the stored user was replaced with the server's copy.
        session.setUser(new UserEntity(new UserEntity.UserInfo(1, "alice", "5550101", "+1",
                "7ABDCCBEA8473767E91378E37850D296", "stale name", null)));

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Alice", new UserSession().getUser().getUser().getNickName());

        // Robolectric only records started activities and does not launch them, so MainActivity is
        // built here from the recorded intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_nav).getVisibility());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        server.reseed("\"versionCode\":1,", "\"versionCode\":2,");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.new_version_found), message.getText().toString());
    }
}
