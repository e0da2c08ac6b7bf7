/*
 * Launches MainActivity under Robolectric against TestServer and checks the home feed. It covers
 * the feed's four rows, the banner and its indicators, the button row leading to a paged article
 * list, and when the bottom navigation bar shows. row() and tap() drive RecyclerViews by scrolling
 * and idling the main looper so view holders exist before they are used, and OfflineTest reuses
 * both. top() and list() look up the nav host's current fragment on each call, so they follow
 * navigation, and they need launch() to have set main first.
 */
package com.ralsavan.school.ui;

import static com.ralsavan.school.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belveto.bannerlibrary.BannerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsavan.school.R;
import com.ralsavan.school.TestServer;
import com.ralsavan.school.ui.activity.MainActivity;
import com.ralsavan.school.ui.adapter.ImageViewAdapter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule public TestServer server = new TestServer();

    private MainActivity main;

    /**
     * Builds a fresh activity, keeps it in main for top() and list(), and returns its
     * NavController.
     */
    private NavController launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)).getNavController();
    }

    /** The view of the screen on top. */
    private View top() {
        // The primary navigation fragment of the nav host's child fragment manager is the current
        // destination.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The screen's own list (its first recycler_view). */
    private RecyclerView list() {
        // findViewById checks a parent before its children, so the screen's own list is found
        // before any list nested in its rows.
        return top().findViewById(R.id.recycler_view);
    }

    /**
     * Scrolling and then idling lets layout create the holder; without the idle
     * findViewHolderForAdapterPosition can return null and this throws.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idling after the click lets posted work such as navigation finish before the caller asserts.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheServersFeedAndItsTapsOpenTheirScreens() {
        NavController nav = launch();
        // Home has four rows: the banner at 0, the buttons at 1, "New" at 2 and "Featured" at 3.
        waitUntil(() -> list().getAdapter().getItemCount() == 4);
        RecyclerView home = list();
        assertEquals("New", title(row(home, 2), R.id.title));
        assertEquals("Featured", title(row(home, 3), R.id.title));
        RecyclerView featured = row(home, 3).findViewById(R.id.recycler_view);
        assertEquals("Start here", title(row(featured, 0), R.id.featured_title));
        assertEquals("Fractions made easy", title(row(featured, 0), R.id.title));
        RecyclerView news = row(home, 2).findViewById(R.id.recycler_view);
        assertEquals(6, news.getAdapter().getItemCount());
        assertEquals("Shapes and angles", title(row(news, 0), R.id.title));

        BannerView banner = row(home, 0).findViewById(R.id.banner_view);
        // The pager's first child is taken as the RecyclerView holding the banner pages, so row()
        // can reach the page now shown.
        RecyclerView pages = (RecyclerView) banner.getMViewPager().getChildAt(0);
        tap(row(pages, banner.getMViewPager().getCurrentItem()));
        assertEquals(R.id.htmlFragment, nav.getCurrentDestination().getId());
        // Tapping a banner page opens the HTML screen with the comment-page URL for id 201 and
        // type 2.
        assertEquals(server.server.baseUrl() + "University/videoComment.html?id=201&type=2",
                nav.getBackStackEntry(R.id.htmlFragment).getArguments().getString("url"));

        nav.popBackStack();
        // Coming back recreates home's view, so the list may be missing for a moment and is waited
        // for with its four rows again.
        waitUntil(() -> list() != null && list().getAdapter().getItemCount() == 4);
        tap(row(row(list(), 2).findViewById(R.id.recycler_view), 0));
        assertEquals(R.id.articleDetailsFragment, nav.getCurrentDestination().getId());
        // The first "New" item is article 114.
        assertEquals(114L, nav.getBackStackEntry(R.id.articleDetailsFragment).getArguments().getLong("id"));
    }

    @Test
    public void theBannerHasOneIndicatorAPageAfterARefreshAndWhenBuiltInCode() throws Exception {
        launch();
        waitUntil(() -> list().getAdapter().getItemCount() == 4);
        assertEquals(3, indicators((BannerView) row(list(), 0).findViewById(R.id.banner_view)));
        // Pulled to refresh: the row is bound again, and its banner started again.
        SwipeRefreshLayout swipe = top().findViewById(R.id.swipe_refresh);
        // SwipeRefreshLayout gives no public way to fire its listener, so reflection reads the
        // private mListener and calls it as a pull would, after setRefreshing(true).
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> !swipe.isRefreshing());
        // Still three after the rebind, so a refresh does not add a second set of indicators.
        assertEquals(3, indicators((BannerView) row(list(), 0).findViewById(R.id.banner_view)));

        // A banner built in code: an empty list gives no indicators, and binding again with two
        // images gives two, so each bind replaces the earlier ones.
        BannerView built = new BannerView(main);
        built.bindAdapter(new ImageViewAdapter(main, new ArrayList<>())).start();
        assertEquals(0, indicators(built));
        built.bindAdapter(new ImageViewAdapter(main, Arrays.asList("img/banner1.png", "img/banner2.png"))).start();
        assertEquals(2, indicators(built));
    }

    private static int indicators(BannerView banner) {
        return ((ViewGroup) banner.findViewById(R.id.bottom_indicator_layout)).getChildCount();
    }

    @Test
    public void anArticleListLoadsPageByPageStopsAtTheLastAndOpensARow() {
        NavController nav = launch();
        waitUntil(() -> list().getAdapter().getItemCount() == 4);
        // Row 1 is itself the RecyclerView of buttons; its third button is "Articles".
        RecyclerView buttons = (RecyclerView) row(list(), 1);
        assertEquals("Articles", title(row(buttons, 2), R.id.title));
        tap(row(buttons, 2));
        assertEquals(R.id.curriculumListFragment, nav.getCurrentDestination().getId());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list().getAdapter();
        // The first page holds 12 articles.
        waitUntil(() -> adapter.getData().size() == 12);
        assertEquals("Articles", ((Toolbar) top().findViewById(R.id.tool_bar)).getTitle().toString());

        row(list(), adapter.getItemCount() - 1); // the load-more row comes into view
        // The second page brings the total to 14, and the End status means no further page will be
        // asked for.
        waitUntil(() -> adapter.getData().size() == 14);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals("Reading a map", title(row(list(), 12), R.id.title));
        tap(row(list(), 12));
        assertEquals(R.id.articleDetailsFragment, nav.getCurrentDestination().getId());
        // Position 12 is the first row of the second page and opens article 102.
        assertEquals(102L, nav.getBackStackEntry(R.id.articleDetailsFragment).getArguments().getLong("id"));
    }

    @Test
    public void theBottomBarShowsOnItsThreeDestinationsAndHidesOnDetails() {
        NavController nav = launch();
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav);
        // Home comes last so that the home action used below starts from its own destination.
        for (int id : new int[] {R.id.categoryFragment, R.id.meFragment, R.id.homeFragment}) {
            bar.setSelectedItemId(id);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past any slide
            assertEquals(id, nav.getCurrentDestination().getId());
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
        Bundle args = new Bundle();
        args.putLong("id", 201);
        nav.navigate(R.id.action_homeFragment_to_videoDetailsFragment, args);
        // The bar hides on a details screen and shows again once it is popped.
        waitUntil(() -> bar.getVisibility() == View.GONE);
        nav.popBackStack();
        waitUntil(() -> bar.getVisibility() == View.VISIBLE);
    }
}
