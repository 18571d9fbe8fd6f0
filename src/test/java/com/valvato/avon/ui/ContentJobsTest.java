/*
 * Runs the main screen and its content with a logged-in representative from Screen.loggedIn:
 * bottom navigation, the feed and its detail screen, brochures, the recruit page and the drawer's
 * info pages. setUp calls Backend.start() and clears every Room table before each test. Small
 * helpers find the fragment in main_container, collect row titles from a RecyclerView and pull the
 * text out of a share chooser, so each test can check both what is shown and what gets sent.
 */
package com.valvato.avon.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valvato.avon.Backend;
import com.valvato.avon.R;
import com.valvato.avon.Screen;
import com.valvato.avon.data.room.AppDatabase;
import com.valvato.avon.data.room.RoomDataSource;
import com.valvato.avon.data.room.entities.BrochureEntity;
import com.valvato.avon.domain.repository.FeedRepository;
import com.valvato.avon.ui.activities.BrochureDetailActivity;
import com.valvato.avon.ui.activities.DrawerActivity;
import com.valvato.avon.ui.activities.FeedDetailActivity;
import com.valvato.avon.ui.activities.InfoActivity;
import com.valvato.avon.ui.activities.MainActivity;
import com.valvato.avon.ui.fragments.BrochureFragment;
import com.valvato.avon.ui.fragments.FeedFragment;
import com.valvato.avon.ui.fragments.LeadCaptureFragment;
import com.valvato.avon.ui.fragments.ProfileFragment;
import com.valvato.avon.ui.fragments.ProspectFragment;
import com.valvato.avon.ui.fragments.RecruitFragment;
import com.valvato.avon.ui.presenters.FeedPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.valvato.avon.Screen.await;
import static com.valvato.avon.Screen.awaitText;
import static com.valvato.avon.Screen.next;
import static com.valvato.avon.Screen.row;
import static com.valvato.avon.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen and the content jobs, logged in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    /**
     * Application context, reset in each setUp.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        AppDatabase.getInstance(app).clearAllTables();
    }

    private static Fragment shown(MainActivity main) {
        // Whatever fragment currently fills main_container, which bottom navigation and the
        // toolbar menu replace.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Row 0 is read through Screen.row before the list is returned, so callers use a list
        // whose first row has been fetched.
        row(list, 0);
        return list;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Loops over the adapter's full count and reads text_title from each row through
        // Screen.row, so rows off the screen count too; the 30-brochure check relies on this.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(((TextView) row(list, i).findViewById(R.id.text_title)).getText().toString());
        return titles;
    }

    /** The text that the last share (through the system chooser) sends. */
    private static String shared(Activity activity) {
        // A share is expected to start the system chooser wrapping an ACTION_SEND intent; the
        // result is the EXTRA_TEXT of that inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void mainScreenNavigatesBetweenItsFragments() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        assertTrue(shown(main) instanceof FeedFragment);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // The two arrays are parallel: tapping items[i] must show an instance of fragments[i]. The
        // list ends on the feed, so the loop leaves the screen as it started.
        int[] items = {R.id.navigation_brochure, R.id.navigation_recruit, R.id.navigation_lead_capture, R.id.navigation_prospect_list, R.id.navigation_feed};
        Class<?>[] fragments = {BrochureFragment.class, RecruitFragment.class, LeadCaptureFragment.class, ProspectFragment.class, FeedFragment.class};
        for (int i = 0; i < items.length; i++) {
            tap(navigation.findViewById(items[i]));
            assertEquals(fragments[i], shown(main).getClass());
        }
        // Switching the tab from code must also select the navigation item, not only swap the
        // fragment.
        main.changeBottomNavigation(R.id.navigation_prospect_list);
        Screen.idle();
        assertEquals(R.id.navigation_prospect_list, navigation.getSelectedItemId());
        assertTrue(shown(main) instanceof ProspectFragment);

        shadowOf(main).clickMenuItem(R.id.action_profile);
        Screen.idle();
        assertTrue(shown(main) instanceof ProfileFragment);
        shadowOf(main).clickMenuItem(R.id.action_menu);
        // The menu action opens the drawer as a separate activity rather than a fragment.
        next(main, DrawerActivity.class);
    }

    @Test
    public void feedListShowsActiveItemsFromTheServerAndKeepsThem() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        RecyclerView feed = list(main, R.id.recycler_feed);
        // The list shows four titles in this order, while the feed table holds five rows, so one
        // stored item is not listed.
        assertEquals(Arrays.asList("Campaign 1 orders close on Friday", "New lipstick shades", "How to share a brochure",
                "Welcome to the representatives' feed"), titles(feed));
        assertEquals(5, AppDatabase.getInstance(app).feedDao().getFeedList().blockingFirst().size());

        // An empty page from the server shows the stored list.
        FeedFragment fragment = (FeedFragment) shown(main);
        // A second presenter is built on the same Room and REST sources and bound to the shown
        // fragment, so the test can drive it directly.
        FeedPresenter presenter = new FeedPresenter(new FeedRepository(new RoomDataSource(AppDatabase.getInstance(app)), Backend.restDataSource(app)));
        presenter.bindView(fragment);
        fragment.showFeedList(new ArrayList<>());
        // An empty list hides the RecyclerView.
        assertEquals(View.GONE, feed.getVisibility());
        presenter.loadFeedList("", 9, 200);
        // The await polls until the list is visible again with the same four items shown earlier.
        await("the stored feed", () -> feed.getVisibility() == View.VISIBLE && feed.getAdapter().getItemCount() == 4);
    }

    @Test
    public void feedListShowsTheErrorWhenTheServerFails() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        // The API base URL property is changed after login, and the feed is then reloaded by
        // leaving the tab and coming back, so that request fails.
        System.setProperty("api.base_url", "http://127.0.0.1:9/");
        tap(main.findViewById(R.id.navigation_brochure));
        tap(main.findViewById(R.id.navigation_feed));
        awaitText(main, "Unable to reach the server.");
        // On that failure the error text is shown and the feed list stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.recycler_feed).getVisibility());
    }

    @Test
    public void feedItemOpensItsDetailAndShares() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        RecyclerView feed = list(main, R.id.recycler_feed);
        tap(row(feed, 1).findViewById(R.id.view_share));
        // Sharing an image item sends its image URL as the text.
        assertEquals("https://example.com/images/lipstick.jpg", shared(main));

        tap(row(feed, 1));
        FeedDetailActivity image = next(main, FeedDetailActivity.class);
        // The detail screen gets the item's id as a string extra; the second row carries id "4".
        assertEquals("4", image.getIntent().getStringExtra("id"));
        awaitText(image, "New lipstick shades");
        // For an image item the container view is visible, and the detail's own share sends the
        // same URL as the list row.
        assertEquals(View.VISIBLE, image.findViewById(R.id.container).getVisibility());
        tap(image, R.id.view_share);
        assertEquals("https://example.com/images/lipstick.jpg", shared(image));

        // A video link's further parameters stay out of the embedded id, in list and detail.
        assertTrue(shadowOf((WebView) row(feed, 2).findViewById(R.id.web_video)).getLastLoadData().data.contains("embed/aqz-KE-bpKQ\""));
        tap(row(feed, 2));
        FeedDetailActivity video = next(main, FeedDetailActivity.class);
        awaitText(video, "How to share a brochure");
        assertEquals(View.VISIBLE, video.findViewById(R.id.web_video).getVisibility());
        assertTrue(shadowOf((WebView) video.findViewById(R.id.web_video)).getLastLoadData().data.contains("embed/aqz-KE-bpKQ\""));

        tap(row(feed, 0));
        FeedDetailActivity text = next(main, FeedDetailActivity.class);
        awaitText(text, "Send your Campaign 1 orders before Friday.");
        // A text-only item shows its body text, and its video view is hidden.
        assertEquals(View.GONE, text.findViewById(R.id.web_video).getVisibility());
    }

    @Test
    public void brochuresShowActiveOnesShareAndOpenTheirPage() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        tap(main.findViewById(R.id.navigation_brochure));
        RecyclerView grid = list(main, R.id.recycler_brochure);
        // Two brochures are listed, in this order.
        assertEquals(Arrays.asList("Campaign 1 brochure", "Holiday gift guide"), titles(grid));

        tap(row(grid, 1).findViewById(R.id.view_share));
        // Sharing a brochure sends the URL of its page.
        assertEquals("https://example.com/brochures/gifts", shared(main));

        tap(row(grid, 0));
        BrochureDetailActivity page = next(main, BrochureDetailActivity.class);
        WebView web = page.findViewById(R.id.webview);
        await("the brochure page", () -> "https://example.com/brochures/c1".equals(shadowOf(web).getLastLoadedUrl()));
        // The progress bar stays visible until the web client reports the page finished; the call
        // is made by hand because no page really loads under Robolectric.
        assertEquals(View.VISIBLE, page.findViewById(R.id.progress_bar).getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://example.com/brochures/c1");
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());

        // Scrolling a long grid and back shows each brochure's own title on its row.
        List<BrochureEntity> many = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            // Thirty brochures that differ only in id and title, so a wrong title on a reused row
            // would show as a mismatch.
            many.add(new BrochureEntity("b" + i, "Brochure " + i, null, null, "", null, null, "1", null, null, null, "1"));
            expected.add("Brochure " + i);
        }
        ((BrochureFragment) shown(main)).showBrochureList(many);
        assertEquals(expected, titles(grid));
        // Row 0 is read again after titles has walked to the end, so it checks the first row once
        // the list has scrolled back.
        assertEquals("Brochure 0", ((TextView) row(grid, 0).findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void recruitPageLoadsAndItsSpinnerGoes() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        tap(main.findViewById(R.id.navigation_recruit));
        WebView web = main.findViewById(R.id.webview);
        // The recruit tab loads a page whose URL ends with "/becomearep_m.html", with JavaScript
        // turned on.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/becomearep_m.html"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        View spinner = main.findViewById(R.id.progress_bar);
        // As with brochures, the spinner is visible until onPageFinished is called by hand.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void drawerEntriesOpenTheirInfoPages() throws Exception {
        MainActivity main = Screen.loggedIn(app);
        shadowOf(main).clickMenuItem(R.id.action_menu);
        DrawerActivity drawer = next(main, DrawerActivity.class);
        RecyclerView menu = list(drawer, R.id.recycler_menu);
        String[] pages = {"About AVON", "Our History", "Our Mission", "Philanthropy", "Terms of Service", "Privacy Policy"};
        // Parallel to pages: whether each info page's container has a background image set.
        boolean[] banners = {true, false, true, true, false, false};
        for (int i = 0; i < pages.length; i++) {
            // Row 0 of the drawer menu is skipped here, so page i sits at row i + 1.
            tap(row(menu, i + 1));
            InfoActivity info = next(drawer, InfoActivity.class);
            assertEquals(pages[i], ((TextView) info.findViewById(R.id.text_title)).getText().toString());
            assertTrue(((TextView) info.findViewById(R.id.text_content)).getText().length() > 100);
            assertEquals(banners[i], info.findViewById(R.id.container).getBackground() != null);
            boolean video = info.findViewById(R.id.web_video).getVisibility() == View.VISIBLE;
            // Only the first page, "About AVON", shows its video view.
            assertEquals(i == 0, video);
        }
        tap(row(menu, 0));
        // Tapping row 0 starts no activity.
        assertFalse(shadowOf(drawer).peekNextStartedActivity() != null);
        // Row 7 holds the version line itself, so it is read as a TextView directly.
        assertEquals("Version 1", ((TextView) row(menu, 7)).getText().toString());
    }
}
