/*
 * Checks that Home's fourth button opens an activity list first fetched from TestServer and then
 * read from the Room cache, and that an item's sign-up button opens the enrolment page.
 * openOffline() reuses HomeTest's row() and tap() and needs main set before it is called.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static com.ralsavan.school.ui.HomeTest.row;
import static com.ralsavan.school.ui.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.ui.activity.MainActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    @Rule public TestServer server = new TestServer();

    private MainActivity main;

    /**
     * The current screen's list, looked up again on each call so it follows navigation.
     */
    private RecyclerView list() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView().findViewById(R.id.recycler_view);
    }

    /** Home's fourth button, then the first activity's title once the list has both. */
    private String openOffline() {
        waitUntil(() -> list().getAdapter().getItemCount() == 4);
        // Row 1 of home is the button list; index 3 is its fourth button.
        tap(row((RecyclerView) row(list(), 1), 3));
        // The activity list shows two entries.
        waitUntil(() -> list().getAdapter().getItemCount() == 2);
        return ((TextView) row(list(), 0).findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void activitiesComeFromTheServerThenFromRoomAndTheButtonOpensTheEnrolPage() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)).getNavController();
        assertEquals("Science fair", openOffline());

        // Within five minutes the list is read from Room: the server's new name does not show.
        server.reseed("Science fair", "Science fair 2");
        // Back to home so openOffline() starts from Home's list again.
        nav.popBackStack();
        assertEquals("Science fair", openOffline());

        // The sign-up button inside the first activity's row.
        tap(row(list(), 0).findViewById(R.id.bt_sign_up));
        assertEquals(R.id.htmlFragment, nav.getCurrentDestination().getId());
        // Base URL plus the enrol page, with the first activity's code as ac.
        String enrol = server.server.baseUrl() + "activity/enroll.html?ac=AC1001";
        // The page is checked through the shadow's last loaded URL of the web view.
        assertEquals(enrol, shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
