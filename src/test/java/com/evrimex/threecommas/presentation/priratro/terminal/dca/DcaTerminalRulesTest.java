/*
 * Checks the DCA terminal's rules by feeding its page features and its reducer the same wishes and
 * effects the pages send. On each page, wishes arrive in page order: nav data, then the chosen
 * account and pair, then the user's inputs. Each result is read from the keys of the state's error
 * map. The terminal's rules bypass the feature: the reducer folds PageValidated effects into a
 * State, and StateToUiMapper turns that State into the view state whose last valid page and done
 * button are checked. ACCOUNT, PAIR and BALANCE are shared by every test.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import app.dca.terminal.DcaBotTerminalPage;
import app.dca.terminal.DcaBotTerminalViewState;
import app.modes.BotOrDeal;
import app.modes.DifficultyLevel;
import app.modes.EditMode;
import app.nav.ScreenRouter;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.bots.DealStartCondition;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersValidator;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersValidator;
import com.evrimex.threecommas.reps.AccountsRepo;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

import toothpick.Toothpick;

/**
 * The DCA terminal's rules behind Create, driven through its page features as the pages drive them: a base order
 * spends no more than the balance and a bot needs a deal start condition; safety orders are at least the pair's
 * minimum order and no more of them are active than placed; the terminal lets on only through valid pages, and a
 * deal's terminal has no pairs page to pass.
 */
@RunWith(AppTestRunner.class)
public class DcaTerminalRulesTest {
    /**
     * The balance given with the chosen account: a base order of 150 exceeds it, while exactly 100
     * passes, so the limit is inclusive.
     */
    private static final BigDecimal BALANCE = new BigDecimal("100");
    private static final TradingAccount ACCOUNT = new TradingAccount(7, null, null, false, false, false, false, false, false, false, false,
            null, null, null, 16382, null);
    /** USDT_BTC at 60000, orders of at least 1 USDT. */
    private static final TradingPair PAIR = new TradingPair("USDT", "BTC", "USDT_BTC", new BigDecimal("60000"), new BigDecimal("60000"),
            new BigDecimal("60000"), null, null, new BigDecimal("60"), null, new BigDecimal("0.00000001"), new BigDecimal("0.0001"), null,
            new BigDecimal("0.0001"), BigDecimal.ONE, null, 64 | 128 | 512 | 4096 | 32768, null);

    @Test
    public void aBaseOrderSpendsNoMoreThanTheBalanceAndABotNeedsAStartCondition() {
        // Both the accounts repository and the validator's resources come from the Toothpick root
        // scope.
        BaseOrdersFeature page = new BaseOrdersFeature(Toothpick.openScope(RootScope.class).getInstance(AccountsRepo.class),
                new BaseOrdersValidator(resources()), new ScreenRouter());
        // Start with bot nav data opens the page in CREATE mode.
        page.accept(new BaseOrdersFeature.Wish.Start(navData(BotOrDeal.BOT), null));
        page.accept(new BaseOrdersFeature.Wish.AccountChosen(ACCOUNT, PAIR, 1, BALANCE));
        // 150 is over the balance of 100, giving a base_order_volume error, and no start condition
        // is picked yet, giving a strategy_list error.
        page.accept(new BaseOrdersFeature.Wish.VolumeInput(new BigDecimal("150")));
        assertEquals(Set.of("base_order_volume", "strategy_list"), page.getState().getErrors().keySet());

        page.accept(new BaseOrdersFeature.Wish.VolumeInput(BALANCE));
        // An asap condition with a nonstop strategy clears strategy_list, leaving the map empty.
        page.accept(new BaseOrdersFeature.Wish.ConditionPicked(new DealStartCondition("asap", Map.of(), "nonstop", null, null)));
        assertEquals(Map.of(), page.getState().getErrors());
    }

    @Test
    public void safetyOrdersAreAtLeastThePairsMinimumAndNoMoreActiveThanPlaced() {
        SafetyOrdersFeature page = new SafetyOrdersFeature(new SafetyOrdersValidator(resources()));
        page.accept(new SafetyOrdersFeature.Wish.NavDataWish(navData(BotOrDeal.BOT), null));
        page.accept(new SafetyOrdersFeature.Wish.AccountWish(ACCOUNT, PAIR, 1, BALANCE));
        // A volume of 0.5 is below the pair's minimum of 1, and 3 active orders exceed the 2
        // placed, which are the two expected errors.
        page.accept(new SafetyOrdersFeature.Wish.VolumeWish(new BigDecimal("0.5")));
        page.accept(new SafetyOrdersFeature.Wish.MaxOrdersWish(2));
        page.accept(new SafetyOrdersFeature.Wish.MaxConcurrentOrdersWish(3));
        assertEquals(Set.of("safety_order_volume", "active_safety_orders_count"), page.getState().getErrors().keySet());

        // A volume of 1 equal to the minimum and 2 active of 2 placed both pass, so both bounds
        // are inclusive.
        page.accept(new SafetyOrdersFeature.Wish.VolumeWish(BigDecimal.ONE));
        page.accept(new SafetyOrdersFeature.Wish.MaxConcurrentOrdersWish(2));
        assertEquals(Map.of(), page.getState().getErrors());
    }

