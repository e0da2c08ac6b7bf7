/*
 * Exercises the comment sheet of an article's details screen in MainActivity under Robolectric
 * against a freshly seeded StubServer. Each test navigates to the details destination with an id
 * argument and waits for the comment badge. It then taps the comment icon and treats the newest
 * dialog as the sheet, reading both its CommentAdapter data and its laid-out rows. Several tests
 * close and reopen the sheet to confirm the server kept a post, reply or like.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.ui.activity.MainActivity;
import com.ralsavan.school.ui.adapter.CommentAdapter;
import com.ralsavan.school.utils.UserSession;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The comments sheet of a details screen (seed: comments 3, 2, 1 on article 101, newest first). */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Reseeded per test, so comments posted or liked in one test are gone in the next.
     */
    @Rule public TestServer server = new TestServer();

    private ActivityController<MainActivity> activity;

    private static void logIn() {
        new UserSession().setUser(new UserEntity(new UserEntity.UserInfo(1, "alice", "5550101", "+1",
                "7ABDCCBEA8473767E91378E37850D296", "Alice", null)));
    }

    private NavController nav() {
        return ((NavHostFragment) activity.get().getSupportFragmentManager().findFragmentById(R.id.main_nav_host)).getNavController();
    }

    private void openArticle() {
        openArticle(101);
    }

    /** Opens an article's details as the lists do and waits for its comment badge. */
    private void openArticle(long id) {
        // setup() takes the activity through create, start and resume. The controller is kept for
        // recreate().
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle args = new Bundle();
        args.putLong("id", id);
        nav().navigate(R.id.articleDetailsFragment, args);
        // A visible badge shows the details screen has bound its views before the comment icon is
        // tapped.
        waitUntil(() -> badge() != null && badge().getVisibility() == View.VISIBLE);
    }

    private TextView badge() {
        return activity.get().findViewById(R.id.badge);
    }

    /** Taps the comment icon and waits until the sheet lists n comments. */
    private void openSheet(int n) {
        // After close() the dismissed sheet is still the latest dialog. Remembering it lets the
        // wait recognise a newly opened one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.get().findViewById(R.id.comment).performClick();
        // Requiring exactly n items also waits for the first page to arrive, not just for an empty
        // adapter.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && adapter().getData().size() == n);
    }

    private static Dialog sheet() {
        return ShadowDialog.getLatestDialog();
    }

    private static CommentAdapter adapter() {
        return (CommentAdapter) ((RecyclerView) sheet().findViewById(R.id.recycler_view)).getAdapter();
    }

    /** The row at this position, scrolled into the sheet's list as a user would. */
    private static View row(int position) {
        return shown(sheet().findViewById(R.id.recycler_view), position);
    }

    private static View shown(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the wait lets
        // the scroll and any adapter updates settle.
        waitUntil(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title() {
        return text(sheet().getWindow().getDecorView(), R.id.title);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void send(String text) {
        EditText input = ((TextInputLayout) sheet().findViewById(R.id.input_comment)).getEditText();
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static void pause(long ms) {
        // Measured on SystemClock, which the looper's idleFor advances, so the pause is in app
        // time rather than wall time.
        long end = SystemClock.uptimeMillis() + ms;
        waitUntil(() -> SystemClock.uptimeMillis() > end);
    }

    private static void close() {
        sheet().findViewById(R.id.close).performClick();
        // The wait checks isShowing, since the dismissed dialog stays the latest one.
        waitUntil(() -> !sheet().isShowing());
    }

    @Test
    public void theSheetListsTheServersCommentsAndTheCount() {
        openArticle();
        openSheet(3);
        assertEquals("Comments (3)", title());
        assertEquals("Very clear, thank you.", text(row(0), R.id.comment));
        assertEquals("Alice", text(row(0), R.id.name));
        assertEquals("Thanks for sharing 😀", text(row(1), R.id.comment));
    }

    @Test
    public void moreCommentsLoadAtTheEndOfTheList() throws Exception {
        // Replaces the opening of the comments array, so 25 comments on article 102 are inserted
        // ahead of the seed's own. Their ids run 501 to 525 and their times 10:01 to 10:25.
        StringBuilder many = new StringBuilder("\"comments\": [");
        for (int i = 1; i <= 25; i++) {
            many.append(String.format("{\"id\": %d, \"publishId\": 102, \"userId\": 2, \"comment\": \"Note %d\", \"createTime\": \"2021-05-01 10:%02d:00\"},", 500 + i, i, i));
        }
        server.reseed("\"comments\": [", many.toString());
        openArticle(102);
        // The first page holds 20 of the 25, while the title already shows the server's total.
        openSheet(20);
        assertEquals("Comments (25)", title());
        pause(100); // the list checks 50 ms after a page whether it fills the sheet
        row(20); // scrolling to the footer asks for the next page
        waitUntil(() -> adapter().getData().size() == 25);
        // Comments are newest first, so Note 1, the oldest at 10:01, ends up at index 24.
        assertEquals("Note 1", adapter().getData().get(24).getComment());
    }

    @Test
    public void aPostedCommentKeepsItsEmojiAndItsCountReachesTheBadge() {
        logIn();
        openArticle();
        openSheet(3);
        send("Nice 😀");
        waitUntil(() -> adapter().getData().size() == 4);
        assertEquals("Nice 😀", text(row(0), R.id.comment));
        assertEquals("Comments (4)", title());
        // The new count also reaches the details screen's badge while the sheet is still open.
        assertEquals("4", badge().getText().toString());

        close();
        openSheet(4); // listed again from the server
        // The server returns the emoji as an HTML numeric character reference, and the row decodes
        // it back for display.
        assertEquals("Nice &#128512;", adapter().getData().get(0).getComment());
        assertEquals("Nice 😀", text(row(0), R.id.comment));
        assertEquals("Comments (4)", title());
    }

    @Test
    public void aReplyShowsUnderItsComment() {
        logIn();
        openArticle();
        openSheet(3);
        // Position 1 is the second-newest comment.
        row(1).performClick(); // replies to Carol's comment
        send("Glad you liked it");
        Comment thanks = adapter().getData().get(1);
        // The reply is added to the same Comment object in place, so the wait polls its reply
        // list.
        waitUntil(() -> thanks.getUniversityCommentReplies().size() == 2);
        // The new reply comes first in the nested list.
        View reply = shown(row(1).findViewById(R.id.recycler_view), 0);
        assertEquals("Alice:", text(reply, R.id.name));
        assertEquals("Glad you liked it", text(reply, R.id.comment));
        assertEquals("", ((TextInputLayout) sheet().findViewById(R.id.input_comment)).getEditText().getText().toString());

        close();
        openSheet(3);
        assertEquals("Glad you liked it", adapter().getData().get(1).getUniversityCommentReplies().get(0).getComment());
    }

    @Test
    public void moreRepliesLoadUnderTheirComment() {
        openArticle();
        openSheet(3);
        Comment welcome = adapter().getData().get(2);
        // Only three of the six replies arrive with the comment, and the more link offers the
        // rest.
        assertEquals(3, welcome.getUniversityCommentReplies().size());
        TextView more = row(2).findViewById(R.id.more);
        assertEquals("All 6 replies", more.getText().toString());
        more.performClick();
        waitUntil(() -> welcome.getUniversityCommentReplies().size() == 6);
        assertFalse(welcome.getMore());
        // Once all replies are loaded, getMore() is false and the row no longer contains a more
        // view.
        assertNull(row(2).findViewById(R.id.more));
    }

    @Test
    public void aLikeTogglesTheCommentsCountAndIcon() {
        logIn();
        openArticle();
        openSheet(3);
        row(0).findViewById(R.id.praise).performClick();
        waitUntil(() -> text(row(0), R.id.praise_count).equals("1"));
        // The icon is checked by the drawable resource it was created from, through Robolectric's
        // drawable shadow.
        assertEquals(R.drawable.ic_praise_full, shadowOf(((ImageView) row(0).findViewById(R.id.praise)).getDrawable()).getCreatedFromResId());

        close();
        openSheet(3); // the server kept the like
        assertEquals("1", text(row(0), R.id.praise_count));
        row(0).findViewById(R.id.praise).performClick();
        waitUntil(() -> text(row(0), R.id.praise_count).equals("0"));
        assertEquals(R.drawable.ic_praise, shadowOf(((ImageView) row(0).findViewById(R.id.praise)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loggedOutSendingGoesToLogin() {
        openArticle();
        openSheet(3);
        send("Hello");
        waitUntil(() -> nav().getCurrentDestination().getId() == R.id.loginFragment);
        // Sending while logged out closes the sheet as well as opening login.
        assertFalse(sheet().isShowing());
    }

    @Test
    public void aBlankCommentIsNotSent() {
        logIn();
        openArticle();
        openSheet(3);
        send("   ");
        // A full second of app time lets any request complete before the test checks that nothing
        // changed.
        pause(1000);
        assertEquals(true, sheet().isShowing());
        assertNull(ShadowToast.getLatestToast()); // the server would answer "Comment is empty"
        assertEquals(3, adapter().getData().size());
    }

    @Test
    public void theSheetSurvivesRecreationAndStillHandsTheCountBack() {
        logIn();
        openArticle();
        openSheet(3);
        // Rebuilds the activity. The sheet is expected to show again and reload the three
        // comments.
        activity.recreate();
        waitUntil(() -> sheet().isShowing() && adapter().getData().size() == 3);
        assertEquals("Comments (3)", title());
        send("After rotation");
        // A comment sent from the restored sheet still updates the new activity's badge.
        waitUntil(() -> "4".equals(badge().getText().toString()));
        assertEquals("Comments (4)", title());
    }
}
