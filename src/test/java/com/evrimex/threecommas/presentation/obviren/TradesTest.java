package com.evrimex.threecommas.presentation.obviren;

import static com.evrimex.threecommas.presentation.SignedInMain.find;
import static com.evrimex.threecommas.presentation.SignedInMain.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import app.cells.KeyValueTableItem;
import app.preview.SampleData;
import app.trade.TradeStrategy;
import app.ui.fullscreen.WarningItem;

import com.evrimex.threecommas.AppTestRunner;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.Trade;
import com.evrimex.threecommas.models.trades.TradeStep;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.models.trades.Units;
import com.evrimex.threecommas.presentation.Finger;
import com.evrimex.threecommas.presentation.SignedInMain;
import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayoutButton;
import com.evrimex.threecommas.presentation.events.EventsDialogFragment;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment;
import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterSheetFragment;
import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;
import com.evrimex.threecommas.presentation.obviren.sort.TradesSortSheetFragment;
import com.evrimex.threecommas.presentation.obviren.terminal.units.UnitsFragment;
import com.evrimex.threecommas.presentation.priratro.deals.addfunds.ChangeFundsDialogFragment;
import com.evrimex.threecommas.presentation.sharing.SharingDialogFragment;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.reps.TradesRepo;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import toothpick.Toothpick;
import trade.delegate.TradeItem;

/**
 * The trades tab: the user's active trades and, under history, the finished ones; a trade's details
 * close it at the market price or cancel it, after the confirmation popup, take a note, add or reduce
 * funds through the funds dialog (reducing takes out no more than the trade holds) and edit the trade in
 * the terminal; the details of a filled trade show the price it was bought at and its total; the sort
 * sheet orders the list and the filter sheet narrows it; a finished trade's details switch between its
 * steps' widget and list.
 */
