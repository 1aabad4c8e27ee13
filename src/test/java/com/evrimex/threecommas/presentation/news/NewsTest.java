package com.evrimex.threecommas.presentation.news;

import static com.evrimex.threecommas.presentation.ScreenDriver.tapInRow;
import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static com.evrimex.threecommas.presentation.ScreenDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import articles.ArticleItem;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.NewsRepo;

import delegation.DelegationAdapter;

import feed.NewsSource;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;
import toothpick.Toothpick;

/**
 * The news tab: the feed read from the sites' RSS, and the sources screen that chooses which sites feed it; with
 * none chosen the feed says so.
 */
@RunWith(AppTestRunner.class)
public class NewsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        System.clearProperty("standin.url");
        server.stop();
    }

    // The main screen of a new user, and its news tab tapped.
    private static SingleFragmentActivity openNewsTab(String email) throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        Finger.tap(main.findViewById(R.id.action_news));
        // The feed's recycler exists only once the news fragment's view is created.
        until("no news tab", () -> main.findViewById(R.id.news_recycler) != null);
        return main;
    }

    @Test
    public void theNewsTabShowsTheFeedsItems() throws InterruptedException {
        SingleFragmentActivity activity = openNewsTab("news@example.org");

        View feed = activity.findViewById(R.id.news_recycler);
        // feed is captured once, so the wait relies on this view staying the feed's. isShown needs
        // it and each ancestor to be visible.
        until("no news item", () -> feed != null && feed.isShown() && withText(feed, server.store.news.get(0)[0]) != null);
    }

    @Test
    public void aSourceSwitchedOffLeavesTheFeed() throws InterruptedException {
        SingleFragmentActivity activity = openNewsTab("sources@example.org");
        NewsRepo repo = Toothpick.openScope(RootScope.class).getInstance(NewsRepo.class);
        // Enables exactly the two named sources and disables every other, one call per source, so
        // the starting state does not rest on defaults or earlier tests.
        for (NewsSource source : NewsSource.values()) {
            repo.setSourceEnabled(source == NewsSource.COIN_DESK || source == NewsSource.BLOCKONOMI, source);
        }
        Finger.tap(feed(activity).findViewById(R.id.action_prefs));

        // The user scrolls the list to the source.
        until("no sources listed", () -> activity.findViewById(R.id.news_sources_recycler) instanceof RecyclerView shown && shown.getAdapter() != null
                && shown.getAdapter().getItemCount() == NewsSource.all().length);
        RecyclerView list = activity.findViewById(R.id.news_sources_recycler);
        // Rows off screen are not bound, so the list is scrolled to the source's index in all()
        // before its row is looked up.
        list.scrollToPosition(List.of(NewsSource.all()).indexOf(NewsSource.COIN_DESK));
        until("no sources screen", () -> withText(list, NewsSource.COIN_DESK.label) != null);
        tapInRow(list, NewsSource.COIN_DESK.label, R.id.list_item_switch_with_icon_button);
        // After one of the two is switched off, the repository must list only the other.
        // blockingFirst reads its current value synchronously.
        assertEquals(List.of(NewsSource.BLOCKONOMI), repo.enabledSources().blockingFirst());

        activity.onBackPressed();
        // Rows show their source's label, so the feed must show the remaining source's label and
        // not the one switched off.
        until("the feed shows CoinDesk or not Blockonomi", () -> {
            View feed = activity.findViewById(R.id.news_recycler);
            return feed != null && feed.isShown() && withText(feed, NewsSource.BLOCKONOMI.label) != null
                    && withText(feed, NewsSource.COIN_DESK.label) == null;
        });
    }

    // The user comes back to the news tab from the dashboard; the tab bar stays, and the toolbar's item opens the sources.
    @Test
    public void theToolbarsSourcesItemOpensTheSourcesScreen() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "toolbar@example.org");
        // Taps news, then dashboard, then news again, settling five rounds after each tap, so the
        // news tab is reached a second time.
        for (int tab : new int[] {R.id.action_news, R.id.action_dashboard, R.id.action_news}) {
            Finger.tap(main.findViewById(tab));
            for (int i = 0; i < 5; i++) {
                SignedInMain.settle();
            }
        }
        // The main fragment must still fill the container, which shows that leaving and returning
        // did not replace the main screen. The news fragment must also be visible inside it.
        until("the news tab left the main screen", () -> main.getSupportFragmentManager().findFragmentById(R.id.single_fragment_container) instanceof MainFragment
                && SignedInMain.find(main, NewsFragment.class) != null && SignedInMain.find(main, NewsFragment.class).isVisible());

        Finger.tap(SignedInMain.find(main, NewsFragment.class).requireView().findViewById(R.id.action_prefs));

        until("no sources screen", () -> SignedInMain.find(main, NewsSourcesFragment.class) != null
                && SignedInMain.find(main, NewsSourcesFragment.class).isVisible()
                && withText(SignedInMain.find(main, NewsSourcesFragment.class).requireView(), NewsSource.all()[0].label) != null);
    }

    // From the main screen: the user switches the feed's one source off and comes back to the feed.
    @Test
    public void withEverySourceSwitchedOffTheFeedSaysSoInsteadOfItsOldArticles() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "nosources@example.org");
        NewsSource only = NewsSource.all()[0];
        NewsRepo repo = Toothpick.openScope(RootScope.class).getInstance(NewsRepo.class);
        for (NewsSource source : NewsSource.values()) {
            // Leaves only the first source of all() enabled.
            repo.setSourceEnabled(source == only, source);
        }
        Finger.tap(main.findViewById(R.id.action_news));
        until("no articles", () -> feed(main) != null && withText(feed(main), only.label) != null);

        Finger.tap(feed(main).findViewById(R.id.action_prefs));
        // Waits for the sources screen with that source's row and a checked switch. findViewById
        // returns the first switch in the view, which is taken as that row's.
        until("no sources screen", () -> SignedInMain.find(main, NewsSourcesFragment.class) != null
                && withText(SignedInMain.find(main, NewsSourcesFragment.class).requireView(), only.label) != null
                && ((CompoundButton) SignedInMain.find(main, NewsSourcesFragment.class).requireView()
                        .findViewById(R.id.list_item_switch_with_icon_button)).isChecked());
        tapInRow(SignedInMain.find(main, NewsSourcesFragment.class).requireView(), only.label, R.id.list_item_switch_with_icon_button);
        main.onBackPressed();

        String noSources = main.getString(R.string.news_no_sources);
        // The feed must show the no-sources text and none of the source's earlier articles.
        until("the feed keeps its articles or says nothing", () -> feed(main) != null && feed(main).isShown()
                && withText(feed(main), noSources) != null && withText(feed(main), only.label) == null);
    }

    /**
     * Returns null while the news fragment is absent or has no view yet, so the polling waits can
     * call it.
     */
    private static View feed(SingleFragmentActivity main) {
        NewsFragment news = SignedInMain.find(main, NewsFragment.class);
        return news == null ? null : news.getView();
    }

    @Test
    public void aTappedArticleOpensInACustomTab() throws InterruptedException {
        SingleFragmentActivity activity = openNewsTab("article@example.org");
        String title = server.store.news.get(0)[0];
        until("no news item", () -> activity.findViewById(R.id.news_recycler) != null && withText(activity.findViewById(R.id.news_recycler), title) != null);

        RecyclerView feed = activity.findViewById(R.id.news_recycler);
        View row = withText(feed, title);
        // Climbs to the recycler's direct child, whose adapter position leads to the adapter's
        // item.
        while (row.getParent() != feed) {
            row = (View) row.getParent();
        }
        Object item = ((DelegationAdapter<?>) feed.getAdapter()).getItems().get(feed.getChildAdapterPosition(row));
        // The link comes from the item's click event, so it is the exact address the tap should
        // open.
        String link = ((NewsMediator.Event.PreviewClicked) ((ArticleItem<?>) item).getUiEvent()).getArticle().getLink();
        UserScreen.passStartedActivities(activity);
        Finger.tap(row);

        // peekNextStartedActivity leaves the intent queued, and getNextStartedActivity then takes
        // it.
        until("no activity started", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(link, started.getDataString());
        // A custom tab's intent carries its session extra (null when no service is bound).
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }
}
