/*
 * Renders grid-bot list items for an AdapterDelegates-based RecyclerView adapter and turns each
 * row's switch into start and stop requests. The delegate claims every GridBotItem, inflates
 * BotGridItemBinding into a GridBotViewHolder, and rebinds every field in bind on each call.
 * Account and pair-logo lookups run as Rx subscriptions kept in the holder's own
 * CompositeDisposable, which is cleared at each bind and registered in the shared subscriptions
 * composite. Switch requests go straight into subscriptions, so they outlive rebinding. The static
 * helpers at the bottom forward lambda arguments to the small handler classes.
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

import app.format.PriceFormatter;
import app.repos.DataSource;

import adapter.Identifiable;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.bots.GridBot;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.bots.delegates.GridBotAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.AccountsRepo;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.ext.RxExtensionsKt;

import ui.binding.BotGridItemBinding;

/**
 * Displays a [GridBotItem]
 */
@StabilityInferred(parameters = 0)
public final class GridBotAdapterDelegate<UiEvent> extends
        com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<GridBotItem<UiEvent>, Identifiable, GridBotAdapterDelegate<UiEvent>.GridBotViewHolder> {

    /**
     * Passed to setHorizontalMargins for contentRoot in bindPadding.
     */
    public final int paddingStart;
    /**
     * Passed to setMarginBottom for contentRoot, so it sets the bottom margin, not an end padding.
     */
    public final int paddingEnd;
    /**
     * Supplied by the owner; it collects each holder's disposables and every switch request, so
     * disposing it cancels all work this delegate started.
     */
    public final CompositeDisposable subscriptions;
    /**
     * Receives item.getClickEvent() from both the row root and the chips block.
     */
    public final Function1<UiEvent, Unit> onClick;
    /**
     * Source of the accounts, market data, bots and user-prefs repos and of the DialogUtils used
     * by SwitchErrorDialogHandler.
     */
    public final GridBotAdapterDelegateDeps deps;

    /**
     * The unchecked cast narrows Function1<? super UiEvent, Unit> to Function1<UiEvent, Unit>; the
     * function only ever receives values, so a consumer of a supertype accepts them.
     */
    @SuppressWarnings("unchecked")
    public GridBotAdapterDelegate(final int paddingStart,
                                  final int paddingEnd,
                                  final CompositeDisposable subscriptions,
                                  final Function1<? super UiEvent, Unit> onClick,
                                  final GridBotAdapterDelegateDeps deps) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.subscriptions = subscriptions;
        this.onClick = (Function1<UiEvent, Unit>) onClick;
        this.deps = deps;
    }

    /**
     * Claims any GridBotItem whatever its UiEvent argument, which instanceof cannot check at
     * runtime; items and position are not used.
     */
    @Override
    public boolean isForViewType(final Identifiable item, final List<Identifiable> items, final int position) {
        return item instanceof GridBotItem;
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    @Override
    public GridBotViewHolder onCreateViewHolder(final ViewGroup parent) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final BotGridItemBinding binding = BotGridItemBinding.inflate(inflater, parent, false);
        return new GridBotViewHolder(binding);
    }

    /**
     * Payloads are ignored, so a partial update still runs a full bind.
     */
    @Override
    public void onBindViewHolder(final GridBotItem<UiEvent> item,
                               final GridBotViewHolder holder,
                               final List<Object> payloads) {
        holder.bind(item);
    }

    /**
     * Represents the view holder
     */
    public final class GridBotViewHolder extends RecyclerView.ViewHolder {
        public final BotGridItemBinding binding;
        /**
         * Holds the account and pair-logo subscriptions of the item currently bound; clear()
         * disposes them but keeps the composite usable for the next bind.
         */
        public final CompositeDisposable disposables = new CompositeDisposable();

        public GridBotViewHolder(final BotGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final GridBotItem<UiEvent> item) {
            final BotGridItemBinding boundBinding = binding;
            final GridBotAdapterDelegate<UiEvent> delegate = GridBotAdapterDelegate.this;
            // Cancels pending lookups for the previously bound item first, so a late account or
            // logo result cannot land in views that now show another bot.
            disposables.clear();
            // Both click lambdas capture item, so they are replaced on every bind to point at the
            // new item.
            boundBinding.getRoot().setOnClickListener(view -> onRootClick(delegate, item, view));
            binding.chipsBlock.setOnClickListener(view -> onBotClick(delegate, item, view));
            bindPadding(boundBinding, delegate.getPaddingStart(), delegate.getPaddingEnd());
            bindAccount(boundBinding, item);
            bindBotSubtitle(boundBinding, item);
            bindBotName(boundBinding, item);
            bindProfit(boundBinding, item);
            bindMarket(boundBinding, item);
            bindProgress(boundBinding, item);
            bindSwitch(boundBinding, item);
            // Registers this holder's composite with the delegate-wide one, so disposing
            // subscriptions also cancels this holder's lookups; CompositeDisposable keeps a set,
            // so repeated binds do not add it twice.
            delegate.getSubscriptions().add(disposables);
        }

        /**
         * Sets the item's margins
         *
         * @param paddingStart horizontal margin
         * @param paddingEnd bottom margin
         */
        public void bindPadding(final BotGridItemBinding binding, final int paddingStart, final int paddingEnd) {
            LinearLayout rootView = binding.contentRoot;
            ExtensionsKt.setHorizontalMargins(rootView, paddingStart);
            LinearLayout rootView1 = binding.contentRoot;
            ExtensionsKt.setMarginBottom(rootView1, paddingEnd);
        }

        /**
         * Sets account name and logo
         */
        public void bindAccount(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            // Reads the account from DataSource.CACHE; the result drives both the placeholder
            // letter and the exchange logo.
            final Observable<Account> accountObservable = deps.getAccountsRepo().getAccountByMode(item.getAccountId(),
                    DataSource.CACHE, true).toObservable();

            final Observable<Account> observable = RxExtensionsKt.observeObservableOnMain(accountObservable);
            // Each emission gets a new AccountLogoLoader aimed at this binding; errors go to
            // IgnoreErrorHandler, so a failed lookup leaves the account views as they were.
            final Disposable disposable = observable.subscribe(o -> acceptAccount(new AccountLogoLoader(binding), o), o -> acceptAccountError(IgnoreErrorHandler.instance, o));
            // Kept in the holder's composite, so the next bind's clear() cancels it.
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
        }

        /**
         * Sets source pair name and logo
         */
        public void bindMarket(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            bindPairChip(binding, item);
            bindPairName(binding, item);
        }

        /**
         * Sets pair name
         */
        public void bindPairName(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            // Pair text follows the user's isOriginalPairRepresentation preference, read again on
            // every bind, so a changed preference shows at the next bind.
            final String pairName = item.getPair().formatName(false,
                    deps.getUserPrefsRepo().isOriginalPairRepresentation());
            binding.pairChipTxt.setText(pairName);
        }

        /**
         * Sets the pair chip logo
         */
        public void bindPairChip(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            // The logo is looked up for the pair's base symbol only.
            final Observable<String> pairLogoObservable = deps.getMarketDataRepo()
                    .getCurrencyLogoUrl(item.getPair().extractBaseSymbol()).toObservable();
            final Observable<String> pairLogoObservabl1 = RxExtensionsKt.observeObservableOnMain(pairLogoObservable);
            // Each emitted URL goes to a new PairChipLoader; lookup errors are swallowed by
            // IgnoreMarketErrorHandler, leaving the chip logo's visibility untouched.
            final Disposable disposable = pairLogoObservabl1.subscribe(o -> acceptPairChip(new PairChipLoader(binding), o), o -> acceptMarketPrice(IgnoreMarketErrorHandler.instance, o));
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
        }

        /**
         * Sets account name label
         */
        public void bindBotName(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            final String accountName = item.getAccountName();
            binding.botAccount.setText(accountName);
        }

        /**
         * Sets bot name label
         */
        public void bindBotSubtitle(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            final String botName = item.getBotName();
            binding.botName.setText(botName);
        }

        /**
         * Sets `profit` and `profit percentage` labels
         */
        public void bindProfit(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            // Text comes from formatProfit, which picks 8 or 2 decimals by magnitude.
            binding.botProfitPrimary.setText(formatProfit(item.getProfit(), item.getProfitCurrency()));
            // Rounds to 8 decimals, HALF_EVEN, before choosing the color, so a profit of
            // 0.000000004 is passed on as 0.00000000.
            BigDecimal profitValue = item.getProfit().setScale(8, RoundingMode.HALF_EVEN);
            if (profitValue == null) {
                profitValue = BigDecimal.ZERO;
            }
            final TextView botProfitPrimary = binding.botProfitPrimary;
            ExtensionsKt.setAmountTextColor(botProfitPrimary, profitValue, false);
            // The percent label is colored from the profit amount, not from the percent, so both
            // labels always share one color.
            binding.botProfitSecondary.setText(PriceFormatter.formatPercent$default(item.getProfitPercent(), true, null, false, 6, null));
            final TextView botProfitSecondary = binding.botProfitSecondary;
            ExtensionsKt.setAmountTextColor(botProfitSecondary, profitValue, false);
        }

        /**
         * Formats the profit value, with 8 decimals between -1 and 1 and 2 otherwise
         *
         * @param profit profit value
         * @param currency trading pair currency
         */
        public String formatProfit(BigDecimal profit, final String currency) {
            // Both bounds are strict: 0.5 or -0.99 get 8 decimals, while exactly 1 or -1 falls
            // through to 2.
            if (profit.compareTo(BigDecimal.ONE) < 0 && profit.compareTo(BigDecimal.ONE.negate()) > 0) {
                return PriceFormatter.formatValue$default(profit, false, false, 8, currency, 3, null);
            }

            return PriceFormatter.formatValue$default(profit, false, false, 2, currency, 3, null);
        }

        /**
         * Displays the grid width as the price step's percentage
         * of the upper price and of the lower price
         *
         * @param binding [BotGridItemBinding] to access views
         * @param item [GridBotItem] to get the UI model
         */
        @SuppressLint("SetTextI18n")
        public void bindProgress(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            final BigDecimal priceStep = item.getPriceStep();
            final BigDecimal upperPrice = item.getUpperPrice();
            // The lower percentage is measured against the first grid level above the bottom: with
            // lower 100 and step 10 the divisor is 110.
            final BigDecimal lowerPrice = item.getLowerPrice().add(priceStep);
            // divide with only a rounding mode keeps priceStep's scale: a step of 10.00 over an
            // upper price of 200 gives 0.05, and times 100 gives 5.00. A zero divisor throws
            // ArithmeticException.
            final String upperDiff = PriceFormatter.formatPercent$default(priceStep.divide(upperPrice,
                    RoundingMode.HALF_EVEN).multiply(new BigDecimal(100)), false, 2, false, 5, null);
            // Same calculation against the shifted lower price: 10.00 over 110 rounds to 0.09,
            // giving 9.00.
            final String lowerDiff = PriceFormatter.formatPercent$default(priceStep.divide(lowerPrice,
                    RoundingMode.HALF_EVEN).multiply(new BigDecimal(100)), false, 2, false, 5, null);
            // Lower-cased with Locale.ROOT so the result does not depend on the device locale's
            // casing rules.
            final String gridWidthLabel = binding.getRoot().getContext().getString(R.string.bot_grid_width).toLowerCase(Locale.ROOT);
            // upperDiff fills the template's first argument and lowerDiff its second.
            final String templateSegment = binding.getRoot().getContext().getString(R.string.bot_grid_grid_width_value,
                    upperDiff, lowerDiff);
            final String progressText = templateSegment + " " + gridWidthLabel;
            binding.gridWidthChipTxt.setText(progressText);
        }

        /**
         * Sets the switch that turns the bot on and off
         */
        @SuppressLint("ClickableViewAccessibility")
        public void bindSwitch(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            // Clears any loading state left from a previous item, so the recycled switch starts
            // enabled, with a normal thumb and no progress.
            updateSwitchState(binding, false, false);
            final SwitchCompat switchButton = binding.switchButton;
            // Returning true for ACTION_MOVE consumes drag events, so the thumb cannot be dragged
            // and only taps reach the click listener.
            switchButton.setOnTouchListener((view, event) -> isActionMove(view, event));
            // The checked state comes from the item, not from whatever the recycled switch showed
            // before.
            switchButton.setChecked(item.isBotEnabled());
            switchButton.setOnClickListener(view -> onSwitchClick(switchButton, item, this, binding, view));
        }

        /**
         * Enables/Disables the switch loading progress animation
         *
         * @param binding [BotGridItemBinding] to access views
         * @param isLoading if true then displays progress near switch thumb
         * @param isSwitched if true then the progress is shown at the start of the switch,
         * otherwise at its end
         */
        public void updateSwitchState(final BotGridItemBinding binding, final boolean isLoading, final boolean isSwitched) {
            final View switchProgressStart = binding.switchProgressStart;
            // Progress is drawn where the thumb sits: at the start when isSwitched, at the end
            // otherwise; with isLoading false both are GONE.
            switchProgressStart.setVisibility(isLoading && isSwitched ? View.VISIBLE : View.GONE);
            final View switchProgressEnd = binding.switchProgressEnd;
            switchProgressEnd.setVisibility(isLoading && !isSwitched ? View.VISIBLE : View.GONE);
            // Disabled while loading, so a second tap cannot start another request.
            binding.switchButton.setEnabled(!isLoading);
            final SwitchCompat switchButton = binding.switchButton;
            final Context context = binding.getRoot().getContext();
            // A transparent thumb while loading lets the progress view stand in for it.
            switchButton.setThumbTintList(ExtensionsKt.getColorStateListSafe(context, isLoading ? R.color.transparent : R.color.switchThumbNormal));
        }

        /**
         * Starts grid bot enable/disable request and starts/stops loading animation
         *
         * @param binding [BotGridItemBinding] to access views
         * @param item [GridBotItem] to get the UI model
         */
        public void switchBotMode(final BotGridItemBinding binding, final GridBotItem<UiEvent> item) {
            // An enabled bot is stopped and a disabled one started; the stop call is converted
            // with toMaybe so both branches share one type.
            final Maybe<GridBot> request = item.isBotEnabled()
                    ? deps.getBotsRepo().stopGridBot(item.getBotId()).toMaybe()
                    : deps.getBotsRepo().startGridBotIfAllowed(item.getBotId(), item.getAccountId());

            final Maybe<GridBot> observable = RxExtensionsKt.observeMaybeOnMain(request);

            // Shows the switch progress once the request is subscribed
            final class SwitchResultHandler extends Lambda implements Function1 {
                SwitchResultHandler() {
                    super(1);
                }

                public final void handle(final Disposable disposable) {
                    // isSwitched is true when the bot is off, that is when the switch is unchecked
                    // and its thumb at the start, so the progress appears over the thumb.
                    updateSwitch(GridBotViewHolder.this, binding, true, !item.isBotEnabled());
                }

                @Override
                public Object invoke(final Object object) {
                    handle((Disposable) object);
                    return Unit.INSTANCE;
                }
            }

            final SwitchResultHandler switchResultHandler = new SwitchResultHandler();
            // doOnSubscribe shows the progress as soon as the request starts; doFinally runs after
            // success, error or disposal, so the switch is always re-enabled and the progress
            // hidden.
            final Maybe<GridBot> deferredSingle = observable.doOnSubscribe(o -> acceptSwitchResult(switchResultHandler, o)).doFinally(() -> updateSwitchOnClick(this, binding, item));
            // The returned GridBot is discarded; a failure shows an error dialog on this row's
            // root view.
            final Disposable switchBotMode = deferredSingle.subscribe(o -> acceptSwitchDone(NoOpBotHandler.instance, o), o -> acceptSwitchError(new SwitchErrorDialogHandler(GridBotAdapterDelegate.this, binding), o));
            // Goes into the delegate-wide subscriptions, not the holder's composite, so rebinding
            // this holder does not cancel a running request.
            io.reactivex.rxkotlin.DisposableKt.addTo(switchBotMode, subscriptions);
        }
    }

    public final Function1<UiEvent, Unit> getOnClick() {
        return onClick;
    }

    public final int getPaddingStart() {
        return paddingStart;
    }

    public final CompositeDisposable getSubscriptions() {
        return subscriptions;
    }

    public final GridBotAdapterDelegateDeps getDeps() {
        return deps;
    }

    public final int getPaddingEnd() {
        return paddingEnd;
    }

    /**
     * Handles grid switch click event
     */
    private static void onSwitchClick(final SwitchCompat switchButton, final GridBotItem item, final GridBotAdapterDelegate.GridBotViewHolder holder, final BotGridItemBinding binding, final View view) {
        switchButton.setChecked(item.isBotEnabled());
        holder.switchBotMode(binding, item);
    }

    /**
     * Checks of the touch event is [MotionEvent.ACTION_MOVE]
     *
     * @see MotionEvent
     */
    private static boolean isActionMove(final View view, final MotionEvent event) {
        // Consumes only move events; every other action returns false and reaches the switch's own
        // handling.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    /**
     * Passes the loaded account to the logo loader
     */
    private static void acceptAccount(final AccountLogoLoader accountLogoLoader, final Account account) {
        accountLogoLoader.invoke(account);
    }

    /**
     * Ignores account load errors
     */
    private static void acceptAccountError(final IgnoreErrorHandler ignoreErrorHandler, final Throwable throwable) {
        ignoreErrorHandler.invoke(throwable);
    }

    /**
     * Handles grid item chips click event
     */
    private static void onBotClick(final GridBotAdapterDelegate adapterDelegate,
                                                  final GridBotItem item,
                                                  final View view) {
        // The chips block sends the same event as a click on the row root.
        adapterDelegate.getOnClick().invoke(item.getClickEvent());
    }

    /**
     * Handles grid item click event
     */
    private static void onRootClick(final GridBotAdapterDelegate adapterDelegate,
                                                   final GridBotItem item,
                                                   final View view) {
        adapterDelegate.getOnClick().invoke(item.getClickEvent());
    }

    /**
     * Hides the switch progress when the request ends
     */
    private static void updateSwitchOnClick(final GridBotAdapterDelegate.GridBotViewHolder holder,
                                                           final BotGridItemBinding binding,
                                                           final GridBotItem item) {
        // Called from doFinally: loading false hides both progress views and restores the thumb,
        // so isSwitched has no visible effect here.
        holder.updateSwitchState(binding, false, !item.isBotEnabled());
    }

    /**
     * Updates the switch progress state
     */
    private static void updateSwitch(final GridBotAdapterDelegate.GridBotViewHolder holder,
                                                    final BotGridItemBinding binding,
                                                    final boolean hasProgress,
                                                    final boolean isSwitched) {
        holder.updateSwitchState(binding, hasProgress, isSwitched);
    }

    /**
     * Ignores pair logo load errors
     */
    private static void acceptMarketPrice(final IgnoreMarketErrorHandler errorHandler,
                                                         final Throwable throwable) {
        errorHandler.invoke(throwable);
    }

    /**
     * Handles pair chip (pair logo image) bind request
     */
    private static void acceptPairChip(final PairChipLoader pairChipLoader,
                                                      final String logoUrl) {
        pairChipLoader.invoke(logoUrl);
    }

    private static void acceptSwitchDone(final NoOpBotHandler noOpBotHandler, final GridBot bot) {
        noOpBotHandler.invoke(bot);
    }

    private static void acceptSwitchError(final SwitchErrorDialogHandler handler, final Throwable throwable) {
        handler.invoke(throwable);
    }

    /**
     * Takes a raw Function1 and Object so the local SwitchResultHandler from switchBotMode can be
     * passed without a cast.
     */
    private static void acceptSwitchResult(final Function1 resultHandler, final Object disposable) {
        resultHandler.invoke(disposable);
    }
}
