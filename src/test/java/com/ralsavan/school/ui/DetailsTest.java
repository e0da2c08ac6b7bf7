/*
 * Drives MainActivity under Robolectric against the TestServer rule to check the article and video
 * detail screens. It covers what those screens load, how like, bookmark and follow round-trip
 * through the server and undo, where a logged-out like goes, and what share sends. open() builds
 * the activity on its first call and keeps the same NavController, so later calls stack more
 * detail screens on one back stack. current() looks up the nav host's primary fragment on every
 * call, so it always answers for the latest screen. Tests that need a user call logIn() before the
 * first open() so the session exists when the screen loads.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.ui.activity.MainActivity;
import com.ralsavan.school.utils.UserSession;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.salient.artplayer.VideoView;

/** Article and video details, follow, like, bookmark and share. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Serves the data the screens fetch; its base URL is part of the expected media and share URLs
     * below.
     */
    @Rule public TestServer server = new TestServer();

    /**
     * Both stay null until the first open() and are then reused for the rest of the test.
     */
    private MainActivity main;
    private NavController nav;

    /**
     * Puts a fixed user into UserSession so that the like, bookmark and follow clicks are sent as
     * that user instead of leading to the login screen.
     */
    private static void logIn() {
        new UserSession().setUser(new UserEntity(new UserEntity.UserInfo(1, "alice", "5550101", "+1",
                "7ABDCCBEA8473767E91378E37850D296", "Alice", null)));
    }

    /** Opens a details screen the way the lists do and waits until it shows its title. */
    private View open(int destination, long id) {
        // Only the first call launches the activity; later calls navigate inside it, so the back
        // stack keeps growing.
        if (nav == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)).getNavController();
        }
        // Captured before navigating so the wait can tell the new screen from the old one, even
        // when the same destination and id are opened twice in a row.
        Fragment before = current();
        Bundle args = new Bundle();
        args.putLong("id", id);
        nav.navigate(destination, args);
        // A new primary fragment, its view and a non-empty title together mark that the details
        // have arrived and been bound.
        waitUntil(() -> current() != before && current().getView() != null
                && ((TextView) current().getView().findViewById(R.id.title)).length() > 0);
        return current().getView();
    }

    /**
     * Queried fresh on each call so lambdas passed to waitUntil see the screen that is current
     * when they run.
     */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Reads, through Robolectric's shadow, the resource the ImageView's drawable was created from,
     * so icons can be compared as R.drawable ids.
     */
    private static int icon(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anArticleShowsItsAuthorTitleBodyAndCommentCount() {
        View v = open(R.id.articleDetailsFragment, 101);
        assertEquals("Fractions made easy", ((TextView) v.findViewById(R.id.title)).getText().toString());
        assertEquals("Bob Teacher", ((TextView) v.findViewById(R.id.name)).getText().toString());
        // Robolectric's WebView renders nothing, so the body is checked in the data of the last
        // loadData call.
        assertTrue(shadowOf((WebView) v.findViewById(R.id.content)).getLastLoadData().data.contains("<p>Fractions made easy.</p>"));
        assertEquals("3", ((TextView) v.findViewById(R.id.badge)).getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.badge).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.bottom_toolbar).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.follow).getVisibility());

        View draft = open(R.id.articleDetailsFragment, 115); // status 0: no follow, no bottom bar
        assertEquals(View.GONE, draft.findViewById(R.id.follow).getVisibility());
        assertEquals(View.GONE, draft.findViewById(R.id.bottom_toolbar).getVisibility());
    }

    @Test
    public void aVideosUrlReachesThePlayerAndBackLeavesIt() {
        View v = open(R.id.videoDetailsFragment, 201);
        assertEquals("Video: counting to 100", ((TextView) v.findViewById(R.id.title)).getText().toString());
        VideoView player = v.findViewById(R.id.video_view);
        // The player gets its URL only after loading, so the test waits before comparing it.
        waitUntil(() -> player.getUrl() != null);
        assertEquals(server.server.baseUrl() + "media/v201.mp4", player.getUrl());
        assertEquals(VideoView.State.PREPARED, player.getState());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // the player is asked first
        // The up event completes the back press; after it the navigation has returned to home.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        // Release happens after leaving the screen, so it is waited for rather than asserted at
        // once.
        waitUntil(() -> player.getState() == VideoView.State.RELEASED);
    }

    @Test
    public void likeBookmarkAndFollowReachTheServerAndUndo() {
        logIn();
        View v = open(R.id.articleDetailsFragment, 102);
        assertEquals(R.drawable.ic_praise, icon(v, R.id.praise));
        v.findViewById(R.id.praise).performClick();
        // The icon changes only once the server has answered, hence a wait after each click.
        waitUntil(() -> icon(v, R.id.praise) == R.drawable.ic_praise_full);
        v.findViewById(R.id.collect).performClick();
        waitUntil(() -> icon(v, R.id.collect) == R.drawable.ic_collect_full);
        v.findViewById(R.id.follow).performClick();
        TextView follow = v.findViewById(R.id.follow);
        waitUntil(() -> follow.getText().toString().equals("Following"));

        View again = open(R.id.articleDetailsFragment, 102); // a fresh load reads the server's state
        assertEquals(R.drawable.ic_praise_full, icon(again, R.id.praise));
        assertEquals(R.drawable.ic_collect_full, icon(again, R.id.collect));
        assertEquals("Following", ((TextView) again.findViewById(R.id.follow)).getText().toString());
        again.findViewById(R.id.praise).performClick();
        waitUntil(() -> icon(again, R.id.praise) == R.drawable.ic_praise);
        again.findViewById(R.id.collect).performClick();
        waitUntil(() -> icon(again, R.id.collect) == R.drawable.ic_collect);
        again.findViewById(R.id.follow).performClick();
        waitUntil(() -> ((TextView) again.findViewById(R.id.follow)).getText().toString().equals("Follow"));

        // Video 202 has the same author as article 102, so the follow state read here shows
        // whether the unfollow reached the server.
        View video = open(R.id.videoDetailsFragment, 202); // same author: the follow was undone
        assertEquals("Follow", ((TextView) video.findViewById(R.id.follow)).getText().toString());
        View last = open(R.id.articleDetailsFragment, 102);
        assertEquals(R.drawable.ic_praise, icon(last, R.id.praise));
        assertEquals(R.drawable.ic_collect, icon(last, R.id.collect));
    }

    @Test
    public void loggedOutALikeGoesToLogin() {
        View v = open(R.id.videoDetailsFragment, 201);
        v.findViewById(R.id.praise).performClick();
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        // With no user the like leads to login, and the argument isTransitionAnim is false on that
        // entry.
        assertEquals(false, nav.getCurrentBackStackEntry().getArguments().getBoolean("isTransitionAnim"));
    }

    @Test
    public void shareSendsTheTitleAndTheCommentUrl() {
        View v = open(R.id.videoDetailsFragment, 203);
        v.findViewById(R.id.share).performClick();
        // Share starts a chooser; the shadow application hands back the next activity intent
        // started.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the title, a newline, then base URL plus the comment page with the id, e.g.
        // for 203 "Video: how plants grow\n" + base + "University/videoComment.html?id=203".
        assertEquals("Video: how plants grow\n" + server.server.baseUrl() + "University/videoComment.html?id=203",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