@RunWith(AppTestRunner.class)
public class TradesTest {
    /**
     * The store behind this server is never reset inside the class, so trades from earlier tests
     * stay in it; each test looks up its own trades by the ids it created.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // The system property holds the server's URL until it is cleared after the class, so every
        // test in between reaches this same server.
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
    }

    @AfterClass
    public static void stopStandIn() {
        // The property is cleared before the server stops, so nothing later in the run picks up
        // the address of a stopped server.
        System.clearProperty("standin.url");
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabListsActiveTradesAndHistoryTheFinishedOnes() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "trades@example.org");
        // Trades are created through the app's own repository rather than the UI, so this test
        // starts with the list already filled.
        TradesRepo repo = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class);
        // A limit of 1000 is far under the price, so this trade stays waiting and therefore
        // active.
        int active = repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();
        int finished = repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();
        // Cancelling the second trade is what moves it out of the active list and into history.
        repo.cancel(finished).blockingGet();

        View list = openTab(main);
        // The failure message is built once, before polling starts, so on a timeout it shows the
        // list as it was at the start of the wait.
        until("shown: " + shown(list), () -> shown(list).equals(Set.of(String.valueOf(active))));

        Finger.tap(list.findViewById(R.id.selectorHistory));
        until("shown: " + shown(list), () -> shown(list).equals(Set.of(String.valueOf(finished))));

        // The finished trade's details mark the Widget segment, lighter than the track, its word centred; a tap marks List.
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // This taps the first trade row in the history list, which can only be the finished trade,
        // since history shows just that one.
        Finger.tap(recycler.findViewHolderForAdapterPosition(items(recycler).indexOf(items(recycler).stream().filter(TradeItem.class::isInstance).findFirst().get())).itemView);
        // Waiting for LIST ensures the steps' switch is laid out before its segments are measured.
        until("no switch", () -> find(main, TradeDetailsContentFragment.class) != null && withText(find(main, TradeDetailsContentFragment.class).requireView(), "LIST") != null);
        TextView widget = (TextView) withText(find(main, TradeDetailsContentFragment.class).requireView(), "WIDGET");
        View listSegment = withText(find(main, TradeDetailsContentFragment.class).requireView(), "LIST");
        // The bitmap reaches from the parent's left edge to the LIST segment's right edge, so in
        // the parent's coordinates it covers both segments.
        Bitmap picture = Bitmap.createBitmap(listSegment.getRight(), listSegment.getHeight(), Bitmap.Config.ARGB_8888);
        ((View) listSegment.getParent()).draw(new Canvas(picture));
        // A line left above zero means the word is inset from the segment's edge, as centred text
        // is.
        assertTrue(widget.isSelected() && widget.getLayout().getLineLeft(0) > 0);
        // Each segment is sampled a sixth of its width in from its left edge, left of the centred
        // word, so the two backgrounds are compared rather than text. The WIDGET sample uses a
        // plain x, which assumes that segment starts at the parent's left edge.
        assertTrue(Color.luminance(picture.getPixel(widget.getWidth() / 6, widget.getHeight() / 2))
                > Color.luminance(picture.getPixel(listSegment.getLeft() + listSegment.getWidth() / 6, listSegment.getHeight() / 2)));
        Finger.tap(listSegment);
        // The segment is looked up again on every poll, because the switch may be rebound after
        // the tap.
        until("List not marked", () -> withText(find(main, TradeDetailsContentFragment.class).requireView(), "LIST").isSelected());
    }

    @Test
    public void theSortSheetTurnsTheOrderOfTheList() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "sort@example.org");
        TradesRepo repo = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class);
        String older = String.valueOf(repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId());
        Thread.sleep(1100); // the stand-in dates trades to the second
        String newer = String.valueOf(repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId());
        View list = openTab(main);
        // By default the newer trade comes first.
        until("shown: " + order(list), () -> order(list).equals(List.of(newer, older)));

        Finger.tap(list.findViewById(R.id.action_sort));
        until("no sort sheet", () -> find(main, TradesSortSheetFragment.class) != null
                && withText(find(main, TradesSortSheetFragment.class).requireView(), main.getString(R.string.date_created)) != null);
        // Picking date created again reverses the order. SignedInMain.settle lets the sheet take
        // the choice before the positive button applies it.
        Finger.tap(withText(find(main, TradesSortSheetFragment.class).requireView(), main.getString(R.string.date_created)));
        SignedInMain.settle();
        Finger.tap(find(main, TradesSortSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_positive_button));

        // The list now runs oldest first.
        until("shown: " + order(list), () -> order(list).equals(List.of(older, newer)));
    }

    @Test
    public void closeByMarketFromTheDetailsSellsThePosition() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "close@example.org");
        // A market buy fills at once, so the trade holds a position that a close can sell.
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.MARKET, null)).blockingGet().getId();

        // Close and its popup title go together; cancel at 164 uses its own pair.
        actOnTheTrade(main, id, "Close", R.string.event_trade_force_close_clicked_title);

        until("status: " + status(id), () -> status(id).equals("panic_sold"));
    }

    @Test
    public void cancelFromTheDetailsCancelsAWaitingTrade() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "cancel@example.org");
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();

        actOnTheTrade(main, id, "Cancel", R.string.event_trade_cancel_clicked_title);

        until("status: " + status(id), () -> status(id).equals("cancelled"));
    }

    @Test
    public void theShareIconOfARunningTradeSharesItsResultCard() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "share@example.org");
        // openDetails below waits for the Cancel action, so the trade must still be waiting when
        // its details open.
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.LIMIT, "70000")).blockingGet().getId();
        openDetails(main, id, "Cancel");
        // getView is checked before requireView, because the sheet fragment can exist before its
        // view does.
        until("no share icon", () -> find(main, TradeDetailsSheetFragment.class) != null && find(main, TradeDetailsSheetFragment.class).getView() != null
                && find(main, TradeDetailsSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_action_layout).isShown());

        Finger.tap(find(main, TradeDetailsSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_action_layout));
        // The card's Share button works once the card's state is shown.
        until("no result card", () -> find(main, SharingDialogFragment.class) != null && find(main, SharingDialogFragment.class).getView() != null
                && find(main, SharingDialogFragment.class).requireView().findViewById(R.id.button_share).hasOnClickListeners());
        View card = find(main, SharingDialogFragment.class).requireView();
        // The picture is drawn from the card laid out at its size, texts and all; the card itself shows only in the picture.
        assertFalse(card.findViewById(R.id.invisible_sharing_img).isShown());
        assertTrue(card.findViewById(R.id.result_txt).getWidth() > 0 && card.findViewById(R.id.pair_txt).getWidth() > 0);
        Finger.tap(card.findViewById(R.id.button_share));

        // The dashboard's notification permission request may stand among the started activities too.
        Intent chooser = null;
        // This drains the started activities in order and stops at the first chooser, or when none
        // are left; any other intents are skipped.
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null && chooser == null; started = shadowOf(main).getNextStartedActivity()) {
            chooser = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : null;
        }
        assertNotNull("no chooser", chooser);
        // The chooser wraps the real send intent, which carries the PNG as a content URI from the
        // app's file provider.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals("com.evrimex.threecommas.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void aNoteWrittenInTheDetailsReachesTheTradeAndIsShown() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "note@example.org");
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();

        // The details are open once they show the default comment text, meaning no note has been
        // saved yet.
        Finger.tap(openDetails(main, id, main.getString(R.string.smart_trade_comment_default_text)).findViewById(R.id.list_item_note_edit_note));
        until("no note dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CustomInputLayoutButton) dialog.findViewById(R.id.input_layout)).editText.setText("Sell before the halving");
        Finger.tap(dialog.findViewById(R.id.dlg_positive));

        // This polls the server's stored JSON, so it only passes once the app has actually sent
        // the note.
        until("note: " + server.store.trades.get(id).json.get("note"), () -> server.store.trades.get(id).json.has("note")
                && server.store.trades.get(id).json.get("note").getAsString().equals("Sell before the halving"));
        until("note not shown", () -> withText(find(main, TradeDetailsContentFragment.class).requireView(), "Sell before the halving") != null);
        // The trade has no error, so its details show no warning block for the note.
        List<Identifiable> shown = items((RecyclerView) find(main, TradeDetailsContentFragment.class).requireView());
        assertFalse(String.valueOf(shown), shown.stream().anyMatch(WarningItem.class::isInstance));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNoteOpenedByATapAndThenRewrittenShowsTheNewNoteOnOneLine() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "longnote@example.org");
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();
        String shown = main.getString(R.string.smart_trade_comment_default_text);
        openDetails(main, id, shown);
        // Both notes are longer than a row. The second pass starts with the note opened by the
        // first pass's tap at 238, so it checks that a rewrite folds the row back to one line.
        for (String note : List.of("Sell before the halving, unless the price runs away first and the stop is hit",
                "Hold until the next report, then sell half of it at once and keep the rest")) {
            Finger.tap(find(main, TradeDetailsContentFragment.class).requireView().findViewById(R.id.list_item_note_edit_note));
            until("no note dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ((CustomInputLayoutButton) ShadowDialog.getLatestDialog().findViewById(R.id.input_layout)).editText.setText(note);
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dlg_positive));
            until("note not shown", () -> withText(find(main, TradeDetailsContentFragment.class).requireView(), note) != null);
            // The note, longer than the row, shows on one line until a tap on its row opens it whole.
            TextView text = find(main, TradeDetailsContentFragment.class).requireView().findViewById(R.id.list_item_note_text);
            View arrow = find(main, TradeDetailsContentFragment.class).requireView().findViewById(R.id.list_item_note_expand_comment);
            until("arrow not shown", arrow::isShown);
            // The note serves as the message, so a failure shows which pass broke.
            assertEquals(note, 1, text.getLineCount());
            // A rotation of zero is the arrow's folded state, before any tap.
            assertEquals(0f, arrow.getRotation(), 0f);
            Finger.tap(withText(find(main, TradeDetailsContentFragment.class).requireView(), note));
            // The captured TextView is polled until the tap on its row lets it wrap.
            until("note not opened", () -> text.getLineCount() > 1);
        }
    }

    @Test
    public void addFundsFromTheDetailsBuysMoreForTheTrade() throws InterruptedException {
        // The trade holds 0.01 BTC; adding 0.005 gives 0.015. compareTo ignores scale, so a stored
        // 0.0150 also passes.
        assertEquals(0, new BigDecimal("0.015").compareTo(changeFunds("add@example.org", R.string.smart_trades_add_funds, "0.005")));
    }

    @Test
    public void reduceFundsFromTheDetailsSellsPartOfThePosition() throws InterruptedException {
        // 0.01 BTC held, minus the 0.004 reduced, leaves 0.006.
        assertEquals(0, new BigDecimal("0.006").compareTo(changeFunds("reduce@example.org", R.string.smart_trades_reduce_funds_action, "0.004")));
    }

    @Test
    public void reducingFundsOffersNoMoreThanTheTradeHolds() throws InterruptedException {
        // The trade holds 0.01 BTC; the account holds 0.51 BTC.
        SingleFragmentActivity main = SignedInMain.open(server.store, "reduce-limit@example.org");
        // A market buy fills at once, so the trade holds its full 0.01 BTC.
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.MARKET, null)).blockingGet().getId();
        String reduce = main.getString(R.string.smart_trades_reduce_funds_action);
        Finger.tap(withText(openDetails(main, id, reduce), reduce));
        // A non-empty units field means the balances have loaded and the form has offered its
        // default amount.
        until("no units form", () -> find(main, ChangeFundsDialogFragment.class) != null && find(main, UnitsFragment.class) != null
                && ((EditText) find(main, UnitsFragment.class).requireView().findViewById(R.id.units_input)).length() > 0);

        ((EditText) find(main, UnitsFragment.class).requireView().findViewById(R.id.units_input)).setText("0.3");

        TextInputLayout units = find(main, UnitsFragment.class).requireView().findViewById(R.id.units_layout);
        // The message names 0.01, the trade's holding, not the account's balance.
        until("error: " + units.getError(), () -> String.valueOf(units.getError()).equals(main.getString(R.string.trading_terminal_validation_insufficient_funds, "0.01")));
        // While the units are over the limit, the dialog's submit button stays disabled.
        assertFalse(find(main, ChangeFundsDialogFragment.class).requireView().findViewById(R.id.submit_add_funds).isEnabled());
    }

    @Test
    public void theDetailsOfAFilledMarketTradeShowItsBuyPriceAndTotal() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "filled@example.org");
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.MARKET, null)).blockingGet().getId();
        // The buy price key is built from its string template with the quote currency, and must
        // match the shown key exactly for cell to find it.
        String buyPrice = main.getString(R.string.smart_trades_buy_price_template, "USDT");

        RecyclerView details = (RecyclerView) openDetails(main, id, main.getString(R.string.edit_short));
        // Scrolling to the first key/value item makes the recycler bind its cells, so cell can
        // find them in the view tree.
        details.scrollToPosition(items(details).indexOf(items(details).stream().filter(KeyValueTableItem.class::isInstance).findFirst().get()));
        until("no cells", () -> cell(details, buyPrice) != null);

        // 0.01 BTC bought at the seed price of 60000 USDT.
        assertEquals(0, new BigDecimal("60000").compareTo(new BigDecimal(cell(details, buyPrice).replaceAll("[^0-9.]", ""))));
        // The total is 0.01 × 60000 = 600. Stripping everything but digits and dots turns, say,
        // 600.00 USDT into 600.00, and a thousands comma such as 60,000 into 60000.
        assertEquals(0, new BigDecimal("600").compareTo(new BigDecimal(cell(details, main.getString(R.string.smart_trades_total_template, "USDT")).replaceAll("[^0-9.]", ""))));
    }

    @Test
    public void theFilterSheetsTypeNarrowsTheListToTradesOfThatType() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "filter@example.org");
        TradesRepo repo = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class);
        String smart = String.valueOf(repo.createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId());
        // This trade differs from the first only in its strategy, so the filter can only be
        // telling them apart by type.
        String simple = String.valueOf(repo.createTrade(buyBtc(TradeStrategy.SIMPLE_BUY, OrderType.LIMIT, "1000")).blockingGet().getId());
        View list = openTab(main);
        until("shown: " + shown(list), () -> shown(list).equals(Set.of(smart, simple)));

        Finger.tap(list.findViewById(R.id.action_filter));
        String simpleBuys = main.getString(R.string.smart_trades_filters_type_simple_buy);
        until("no filter sheet", () -> find(main, SmartTradesFilterSheetFragment.class) != null
                && withText(find(main, SmartTradesFilterSheetFragment.class).requireView(), simpleBuys) != null);
        Finger.tap(withText(find(main, SmartTradesFilterSheetFragment.class).requireView(), simpleBuys));
        // settle lets the sheet record the tapped type before the positive button applies the
        // filter.
        SignedInMain.settle();
        Finger.tap(find(main, SmartTradesFilterSheetFragment.class).requireView().findViewById(R.id.bottom_sheet_title_positive_button));

        // The smart trade has dropped out, leaving only the simple buy.
        until("shown: " + shown(list), () -> shown(list).equals(Set.of(simple)));
    }

    @Test
    public void editFromTheDetailsSavesTheNewLimitPriceOfTheWaitingPosition() throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, "edit@example.org");
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.LIMIT, "1000")).blockingGet().getId();
        String edit = main.getString(R.string.edit_short);
        // Edit opens the terminal filled with the trade's current values.
        Finger.tap(withText(openDetails(main, id, edit), edit));
        until("no terminal", () -> find(main, UnitsFragment.class) != null);

        // The first next moves from the pair page to the units page.
        Finger.tap(main.findViewById(R.id.next_button));
        EditText price = find(main, UnitsFragment.class).requireView().findViewById(R.id.position_price_input);
        // The stored limit may be shown with extra digits, such as 1000.00, so only its start is
        // checked; the field must also be enabled, since the limit order takes a price.
        until("price not loaded: " + price.getText(), () -> price.isEnabled() && price.getText().toString().startsWith("1000"));
        price.requestFocus();
        price.setText("900");
        SignedInMain.settle();
        // The two nexts pass the stop loss and take profit pages unchanged, and done saves the
        // edit.
        Finger.tap(main.findViewById(R.id.next_button));
        Finger.tap(main.findViewById(R.id.next_button));
        Finger.tap(main.findViewById(R.id.done_button));

        // The price is read from the stored position, so this passes only after the edit has
        // reached the server.
        until("price not saved", () -> server.store.trades.get(id).json.getAsJsonObject("position").getAsJsonObject("price")
                .get("value").getAsBigDecimal().compareTo(new BigDecimal("900")) == 0);
    }

    /** A filled trade of 0.01 BTC whose details' funds action of this label gets these units in the dialog it opens; the units after. */
    private static BigDecimal changeFunds(String email, int label, String units) throws InterruptedException {
        SingleFragmentActivity main = SignedInMain.open(server.store, email);
        // The market buy fills at once with 0.01 BTC, the base that both callers' expected results
        // start from.
        int id = Toothpick.openScope(RootScope.class).getInstance(TradesRepo.class).createTrade(buyBtc(OrderType.MARKET, null)).blockingGet().getId();
        View details = openDetails(main, id, main.getString(label));
        // The stand-in answers nothing while the test holds its store: the form opens before its balances arrive,
        // its balance blank, never the unset -1.
        synchronized (server.store) {
            Finger.tap(withText(details, main.getString(label)));
            until("no units form", () -> find(main, UnitsFragment.class) != null);
            assertEquals("", ((TextView) find(main, UnitsFragment.class).requireView().findViewById(R.id.balance_text)).getText().toString());
        }
        // The form offers a share of the balance once it is loaded; the user types over it.
        until("no units form", () -> find(main, ChangeFundsDialogFragment.class) != null && find(main, UnitsFragment.class) != null
                && ((EditText) find(main, UnitsFragment.class).requireView().findViewById(R.id.units_input)).length() > 0);
        // Once loaded, the balance is a bare number of digits and dots.
        assertTrue(((TextView) find(main, UnitsFragment.class).requireView().findViewById(R.id.balance_text)).getText().toString().matches("[0-9.]+"));
        ((EditText) find(main, UnitsFragment.class).requireView().findViewById(R.id.units_input)).setText(units);
        View submit = find(main, ChangeFundsDialogFragment.class).requireView().findViewById(R.id.submit_add_funds);
        // Submit stays disabled until the form accepts the typed units.
        until("submit not enabled", submit::isEnabled);
        Finger.tap(submit);
        // The units object is fetched once and polled. The wait ends when its value is no longer
        // the starting 0.01, and that value is returned for the caller to compare.
        JsonObject held = server.store.trades.get(id).json.getAsJsonObject("position").getAsJsonObject("units");
        until("units: " + held, () -> held.get("value").getAsBigDecimal().compareTo(new BigDecimal("0.01")) != 0);
        return held.get("value").getAsBigDecimal();
    }

