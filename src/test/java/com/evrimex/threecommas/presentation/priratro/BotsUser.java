package com.evrimex.threecommas.presentation.priratro;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.bot.net.BotKind;
import app.bot.net.ValueUnit;
import app.enums.AssetRole;
import app.enums.MeanType;
import app.market.net.MarginMode;
import app.preview.SampleData;
import auth.AuthInteractor;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.bots.BaseOrdersRules;
import com.evrimex.threecommas.models.bots.BotAdvancedSettings;
import com.evrimex.threecommas.models.bots.SafetyOrdersRules;
import com.evrimex.threecommas.models.bots.BotTakeProfit;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.DealStartCondition;
import com.evrimex.threecommas.models.deals.Order;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.UserScreen;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.BotsRepo;

import com.github.terrakok.cicerone.Screen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.IntSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;
import standin.Store;
import toothpick.Toothpick;

/** A signed-in user of the stand-in with a DCA bot on USDT_BTC or another coin's pair (opening deals at once, with five safety orders), made through the app's own repository, and the screen host. */
public final class BotsUser {
    public final Store.User user;
    public final int accountId;

    public BotsUser(StandInServer server, String email) {
        this(server, email, "free");
    }

    /** A user subscribed to the given plan (the free plan's paper account creates no bots). */
    public BotsUser(StandInServer server, String email, String plan) {
        user = server.store.newUser(email, "longenough1");
        user.planCode = plan;
        AuthInteractor auth = Toothpick.openScope(RootScope.class).getInstance(AuthInteractor.class);
        assertTrue(auth.signIn(user.email, user.password).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS));
        accountId = server.store.accounts(user).get(0).id;
    }

    public DcaBot newBot(String name, boolean started) {
        return newBot(name, started, "BTC");
    }

    /** The same on the pair of this coin for USDT. */
    public DcaBot newBot(String name, boolean started, String coin) {
        DcaBot sample = SampleData.dcaBot;
        TradingAccount account = new TradingAccount(accountId, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null);
        TradingPair pair = new TradingPair("USDT", coin, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null);
        BaseOrdersRules base = new BaseOrdersRules(new Order(new BigDecimal("100"), ValueUnit.QUOTE, OrderType.MARKET), 1, null,
                List.of(new DealStartCondition(UUID.randomUUID().toString(), Map.of(), "nonstop", null, null)), List.of());
        SafetyOrdersRules safety = new SafetyOrdersRules(new Order(new BigDecimal("50"), ValueUnit.QUOTE, OrderType.LIMIT), 5, 1, BigDecimal.ONE, BigDecimal.ONE, BigDecimal.ONE);
        BotTakeProfit takeProfit = new BotTakeProfit(sample.getTakeProfit().getType(), new BigDecimal("1.5"), sample.getTakeProfit().getCurrencyType(),
                false, sample.getTakeProfit().getTrailingPercentage(), null);
        BotsRepo repo = Toothpick.openScope(RootScope.class).getInstance(BotsRepo.class);
        DcaBot bot = repo.createDcaBot(sample.copy(0, name, BotKind.SIMPLE, sample.getStrategy(), account, List.of(pair), base,
                safety, sample.getStopLoss(), takeProfit,
                new BotAdvancedSettings(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, MarginMode.NOT_SPECIFIED, BigDecimal.ONE, null, BigDecimal.ZERO), sample.getBotCondition(), List.of()))
                .subscribeOn(Schedulers.io()).blockingGet();
        if (started) {
            repo.startDcaBot(bot.getId()).subscribeOn(Schedulers.io()).blockingGet();
        }
        return bot;
    }

    /** A running manual grid bot named Range over the pair, of five grids from lower to upper, made through the app's repository; its id. */
    public int newGridBot(String pair, String lower, String upper) {
        return Toothpick.openScope(RootScope.class).getInstance(BotsRepo.class).createManualGridBot("Range", accountId, pair, new BigDecimal(upper),
                false, null, null, new BigDecimal(lower), false, null, null, new BigDecimal("0.001"), 5, MarginMode.NOT_SPECIFIED, null, null, null, null,
                AssetRole.BASE, false, MeanType.ARITHMETIC).subscribeOn(Schedulers.io()).blockingGet().getId();
    }

    /** The screen in the activity that hosts every screen after sign-in, as SingleFragmentScreen opens it. */
    public static SingleFragmentActivity open(Screen screen) {
        Intent intent = new Screens.SingleFragmentScreen(new SingleFragmentNavData(screen))
                .createIntent(ApplicationProvider.getApplicationContext());
        return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
    }

    /** The shown fragment of the given type, at any depth of the activity's fragments. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            T found = type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with the given text under root, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text under root with a finger where its row takes taps; false when the text isn't shown, nothing there takes taps or a refresh moves it. */
    public static boolean tap(View root, String text) {
        View shown = withText(root, text);
        View view = shown;
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null || !view.isClickable() || refreshing(shown)) {
            return false;
        }
        Finger.tap(shown);
        return true;
    }

    /** Whether a pull-to-refresh around the view still moves: until it rests, it takes the touches in it for itself. */
    public static boolean refreshing(View view) {
        for (View around = view; around != null; around = around.getParent() instanceof View parent ? parent : null) {
            if (around instanceof SmartRefreshLayout refresh && refresh.getState() != RefreshState.None) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the text in the sheet of this type once the sheet rests: it slides up again whenever its items arrive, and a
     * touch while it moves lands where the text no longer is.
     */
    public static void tapInSheet(SingleFragmentActivity host, Class<? extends Fragment> sheet, String text) throws InterruptedException {
        int[] last = {Integer.MIN_VALUE};
        SignedInMain.until("the sheet shows no resting " + text, () -> {
            Fragment shown = shown(host, sheet);
            View view = shown == null ? null : withText(shown.requireView(), text);
            int[] at = new int[2];
            if (view != null) {
                view.getLocationInWindow(at);
            }
            boolean rests = view != null && at[1] == last[0];
            last[0] = view == null ? Integer.MIN_VALUE : at[1];
            return rests;
        });
        assertTrue("no " + text + " to tap", tap(shown(host, sheet).requireView(), text));
    }

    /** Taps the row with the text in a popup window shown over the activity; false when none shows it. */
    public static boolean tapInPopup(String text) {
        for (View window : UserScreen.windows()) {
            View row = withText(window, text);
            if (row != null) {
                Finger.tap(row);
                return true;
            }
        }
        return false;
    }

    /** Opens the bots tab of the main screen and taps the row of the bot with this name; false when none comes. */
    public static boolean openBotRow(SingleFragmentActivity host, String name) throws InterruptedException {
        SignedInMain.greeted(host);
        Finger.tap(host.findViewById(R.id.action_bots));
        int last = Integer.MIN_VALUE;
        IntSupplier screens = () -> host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().size();
        for (int i = 0; i < 50; i++) {
            settle(1);
            BotsFragment tab = shown(host, BotsFragment.class);
            RecyclerView list = tab == null ? null : tab.requireView().findViewById(R.id.recycler);
            View row = list == null ? null : withText(list, name);
            int[] at = new int[2];
            if (row != null) {
                row.getLocationInWindow(at);
            }
            // A touch while the list scrolls, changes or springs back from a refresh stops it and opens nothing: it rests first.
            boolean rests = row != null && at[1] == last && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && !list.isAnimating() && !list.hasPendingAdapterUpdates();
            last = row == null ? Integer.MIN_VALUE : at[1];
            int before = screens.getAsInt();
            if (rests && tap(list, name)) {
                // Under load a touch that reaches the resting row now and then fires no click (cause not found): a user taps again.
                for (int j = 0; j < 20 && screens.getAsInt() == before; j++) {
                    settle(1);
                }
                if (screens.getAsInt() > before) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets io work finish and the main looper's clock move on as the user waits, so animations (a sheet sliding up) end. */
    public static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }
}
