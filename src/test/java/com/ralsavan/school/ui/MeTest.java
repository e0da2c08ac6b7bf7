/*
 * Checks the Me tab and the lists it opens (bookmarks, comments, follows, history and own
 * publications) under Robolectric against TestServer. It also checks that changes made in those
 * lists reach the server and survive a reload. Each test sets a session or leaves it empty, then
 * openMe() builds the activity through an ActivityController, kept so a test can pause and restart
 * it, and selects the Me tab. Views are found by id or text on the window's decor view, which
 * root() measures and lays out at 1080x1920 on every call. tap() and click() advance the main
 * looper 2100 ms before each click and idle it afterwards.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.ui.activity.MainActivity;
import com.ralsavan.school.utils.UserSession;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    /**
     * reseed replaces text in the data the server returns, which lets tests change server state
     * between loads.
     */
    @Rule public TestServer server = new TestServer();
    /**
     * Kept so a test can move the activity through pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> controller;
    private NavController nav;

    @Test
    public void aLoggedInUserSeesNameStatusAndCounts() {
        logInAlice();
        openMe();
        // Counts appear as labels such as "Articles(4)" once the server has answered.
        waitUntil(() -> shown("Articles(4)") != null);
        assertNotNull(shown("Audio(1)"));
        assertEquals("Alice", ((TextView) shown(R.id.name)).getText().toString());
        assertEquals(getString(R.string.me_auth_status_is_passed), ((TextView) shown(R.id.auth_status)).getText().toString());
        // shown() returns null for hidden views as well as absent ones, so this holds whether the
        // button is gone or just not visible.
        assertNull(shown(R.id.bt_login));
    }

    @Test
    public void nobodyLoggedInSeesTheLoginButtonAndARowOpensLogin() {
        openMe();
        assertNotNull(shown(R.id.bt_login));
        assertNull(shown(R.id.name));
        // With no user, a row opens login instead of its list.
        tap(getString(R.string.collect));
        waitUntil(() -> at(R.id.loginFragment));
    }

    @Test
    public void meReloadsWhenTheAppComesBack() throws Exception {
        logInAlice();
        openMe();
        waitUntil(() -> shown(getString(R.string.me_auth_status_is_passed)) != null);
        controller.pause().stop();
        // While the app is stopped the served pass flag goes from 1 to 0; the status reading
        // "validating" after resume shows Me loaded again.
        server.reseed("avatar_alice.png\",\"pass\":1", "avatar_alice.png\",\"pass\":0");
        controller.restart().resume();
        waitUntil(() -> shown(getString(R.string.me_auth_status_is_validating)) != null);
    }

    @Test
    public void eachMeRowOpensTheListItsLabelNames() {
        logInAlice();
        openMe();
        // Each pair is a row label and the destination that row should open.
        int[][] rows = {{R.string.collect, R.id.myCollectFragment}, {R.string.message, R.id.myCommentFragment},
                {R.string.following, R.id.myFollowFragment}, {R.string.browsing_history, R.id.browsingHistoryFragment}};
        for (int[] row : rows) {
            tap(getString(row[0]));
            waitUntil(() -> at(row[1]));
            nav.popBackStack();
            // Waiting for Me and the label again is needed because the next tap searches for that
            // row.
            waitUntil(() -> at(R.id.meFragment) && shown(getString(row[0])) != null);
        }
    }

    @Test
    public void aPublicationTakenDownMovesToTheTakenDownTab() {
        logInAlice();
        openMe();
        waitUntil(() -> shown("Articles(4)") != null);
        tap("Articles(4)");
        waitUntil(() -> at(R.id.myCurriculumMainFragment) && shown("The solar system") != null);
        // The "more" button sits beside the title in the same parent.
        click(((View) shown("The solar system").getParent()).findViewById(R.id.more));
        menuItem(getString(R.string.remove_for_shelf));
        waitUntil(() -> shown("The solar system") == null);
        TabLayout tabs = (TabLayout) shown(R.id.tabs);
        // Index 3 is the taken-down tab.
        assertEquals(getString(R.string.title_after_sale), tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(3).select();
        // The moved item shows there along with one that was already taken down.
        waitUntil(() -> shown("The solar system") != null && shown("Old notes on punctuation") != null);
    }

    @Test
    public void historyListsWhatWasOpenedAndOpensItAgain() {
        logInAlice();
        openMe();
        Bundle id = new Bundle();
        id.putLong("id", 105);
        // Opening article 105 directly records it in the browsing history.
        nav.navigate(R.id.articleDetailsFragment, id);
        waitUntil(() -> shown("Times tables tricks") != null);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        tap(getString(R.string.browsing_history));
        waitUntil(() -> shown("Times tables tricks") != null && shown("Reading a map") != null);
        tap("Times tables tricks");
        waitUntil(() -> at(R.id.articleDetailsFragment));
        // The history row reopens the same id, 105.
        assertEquals(105, nav.getCurrentBackStackEntry().getArguments().getLong("id"));
    }

    @Test
    public void removingABookmarkChangesTheServerAndTheList() {
        logInAlice();
        openMe();
        tap(getString(R.string.collect));
        waitUntil(() -> shown("Video: counting to 100") != null);
        click(((View) shown("Video: counting to 100").getParent()).findViewById(R.id.delete));
        // The bookmark was the only one, so the list falls back to its no-data text.
        waitUntil(() -> shown(getString(R.string.no_data)) != null);
        // Reopening fetches the list again, so no-data here shows the server removed it.
        reopen(getString(R.string.collect));
        waitUntil(() -> shown(getString(R.string.no_data)) != null);
        assertNull(shown("Video: counting to 100"));
    }

    @Test
    public void deletingCommentsInQuickSuccessionChangesTheServerAndTheList() throws Exception {
        logInAlice();
        openMe();
        tap(getString(R.string.message));
        waitUntil(() -> shown("Very clear, thank you.") != null && shown("Nice video!") != null);
        // The second delete is confirmed before the first answer is handled, so its row has moved
        // by the time its own answer comes.
        RecyclerView list = (RecyclerView) shown(R.id.recycler_view);
        // Both buttons are taken before any click because the rows move once the first answer is
        // handled.
        View[] deletes = {list.getChildAt(0).findViewById(R.id.delete), list.getChildAt(1).findViewById(R.id.delete)};
        // The same looper advance click() makes before its click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        for (View delete : deletes) {
            assertTrue(delete.performClick());
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Thread.sleep(500); // the server answers; the answer waits on the main looper
        }
        waitUntil(() -> shown("Nice video!") == null && shown("Very clear, thank you.") == null);
        reopen(getString(R.string.message));
        waitUntil(() -> shown(getString(R.string.no_data)) != null);
        assertNull(shown("Nice video!"));
    }

    @Test
    public void unfollowingChangesTheServerAndTheList() {
        logInAlice();
        openMe();
        tap(getString(R.string.following));
        waitUntil(() -> shown("Carol") != null);
        assertEquals(getString(R.string.following), ((com.google.android.material.appbar.MaterialToolbar) shown(R.id.tool_bar)).getTitle().toString());
        // The follow button beside the name unfollows.
        click(((View) shown("Carol").getParent()).findViewById(R.id.follow));
        waitUntil(() -> shown("Carol") == null && shown(getString(R.string.no_data)) != null);
        reopen(getString(R.string.following));
        waitUntil(() -> shown(getString(R.string.no_data)) != null);
        assertNull(shown("Carol"));
    }

    private void logInAlice() {
        new UserSession().setUser(new UserEntity(new UserEntity.UserInfo(1, "alice", "5550101", "+1",
                "7ABDCCBEA8473767E91378E37850D296", "Alice", null)));
    }

    private void openMe() {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        nav = ((NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_nav_host)).getNavController();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.meFragment);
        // The settings view being shown marks that Me is laid out.
        waitUntil(() -> at(R.id.meFragment) && shown(R.id.settings) != null);
    }

    /** Back to Me and into the same list again, which asks the server afresh. */
    private void reopen(String row) {
        // Popping and tapping again rebuilds the list, which then asks the server afresh.
        nav.popBackStack();
        waitUntil(() -> at(R.id.meFragment) && shown(row) != null);
        tap(row);
    }

    private boolean at(int destination) {
        return nav.getCurrentDestination().getId() == destination;
    }

    private View root() {
        View decor = controller.get().getWindow().getDecorView();
        // Measuring and laying out the whole window on each call makes RecyclerViews bind rows for
        // their current data before the tree is searched.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    /** The shown view with the id, or null. */
    private View shown(int id) {
        View v = root().findViewById(id);
        // isShown is false when the view or any ancestor is not visible, so hidden views count as
        // absent.
        return v != null && v.isShown() ? v : null;
    }

    /** The shown text view with the text, or null. */
    private View shown(String text) {
        return find(root(), text, false);
    }

    /** The shown text view with the text (inside a list when inList), or null. */
    private static View find(View v, String text, boolean inList) {
        // A hidden view prunes its whole subtree.
        if (!v.isShown()) return null;
        // A match is returned only while inList is false; with inList true, the flag clears just
        // below a RecyclerView, so only TextViews inside a list row match, not a toolbar title
        // with the same text.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) && !inList) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, inList && !(v instanceof RecyclerView));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    private void tap(String text) {
        waitUntil(() -> find(root(), text, true) != null);
        View row = find(root(), text, true);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    private void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // performClick returns true only when a click listener ran, so a tap that does nothing
        // fails here.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the popup menu that is showing. */
    private void menuItem(String title) {
        // The most recent popup window the app showed, from Robolectric's shadow application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // The popup's adapter items are MenuItems, matched on their titles.
            if (title.equals(String.valueOf(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle()))) {
                // The view is null; the position and the id are both i.
                items.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item has the title.
        throw new AssertionError("no menu item " + title);
    }

    private static ListView findList(View v) {
        // Depth-first search returning the first ListView found, or null.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String getString(int id) {
        // Labels come from the application's resources so they match what the screens show.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