    /** Closes the popup that tells of the new trade and taps its row; the details once they show the text. */
    private static View openDetails(SingleFragmentActivity main, int id, String text) throws InterruptedException {
        String created = main.getString(R.string.event_trade_created_title);
        // Every trade created through the repo raises a trade-created popup, which must be closed
        // before the tab can be tapped.
        until("popup: " + SignedInMain.popupTitle(main), () -> created.contentEquals(SignedInMain.popupTitle(main)));
        // The secondary action dismisses the popup without acting on it.
        Finger.tap(find(main, EventsDialogFragment.class).requireView().findViewById(R.id.action_secondary));
        View list = openTab(main);
        until("shown: " + shown(list), () -> shown(list).contains(String.valueOf(id)));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The row whose tag equals the id is tapped, since a trade item's tag is its trade id.
        Finger.tap(recycler.findViewHolderForAdapterPosition(items(recycler).indexOf(items(recycler).stream()
                .filter(i -> i instanceof TradeItem<?> t && t.tag.equals(String.valueOf(id))).findFirst().get())).itemView);
        // The details view is returned only once it shows the text, which tells the caller that
        // the action or cell it needs is there.
        until("no details", () -> find(main, TradeDetailsContentFragment.class) != null
                && withText(find(main, TradeDetailsContentFragment.class).requireView(), text) != null);
        return find(main, TradeDetailsContentFragment.class).requireView();
    }

