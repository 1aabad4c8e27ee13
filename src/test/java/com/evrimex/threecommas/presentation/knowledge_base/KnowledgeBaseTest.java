package com.evrimex.threecommas.presentation.knowledge_base;

import static com.evrimex.threecommas.presentation.ScreenDriver.open;
import static com.evrimex.threecommas.presentation.ScreenDriver.signIn;
import static com.evrimex.threecommas.presentation.ScreenDriver.tap;
import static com.evrimex.threecommas.presentation.ScreenDriver.until;
import static com.evrimex.threecommas.presentation.ScreenDriver.withText;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/** The knowledge base as the preferences open it: the help center's collections, a pull that reloads them, back from a collection still loading, a collection's articles, a search. */
@RunWith(AppTestRunner.class)
public class KnowledgeBaseTest {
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

    @Test
    public void listsCollectionsOpensOneAndSearches() throws InterruptedException {
        signIn(server, "help@example.org");
        SingleFragmentActivity activity = open(new Screens.KnowledgeBaseScreen(new KnowledgeBaseNavData()));
        View list = activity.findViewById(R.id.recycler);
        // The first field of the store's first collection entry, checked as the text of a row in
        // the list.
        String collection = server.store.collections.get(0)[0];
        until("no collection", () -> withText(list, collection) != null);

        // A pull reloads the collections (the loader shows while the stand-in holds its answer); the screen stays.
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // The wait must pass while the monitor is held. Otherwise the reload could finish and
        // refill the list before its emptied state is seen.
        synchronized (server.store) {
            refresh.autoRefresh();
            until("the pull did not reload", () -> withText(list, collection) == null);
        }
        // RefreshState.None means the pull layout has settled back after the reload.
        until("the pull did not end", () -> withText(list, collection) != null && refresh.getState() == RefreshState.None);
        assertFalse(activity.isFinishing());

        // Back before the collection's content arrives (the stand-in answers nothing while the test holds its
        // store): the collections show again once it arrives, with no loader left.
        synchronized (server.store) {
            tap(list, collection);
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            // findViewsWithText adds to this list, so it is made once and filled by the poll
            // below.
            ArrayList<View> back = new ArrayList<>();
            until("no back button", () -> {
                // Matches views by content description, which is how the toolbar's back button is
                // found.
                toolbar.findViewsWithText(back, activity.getString(R.string.go_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                return !back.isEmpty();
            });
            Finger.tap(back.get(0));
            // At the top level the navigation description reads the close string. This shows the
            // screen left the collection while its content was still withheld.
            until("still in the collection", () -> activity.getString(R.string.event_close).contentEquals(toolbar.getNavigationContentDescription()));
        }
        until("the collections are not shown again", () -> withText(list, collection) != null);

        tap(list, collection);
        until("the collection's article is not shown", () -> withText(list, server.store.articles.get(0).title()) != null);

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        EditText query = (EditText) ((ViewGroup) activity.findViewById(R.id.search)).getChildAt(0);
        query.setText("DCA");
        // The "DCA" query must show the third article and drop the first, so the list is filtered
        // rather than added to.
        until("no search result", () -> withText(list, server.store.articles.get(2).title()) != null
                && withText(list, server.store.articles.get(0).title()) == null);
    }
}
