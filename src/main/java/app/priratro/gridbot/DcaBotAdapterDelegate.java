/*
 * Renders each DcaBotItem row of a RecyclerView list as an adapter delegate. isForViewType claims
 * DcaBotItem entries, onCreateViewHolder inflates a DcaBotItemBinding, and onBindViewHolder hands
 * the item to DcaBotViewHolder.bind, which fills texts, margins and chips and starts async lookups
 * for the account and pair logos. Logo lookups live in the holder's own CompositeDisposable, which
 * bind clears first, and that composite is added to the caller-owned subscriptions. Tapping the
 * switch asks the bots repo to start or stop the bot, shows a spinner meanwhile and reports
 * failures through DialogUtils.
 */
package app.priratro.gridbot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.bots.delegates.DcaBotAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.AccountsRepo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.DcaBotItemBinding;

import app.format.PriceFormatter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import app.repos.DataSource;

import rx.ext.RxExtensionsKt;

@StabilityInferred(parameters = 0)
public final class DcaBotAdapterDelegate<UiEvent>
        extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DcaBotItem<UiEvent>, Identifiable, DcaBotAdapterDelegate<UiEvent>.DcaBotViewHolder> {
    /**
     * Passed to bindMargins on every bind: startPadding feeds setHorizontalMargins and endPadding
     * feeds setMarginBottom.
     */
    public final int startPadding;
    public final int endPadding;
    /**
     * Owned by the caller. On every bind it receives a holder's disposables composite, and it also
     * receives each start/stop request, so disposing it cancels pending work of every row.
     */
    public final CompositeDisposable subscriptions;
    /**
     * Receives the item's click event from both the row root and the chips block.
     */
    public final Function1<UiEvent, kotlin.Unit> onClick;
    /**
     * Used by the holder for the bots repo (start/stop), the accounts and market data repos
     * (logos), the user prefs repo (pair names) and DialogUtils (errors).
     */
    public final DcaBotAdapterDelegateDeps deps;

    /**
     * Holds one inflated row. disposables tracks only the logo lookups of the item currently
     * bound, not the start/stop requests.
     */
    public final class DcaBotViewHolder extends RecyclerView.ViewHolder {
        public final DcaBotItemBinding binding;
        public final CompositeDisposable disposables;

        public DcaBotViewHolder(DcaBotItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
            this.disposables = new CompositeDisposable();
        }

        /**
         * The same holder is reused for different items, so each call overwrites listeners, texts
         * and switch state instead of relying on what an earlier bind left.
         */
        public final void bind(final DcaBotItem<UiEvent> item) {
            Intrinsics.checkNotNullParameter(item, "item");

            final DcaBotItemBinding binding = this.binding;
            final DcaBotAdapterDelegate<UiEvent> delegate = DcaBotAdapterDelegate.this;
            // Cancelling the previous item's logo lookups here keeps a late result from painting
            // another bot's logo into this reused row.
            this.disposables.clear();

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    DcaBotAdapterDelegate.DcaBotViewHolder.onItemClick(delegate, item, view);
                }
            });

            // The chips block forwards the same click event as the whole row, via onLogoClick.
            binding.chipsBlock.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    DcaBotAdapterDelegate.DcaBotViewHolder.onLogoClick(delegate, item, view);
                }
            });

            bindMargins(binding, delegate.getStartPadding(), delegate.getEndPadding());
            bindAccountLogo(binding, item);
            bindSubtitle(binding, item);
            bindBotName(binding, item);
            bindProfit(binding, item);
            bindActiveDeals(binding, item);
            bindPairs(binding, item);
            bindStrategy(binding, item);
            bindFinishedDeals(binding, item);
            bindSwitch(binding, item);
            // Adding the holder composite to the shared one lets the caller cancel this row's logo
            // lookups together with everything else it disposes.
            delegate.getSubscriptions().add(this.disposables);
        }

        /**
         * Writes the bot name into the botName view; the account name is set by bindBotName.
         */
        public final void bindSubtitle(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            binding.botName.setText(item.getBotName());
        }

        public final void bindBotName(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            binding.botAccount.setText(item.getAccountName());
        }

        @SuppressLint("SetTextI18n")
        public final void bindActiveDeals(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            // The label and count are joined by concatenation, e.g. a count of 3 ends the text
            // with ": 3".
            binding.activeDealsCount
                    .setText(binding.getRoot().getContext().getString(R.string.active_deals) + ": " + item.getActiveDealsCount());
        }

        @SuppressLint("ClickableViewAccessibility")
        public final void bindSwitch(final DcaBotItemBinding binding, final DcaBotItem<UiEvent> item) {
            setSwitchProgress(binding, false, false);
            final SwitchCompat switchButton = binding.switchButton;
            switchButton.setOnTouchListener(new View.OnTouchListener() {
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    return DcaBotAdapterDelegate.DcaBotViewHolder.isTouchMove(view, motionEvent);
                }
            });
            // Mirrors the item's enabled flag; the switch shows a new state only when the row is
            // bound again with an updated item.
            switchButton.setChecked(item.isBotEnabled());
            switchButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    DcaBotAdapterDelegate.DcaBotViewHolder.onSwitchClick(switchButton, item, DcaBotViewHolder.this, binding, it);
                }
            });
        }

        // Consumes move events so the switch cannot be dragged to a new state.
        public static final boolean isTouchMove(View v, MotionEvent event) {
            return event.getActionMasked() == 2;
        }

        // Keeps the switch on the item's current state; the request result decides the new one.
        public static final void onSwitchClick(
                SwitchCompat switchButton,
                DcaBotItem item,
                DcaBotAdapterDelegate.DcaBotViewHolder holder,
                DcaBotItemBinding binding,
                View it
        ) {
            Intrinsics.checkNotNullParameter(switchButton, "$this_apply");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_bindSwitchButton");

            switchButton.setChecked(item.isBotEnabled());
            // Uses the still-unchanged isBotEnabled, so an enabled bot is stopped and a disabled
            // one is started.
            holder.bindSwitchBotMode(binding, item);
        }

        /**
         * Sends a stop request for an enabled bot or a start request for a disabled one, with
         * results observed via observeSingleOnMain. The subscription goes to the shared
         * subscriptions, not the holder's disposables, so rebinding this row does not cancel a
         * request already in flight.
         */
        public final void bindSwitchBotMode(final DcaBotItemBinding binding, final DcaBotItem<UiEvent> item) {
            Single single = RxExtensionsKt.observeSingleOnMain(
                    item.isBotEnabled()
                            ? DcaBotAdapterDelegate.this.getDeps().getBotsRepo().stopDcaBot(item.getBotId())
                            : DcaBotAdapterDelegate.this.getDeps().getBotsRepo().startDcaBot(item.getBotId())
            );

            // Shows the progress on the side the switch is moving to while the request runs.
            final class SwitchProgressOnSubscribe extends Lambda implements Function1 {
                SwitchProgressOnSubscribe() {
                    super(1);
                }

                /**
                 * Example: for a disabled bot the request is startDcaBot, so !isBotEnabled is
                 * true, the spinner appears at switchProgressStart and the switch is disabled.
                 */
                public final void accept(Disposable disposable) {
                    DcaBotAdapterDelegate.DcaBotViewHolder.applySwitchProgress(
                            DcaBotViewHolder.this,
                            binding,
                            true,
                            !item.isBotEnabled()
                    );
                }

                @Override
                public Object invoke(Object o) {
                    accept((Disposable) o);
                    return kotlin.Unit.INSTANCE;
                }
            }
            final Function1 onSubscribe = new SwitchProgressOnSubscribe();
            final DcaBotViewHolder dcaBotViewHolder = this;

            // doFinally runs after success, error or disposal, so the spinner is hidden and the
            // switch re-enabled whenever the request ends.
            Single loading = single
                    .doOnSubscribe(o -> DcaBotAdapterDelegate.DcaBotViewHolder.invokeSubscribeCallback(onSubscribe, o))
                    .doFinally(() -> DcaBotAdapterDelegate.DcaBotViewHolder.refreshSwitchProgress(dcaBotViewHolder, binding, item));

            // The result value is discarded because BotClickConsumer does nothing, so the checked
            // state is not touched here.
            final Function1 onSuccess = BotClickConsumer.INSTANCE;
            Consumer successConsumer = o -> DcaBotAdapterDelegate.DcaBotViewHolder.invokeModeCallback(onSuccess, o);
            // Failures reach ErrorDialogConsumer, which shows them against this row's root view.
            final Function1 onError = new ErrorDialogConsumer(DcaBotAdapterDelegate.this, binding);
            Disposable d = loading.subscribe(
                    successConsumer,
                    o -> DcaBotAdapterDelegate.DcaBotViewHolder.invokeErrorCallback(onError, o)
            );
            Intrinsics.checkNotNullExpressionValue(d, "switchBotMode");
            io.reactivex.rxkotlin.DisposableKt.addTo(d, DcaBotAdapterDelegate.this.getSubscriptions());
        }

        /**
         * Static forwarder that SwitchProgressOnSubscribe uses to turn the spinner on for the
         * chosen side.
         */
        public static final void applySwitchProgress(
                DcaBotAdapterDelegate.DcaBotViewHolder holder,
                DcaBotItemBinding binding,
                boolean inProgress,
                boolean start
        ) {
            holder.setSwitchProgress(binding, inProgress, start);
        }

        public static final void refreshSwitchProgress(
                DcaBotAdapterDelegate.DcaBotViewHolder holder,
                DcaBotItemBinding binding,
                DcaBotItem item
        ) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(binding, "$this_switchBotMode");
            Intrinsics.checkNotNullParameter(item, "$item");

            // With inProgress false the side flag has no visible effect: both spinners are hidden,
            // the switch is re-enabled and its normal thumb tint is restored.
            holder.setSwitchProgress(binding, false, !item.isBotEnabled());
        }

        /**
         * Each invoke* helper checks the callback for null and forwards the value to it, adapting
         * Function1 callbacks to RxJava callbacks.
         */
        public static final void invokeSubscribeCallback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        /**
         * Serves as the error path of the pair logo lookup in bindPairLogo.
         */
        public static final void invokeLogoCallback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        public static final void invokeModeCallback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        public static final void invokeErrorCallback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        /**
         * Shows at most one spinner. With inProgress true, isStart picks switchProgressStart
         * (true) or switchProgressEnd (false); with inProgress false both are GONE. While in
         * progress the switch is disabled and its thumb gets the transparent color; otherwise
         * switchThumbNormal is applied.
         */
        public final void setSwitchProgress(DcaBotItemBinding binding, boolean inProgress, boolean isStart) {
            View circle = binding.switchProgressStart;
            Intrinsics.checkNotNullExpressionValue(circle, "switchProgressStart");
            circle.setVisibility(inProgress && isStart ? View.VISIBLE : View.GONE);

            circle = binding.switchProgressEnd;
            Intrinsics.checkNotNullExpressionValue(circle, "switchProgressEnd");
            circle.setVisibility(inProgress && !isStart ? View.VISIBLE : View.GONE);

            binding.switchButton.setEnabled(!inProgress);

            SwitchCompat switchCompat = binding.switchButton;
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            switchCompat.setThumbTintList(
                    ExtensionsKt.getColorStateListSafe(
                            context,
                            inProgress ? R.color.transparent : R.color.switchThumbNormal
                    )
            );
        }

        /**
         * getQuantityString picks the plural form from the count and also formats that same count
         * into the text, so for example 1 and 5 can get different wording.
         */
        public final void bindFinishedDeals(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            TextView textView = binding.totalDealsCountChipText;
            textView.setText(
                    binding.getRoot().getResources()
                            .getQuantityString(
                                    R.plurals.bot_count_finished_deals,
                                    item.getFinishedDealsCount(),
                                    item.getFinishedDealsCount()
                            )
            );
        }

        public final void bindStrategy(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            TextView textView = binding.strategyChipText;

            String string;
            // A null strategy fails with a NullPointerException at this switch, and any value
            // other than LONG or SHORT throws NoWhenBranchMatchedException, so binding stops with
            // an exception.
            switch (item.getStrategy()) {
                case LONG:
                    string = binding.getRoot().getContext().getString(R.string.bots_filters_strategy_long);
                    break;
                case SHORT:
                    string = binding.getRoot().getContext().getString(R.string.bots_filters_strategy_short);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            textView.setText(string);
        }

        public final void bindPairs(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            bindPairLogo(binding, item);
            bindBotCount(binding, item);
        }

        public final void bindBotCount(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            TextView textView = binding.pairChipText;

            // COMPOSITE bots show a pluralized pair count from getPairsCount, e.g. 4 pairs. Every
            // other bot type shows its single pair's name, formatted according to the user's
            // isOriginalPairRepresentation preference, which is read again on each bind.
            String string = item.getBotType() == BotKind.COMPOSITE
                    ? binding.getRoot().getResources().getQuantityString(
                    R.plurals.bot_count_pairs,
                    item.getPairsCount(),
                    item.getPairsCount()
            )
                    : TradingPair.formatName$default(
                            item.getPair(),
                            false,
                            DcaBotAdapterDelegate.this.getDeps().getUserPrefsRepo().isOriginalPairRepresentation(),
                            1,
                            null
                    );

            Intrinsics.checkNotNullExpressionValue(string, "if (item.botType == DcaB\u2026          )\n            }");
            textView.setText(string);
        }

        public final void bindProfit(DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            // The text comes from formatDollar with the full profit value, while the color below
            // is chosen from the profit rounded to two decimal places.
            binding.botProfit.setText(
                    PriceFormatter.formatDollar$default(item.getProfitUsd(), false, 0, true, false, 11, null)
            );

            TextView textView = binding.botProfit;
            Intrinsics.checkNotNullExpressionValue(textView, "botProfit");
            // Scale 2 keeps two decimal places, e.g. 12.3 becomes 12.30.
            BigDecimal amount = item.getProfitUsd().setScale(2, 6);
            if (amount == null) {
                amount = BigDecimal.ZERO;
            }
            Intrinsics.checkNotNullExpressionValue(amount, "item.profitUsd\n         \u2026       ?: BigDecimal.ZERO");
            ExtensionsKt.setAmountTextColor(textView, amount, false);
        }

        /**
         * startPadding is applied through setHorizontalMargins on rootLayout and endPadding
         * through setMarginBottom on the same view.
         */
        public final void bindMargins(DcaBotItemBinding binding, int startPadding, int endPadding) {
            LinearLayout root = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(root, "rootLayout");
            ExtensionsKt.setHorizontalMargins(root, startPadding);

            root = binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(root, "rootLayout");
            ExtensionsKt.setMarginBottom(root, endPadding);
        }

        /**
         * Looks up the row's account with DataSource.CACHE, observed via observeObservableOnMain,
         * and passes it to AccountLogoConsumer. Errors go to IgnoreErrorConsumer, so a failed
         * lookup changes no logo view.
         */
        public final void bindAccountLogo(final DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            Observable observable = DcaBotAdapterDelegate.this.getDeps().getAccountsRepo().getAccountByMode(
                    item.getAccountId(),
                    DataSource.CACHE,
                    true
            ).toObservable();
            Intrinsics.checkNotNullExpressionValue(observable, "deps.accountsRepo.accoun\u2026          .toObservable()");

            final Function1 onSuccess = new AccountLogoConsumer(binding);
            final Function1 onError = IgnoreErrorConsumer.INSTANCE;
            Disposable d = RxExtensionsKt.observeObservableOnMain(observable)
                    .subscribe(
                            (Consumer) o -> DcaBotAdapterDelegate.DcaBotViewHolder.invokeAccountCallback(onSuccess, o),
                            (Consumer) o -> DcaBotAdapterDelegate.DcaBotViewHolder.invokeAccountErrorCallback(onError, o)
                    );
            Intrinsics.checkNotNullExpressionValue(d, "ListItemDcaBotBinding.bi\u2026 )\n                }, {})");
            // Kept in the holder's disposables so the next bind of this row cancels it.
            io.reactivex.rxkotlin.DisposableKt.addTo(d, this.disposables);
        }

        public static final void invokeAccountCallback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        public static final void invokeAccountErrorCallback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        public final void bindPairLogo(final DcaBotItemBinding binding, DcaBotItem<UiEvent> item) {
            // Chooses whose logo the pair chip shows: bots that are neither SIMPLE nor SHORT use
            // the pair's quote coin, all others its base symbol. E.g. a SIMPLE LONG bot uses the
            // base symbol, a COMPOSITE LONG bot the quote coin and a COMPOSITE SHORT bot the base
            // symbol.
            String currencyId = ((item.getBotType() != BotKind.SIMPLE) && (item.getStrategy() != PositionDirection.SHORT))
                    ? item.getPair().getQuoteCoin()
                    : item.getPair().extractBaseSymbol();

            // The resolved URL goes to PairLogoConsumer, which also handles a null or blank URL by
            // hiding the chip logo.
            Observable<String> observable = DcaBotAdapterDelegate.this.getDeps()
                    .getMarketDataRepo()
                    .getCurrencyLogoUrl(currencyId)
                    .toObservable();
            Intrinsics.checkNotNullExpressionValue(observable, "deps.marketDataRepo.getC\u2026          .toObservable()");

            final Function1 onSuccess = new PairLogoConsumer(binding);
            // Lookup errors are swallowed by IgnorePairErrorConsumer, so a failure leaves the pair
            // logo as it is.
            final Function1 onError = IgnorePairErrorConsumer.INSTANCE;
            Disposable d = RxExtensionsKt.observeObservableOnMain(observable)
                    .subscribe(
                            (Consumer) o -> DcaBotAdapterDelegate.DcaBotViewHolder.invokePairCallback(onSuccess, o),
                            (Consumer) o -> DcaBotAdapterDelegate.DcaBotViewHolder.invokeLogoCallback(onError, o)
                    );
            Intrinsics.checkNotNullExpressionValue(d, "ListItemDcaBotBinding.bi\u2026 )\n                }, {})");
            io.reactivex.rxkotlin.DisposableKt.addTo(d, this.disposables);
        }

        public static final void invokePairCallback(Function1 callback, Object value) {
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(value);
        }

        /**
         * The root and the chips block both deliver getClickEvent to onClick, so the caller cannot
         * tell which area was tapped.
         */
        public static final void onItemClick(DcaBotAdapterDelegate delegate, DcaBotItem item, View view) {
            Intrinsics.checkNotNullParameter(delegate, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");

            delegate.getOnClick().invoke(item.getClickEvent());
        }

        public static final void onLogoClick(DcaBotAdapterDelegate delegate, DcaBotItem item, View view) {
            Intrinsics.checkNotNullParameter(delegate, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");

            delegate.getOnClick().invoke(item.getClickEvent());
        }
    }

    public DcaBotAdapterDelegate(
            int startPadding,
            int endPadding,
            CompositeDisposable subscriptions,
            Function1<? super UiEvent, kotlin.Unit> onClick,
            DcaBotAdapterDelegateDeps deps
    ) {
        super();
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(deps, "deps");

        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.subscriptions = subscriptions;
        this.onClick = (Function1<UiEvent, kotlin.Unit>) onClick;
        this.deps = deps;
    }

    @Override
    public DcaBotAdapterDelegate<UiEvent>.DcaBotViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        DcaBotItemBinding binding = DcaBotItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DcaBotViewHolder(binding);
    }

    @Override
    public boolean isForViewType(Identifiable item, List<Identifiable> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Matches any DcaBotItem, whatever the list or position.
        return item instanceof DcaBotItem;
    }

    @Override
    public void onBindViewHolder(DcaBotItem<UiEvent> item, DcaBotAdapterDelegate<UiEvent>.DcaBotViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so partial updates still rebind the whole row and restart its logo
        // lookups.
        holder.bind(item);
    }

    public final int getStartPadding() {
        return startPadding;
    }

    public final int getEndPadding() {
        return endPadding;
    }

    public final CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    public final Function1<UiEvent, kotlin.Unit> getOnClick() {
        return onClick;
    }

    public final DcaBotAdapterDelegateDeps getDeps() {
        return deps;
    }
}
