package com.evrimex.threecommas.presentation.priratro.deals.list;

import static com.evrimex.threecommas.presentation.priratro.BotsUser.settle;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.BotsUser;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;

import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.StandInServer;

/** The bots tab's all-deals card opens the list of the user's DCA deals, one row for each bot's running deal. */
@RunWith(AppTestRunner.class)
public class DealsListTest {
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
    public void theAllDealsCardListsTheDealsOfEveryBot() throws InterruptedException {
        BotsUser user = new BotsUser(server, "deals@example.org");
        user.newBot("Steady", true);
        user.newBot("Swift", true);

        SingleFragmentActivity main = BotsUser.open(new Screens.MainScreen(null));
        settle(5);
        main.findViewById(R.id.action_bots).performClick();
        settle(5);
        BotsUser.shown(main, BotsFragment.class).requireView().findViewById(R.id.allDealsCard).performClick();
        Set<String> bots = new TreeSet<>();
        for (int i = 0; i < 50 && bots.size() < 2; i++) {
            settle(1);
            bots.addAll(botsOfRows(main));
        }
        assertEquals(Set.of("Steady", "Swift"), bots);
    }

    private static Set<String> botsOfRows(SingleFragmentActivity main) {
        Set<String> bots = new TreeSet<>();
        DealsFragment deals = BotsUser.shown(main, DealsFragment.class);
        RecyclerView recycler = deals == null ? null : deals.requireView().findViewById(R.id.recycler);
        if (recycler != null && recycler.getChildCount() > 0) {
            // One row at a time fits the screen: the user scrolls on to the next.
            recycler.scrollBy(0, recycler.getChildAt(0).getHeight());
        }
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            TextView bot = recycler.getChildAt(i).findViewById(R.id.deal_bot);
            if (bot != null) {
                bots.add(bot.getText().toString());
            }
        }
        return bots;
    }
}