    /** Taps the action in the trade's details and the popup's confirmation. */
    private static void actOnTheTrade(SingleFragmentActivity main, int id, String action, int popupTitle) throws InterruptedException {
        Finger.tap(withText(openDetails(main, id, action), action));
        String title = main.getString(popupTitle);
        // The action opens a confirmation popup, and its primary action confirms it.
        until("popup: " + SignedInMain.popupTitle(main), () -> title.contentEquals(SignedInMain.popupTitle(main)));
        Finger.tap(find(main, EventsDialogFragment.class).requireView().findViewById(R.id.action_primary));
    }

    private static View openTab(SingleFragmentActivity main) throws InterruptedException {
        Finger.tap(main.findViewById(R.id.action_trades));
        // The fragment alone proves the tab is open; its list may still be loading.
        until("no trades screen", () -> find(main, TradesFragment.class) != null);
        return find(main, TradesFragment.class).requireView();
    }

    private static String status(int id) {
        return server.store.trades.get(id).json.getAsJsonObject("status").get("type").getAsString();
    }

    /** A buy of 0.01 BTC for USDT on the paper account of the user signed in last: at the market, or a limit far under the price. */
    private static Trade buyBtc(OrderType type, String limit) {
        return buyBtc(TradeStrategy.SMART_TRADE, type, limit);
    }