    @Test
    public void theTerminalLetsOnOnlyThroughValidPages() {
        DcaBotTerminalFeature.Reducer reducer = new DcaBotTerminalFeature.Reducer();
        StateToUiMapper ui = new StateToUiMapper();
        // The reducer starts from a default State; NavDataLoaded for a bot sets up the pages that
        // the loop validates.
        DcaBotTerminalFeature.State bot = reducer.invoke(new DcaBotTerminalFeature.State(), new DcaBotTerminalFeature.Effect.NavDataLoaded(navData(BotOrDeal.BOT), null, null));
        for (DcaBotTerminalPage page : new DcaBotTerminalPage[]{DcaBotTerminalPage.PAIRS, DcaBotTerminalPage.BASE_ORDERS, DcaBotTerminalPage.SAFETY_ORDERS,
                DcaBotTerminalPage.STOP_LOSS, DcaBotTerminalPage.TAKE_PROFIT, DcaBotTerminalPage.ADVANCED}) {
            // Every page is reported valid except SAFETY_ORDERS.
            bot = reducer.invoke(bot, new DcaBotTerminalFeature.Effect.PageValidated(page, page != DcaBotTerminalPage.SAFETY_ORDERS));
        }
        DcaBotTerminalViewState withInvalidSafetyOrders = ui.invoke(bot);
        // PAIRS and BASE_ORDERS are valid and SAFETY_ORDERS is not, so the last valid page stops
        // at BASE_ORDERS even though the pages after it report valid.
        assertEquals(DcaBotTerminalPage.BASE_ORDERS, withInvalidSafetyOrders.getLastValidPage());
        assertFalse(withInvalidSafetyOrders.isDoneButtonEnabled());
        // Reporting SAFETY_ORDERS valid on that same state is enough to enable the done button.
        assertTrue(ui.invoke(reducer.invoke(bot, new DcaBotTerminalFeature.Effect.PageValidated(DcaBotTerminalPage.SAFETY_ORDERS, true))).isDoneButtonEnabled());

        // A deal opens on its safety orders; what its pair page reports doesn't hold it back.
        DcaBotTerminalFeature.State deal = reducer.invoke(new DcaBotTerminalFeature.State(), new DcaBotTerminalFeature.Effect.NavDataLoaded(navData(BotOrDeal.DEAL), null, null));
        // A deal's pairs page reporting invalid holds nothing back, as the asserts below show.
        deal = reducer.invoke(deal, new DcaBotTerminalFeature.Effect.PageValidated(DcaBotTerminalPage.PAIRS, false));
        for (DcaBotTerminalPage page : new DcaBotTerminalPage[]{DcaBotTerminalPage.SAFETY_ORDERS, DcaBotTerminalPage.STOP_LOSS, DcaBotTerminalPage.TAKE_PROFIT}) {
            deal = reducer.invoke(deal, new DcaBotTerminalFeature.Effect.PageValidated(page, true));
        }
        // Deal nav data leaves the current page on SAFETY_ORDERS.
        assertEquals(DcaBotTerminalPage.SAFETY_ORDERS, deal.getCurrentPage());
        // ADVANCED is never validated for the deal, yet the run ends at TAKE_PROFIT and the done
        // button is enabled.
        assertEquals(DcaBotTerminalPage.TAKE_PROFIT, ui.invoke(deal).getLastValidPage());
        assertTrue(ui.invoke(deal).isDoneButtonEnabled());
    }

    private static ResourcesProvider resources() {
        // Each call looks the provider up in the root scope again.
        return Toothpick.openScope(RootScope.class).getInstance(ResourcesProvider.class);
    }

    /** A new long bot, or an open deal, on account 7, in the advanced form. */
    private static DcaBotTerminalNavData navData(BotOrDeal object) {
        // A bot gets CREATE and no deal id; a deal gets EDIT and deal id 1.
        return new DcaBotTerminalNavData(object == BotOrDeal.BOT ? EditMode.CREATE : EditMode.EDIT, BotKind.SIMPLE, PositionDirection.LONG, null,
                object, ACCOUNT.getId(), null, null, object == BotOrDeal.DEAL ? 1L : null, DifficultyLevel.ADVANCED);
    }
}