    /** The same as a trade of this type. */
    private static Trade buyBtc(TradeStrategy strategy, OrderType type, String limit) {
        // The account is the first one of the last user in the store's users map, in that map's
        // iteration order.
        int accountId = server.store.accounts(server.store.users.values().stream().reduce((a, b) -> b).get()).get(0).id;
        TradingAccount account = new TradingAccount(accountId, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null);
        TradingPair pair = new TradingPair("USDT", "BTC", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null);
        TradeStep position = new TradeStep(null, null, null, false, false, null, null, null, null, null, null, new BigDecimal("0.01"), null, null,
                type, limit == null ? null : new BigDecimal(limit), null, 0, false, false, 1048575 - 2048 - 16384 - 32768, null);
        // Funds, stop loss, take profit and condition are taken from SampleData; the pair,
        // account, position and strategy are set here.
        return SampleData.trade.copy(-1, strategy, SampleData.trade.getStrategy(), pair, account, SampleData.trade.getFunds(),
                new Units(List.of(position), null, null, false, false, null), SampleData.stopLoss, SampleData.takeProfit, SampleData.trade.getCondition(),
                null, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static List<Identifiable> items(RecyclerView recycler) {
        // getItems can be null before the adapter's first list arrives; order and shown turn that
        // into an empty result.
        return ((AsyncListDifferDelegationAdapter<Identifiable>) recycler.getAdapter()).getItems();
    }

    private static List<String> order(View list) {
        List<Identifiable> items = items(list.findViewById(R.id.recycler));
        // Only trade rows are kept, in adapter order, each mapped to its tag, which is the trade
        // id as a string.
        return items == null ? List.of() : items.stream().filter(TradeItem.class::isInstance).map(i -> ((TradeItem<?>) i).tag).toList();
    }

    private static Set<String> shown(View list) {
        List<Identifiable> items = items(list.findViewById(R.id.recycler));
        // Same as order but as a set, for checks where row order doesn't matter.
        return items == null ? Set.of() : items.stream().filter(TradeItem.class::isInstance).map(i -> ((TradeItem<?>) i).tag).collect(Collectors.toSet());
    }

    /** The value shown under the key of a details cell. */
    private static String cell(View view, String key) {
        // This is a depth-first search. The loop condition tests for a ViewGroup on every pass, so
        // a plain view yields null at once.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            // The value is the sibling right after the key in the same group. A key that is its
            // group's last child is not matched, and the search carries on below it.
            if (group.getChildAt(i) instanceof TextView t && key.contentEquals(t.getText()) && i + 1 < group.getChildCount()) {
                return ((TextView) group.getChildAt(i + 1)).getText().toString();
            }
            String found = cell(group.getChildAt(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The clickable view holding the shown text, at any depth. */
    private static View withText(View view, String text) {
        // Only shown TextViews whose text equals the string in full count, so hidden copies of a
        // label are skipped.
        if (view instanceof TextView t && t.isShown() && text.contentEquals(t.getText())) {
            View clickable = t;
            // This climbs to the first clickable ancestor so the tap reaches the row's handler. If
            // none is clickable, the topmost View reached is returned.
            while (!clickable.isClickable() && clickable.getParent() instanceof View parent) {
                clickable = parent;
            }
            return clickable;
        }
        if (view instanceof ViewGroup group) {
            // Children are searched in order, and the first match found depth-first wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
