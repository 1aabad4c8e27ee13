/*
 * Renders TradeItem entries inside a list adapter built from adapter delegates. isForViewType
 * claims any TradeItem, onCreateViewHolder inflates a ListItemTradeBinding row, and
 * onBindViewHolder hands the item to the holder's bind. bind wires the click and applies the
 * margins, then fills in the logo, pair names, account, profit and status. The logo URL arrives
 * asynchronously from the market data repository on the main thread. Its subscription lives in a
 * per-holder CompositeDisposable, which is cleared on each rebind and also added to the
 * delegate-wide container. Payloads are ignored, so every bind redraws the whole row.
 */
package trade.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Identifiable;

import app.format.PriceFormatter;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import numbers.NumberFormatter;

import kotlin.Unit;

import rx.ext.RxExtensionsKt;

import formatting.AmountFormatter;

import ui.binding.ListItemTradeBinding;

import kotlin.text.StringsKt;
@StabilityInferred(parameters = 0)
public final class TradeItemAdapterDelegate<UiEvent> extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<TradeItem<UiEvent>, Identifiable, TradeItemAdapterDelegate<UiEvent>.TradeItemViewHolder> {

    /**
     * Pixel values; each bind passes them straight to the margin helpers, with no dp conversion in
     * this class.
     */
    public final int startMargin;
    public final int endMargin;

    /**
     * Container owned by the caller; each holder adds its own container here on bind, so disposing
     * this one stops the work of every row.
     */
    public final CompositeDisposable subscriptions;

    public final Function1<UiEvent, Unit> onClick;

    public final TradeAdapterDelegateDeps deps;

    public TradeItemAdapterDelegate(
            int startMargin,
            int endMargin,
            CompositeDisposable subscriptions,
            Function1<? super UiEvent, Unit> onClick,
            TradeAdapterDelegateDeps deps) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(deps, "deps");
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.subscriptions = subscriptions;
        // Narrows the wildcard type; in this code the function is only called with an item's
        // event.
        this.onClick = (Function1<UiEvent, Unit>) onClick;
        this.deps = deps;
    }

    @Override
    public TradeItemViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params from it.
        ListItemTradeBinding binding = ListItemTradeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new TradeItemViewHolder(binding);
    }


    public final TradeAdapterDelegateDeps getDeps() {
        return this.deps;
    }
    public final int getStartMargin() {
        return this.startMargin;
    }
    public final Function1<UiEvent, Unit> getOnClick() {
        return this.onClick;
    }
    public final CompositeDisposable getSubscriptions() {
        return this.subscriptions;
    }
    public final int getEndMargin() {
        return this.endMargin;
    }


    @Override
    public boolean isForViewType(Identifiable item, List<Identifiable> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the item's class decides; the list and the position are not consulted.
        return item instanceof TradeItem;
    }

    @Override
    public void onBindViewHolder(TradeItem<UiEvent> item,
                  TradeItemViewHolder holder,
                  List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    public final class TradeItemViewHolder extends RecyclerView.ViewHolder {

        public final ListItemTradeBinding binding;

        /**
         * Per-holder container for the logo subscription; it lives as long as the holder and is
         * cleared at the start of each bind.
         */
        public final CompositeDisposable subscriptions;

        public TradeItemViewHolder(ListItemTradeBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.subscriptions = new CompositeDisposable();
        }

        public final void bind(TradeItem<UiEvent> item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Drop the subscriptions left over from the previously bound item.
            this.subscriptions.clear();
            // The listener captures this item, so each rebind replaces it and a tap reports the
            // event of the item currently bound.
            this.itemView.setOnClickListener((view) -> onItemClick(TradeItemAdapterDelegate.this, item, view));
            applyMargins(getStartMargin(), getEndMargin());
            bindPairLogo(item);
            bindTitles(item);
            bindAccountName(item);
            bindProfit(item);
            bindStatus(item);
            // Registering with the delegate-wide container lets a single dispose there stop this
            // row's pending logo lookup.
            TradeItemAdapterDelegate.this.getSubscriptions().add(this.subscriptions);
        }

        public final void applyMargins(int startMargin, int endMargin) {
            LinearLayout tradeWholeItemStart = binding.root;
            Intrinsics.checkNotNullExpressionValue(tradeWholeItemStart, "binding.tradeWholeItem");
            // Both margins go on the same root LinearLayout; the string in the null check is only
            // a diagnostic label.
            ExtensionsKt.setMarginStart(tradeWholeItemStart, startMargin);

            LinearLayout tradeWholeItemEnd = binding.root;
            Intrinsics.checkNotNullExpressionValue(tradeWholeItemEnd, "binding.tradeWholeItem");
            ExtensionsKt.setMarginEnd(tradeWholeItemEnd, endMargin);
        }

        public final void bindPairLogo(TradeItem<UiEvent> item) {
            // The placeholder is the first character of the base coin passed through
            // AmountFormatter; take returns an empty string for an empty base coin.
            binding.pairLogoEmptyText.setText(AmountFormatter.format(StringsKt.take(item.getPair().getBaseCoin(), 1)));
            View pairLogo = binding.pairLogo;
            Intrinsics.checkNotNullExpressionValue(pairLogo, "binding.pairLogo");
            // INVISIBLE keeps the logo's space in the layout, and the previous pair's image stays
            // hidden until PairLogoShownCallback runs for a newly loaded one.
            pairLogo.setVisibility(View.INVISIBLE);

            // The base symbol picks the logo URL; toObservable converts the repository result so
            // the main-thread helper, which takes an Observable, can be applied.
            Observable<String> logoObservable = getDeps().getMarketDataRepo().getCurrencyLogoUrl(item.getPair().extractBaseSymbol())
                    .toObservable();
            Intrinsics.checkNotNullExpressionValue(logoObservable, "deps.marketDataRepo.getC\u2026          .toObservable()");
            Observable<String> mainLogo = RxExtensionsKt.observeObservableOnMain(logoObservable);
            final class LogoLoader extends kotlin.jvm.internal.Lambda implements Function1 {
                @Override
                public Object invoke(Object url) {
                    this.invoke((String) url);
                    return Unit.INSTANCE;
                }

                /**
                 * Runs on the main thread for each emitted URL and hands it to loadImage, with
                 * PairLogoShownCallback as the success action and a no-op failure action.
                 */
                public final void invoke(String url) {
                    ImageView logoView = binding.pairLogo;
                    Intrinsics.checkNotNullExpressionValue(logoView, "binding.pairLogo");
                    ExtensionsKt.loadImage(logoView, url, true, new PairLogoShownCallback(TradeItemViewHolder.this), com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
                }

                public LogoLoader() {
                    super(1);
                }
            }

            Function1 logoLoader = new LogoLoader();
            io.reactivex.functions.Consumer onNext = value -> invokeLogoLoader(logoLoader, value);
            Function1 errorHandler = NoOpErrorHandler.INSTANCE;
            // Supplying an error consumer stops RxJava from sending a lookup failure to its global
            // error handler; here the failure is simply dropped.
            Disposable subscription = mainLogo.subscribe(onNext, error -> invokeErrorHandler(errorHandler, error));
            Intrinsics.checkNotNullExpressionValue(subscription, "private fun bindPairLogo\u2026tSubscriptions)\n        }");
            // Stored in the holder's container, so the next bind's clear cancels a lookup still
            // running for the old item.
            io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.subscriptions);
        }

        public final void bindTitles(TradeItem<UiEvent> item) {
            binding.pairBase.setText(item.getPair().getBaseCoin());
            binding.pairQuote.setText(item.getPair().getQuoteCoin());
        }


        public final void bindProfit(TradeItem<UiEvent> item) {
            TextView profitView = binding.tradeProfit;
            profitView.setText(this.formatProfit(item));
            // The colour comes from the percent when it is non-null and passes isComparable;
            // otherwise it comes from the dollar value, with a missing value treated as zero.
            BigDecimal comparableProfitValue = item.getProfit().getPercent();
            if (comparableProfitValue != null) {
                if (!NumberFormatter.isComparable(comparableProfitValue)) {
                    comparableProfitValue = null;
                }

                if (comparableProfitValue != null) {
                    Intrinsics.checkNotNullExpressionValue(profitView, "bindProfit$lambda$4");
                    Intrinsics.checkNotNullExpressionValue(comparableProfitValue, "comparableProfitValue");
                    // Once the percent qualifies, the dollar value is never consulted, even if the
                    // two differ in sign.
                    ExtensionsKt.setAmountTextColor(profitView, comparableProfitValue, false);
                    return;
                }
            }

            comparableProfitValue = item.getProfit().getValue();
            if (comparableProfitValue == null) {
                comparableProfitValue = BigDecimal.ZERO;
            }

            Intrinsics.checkNotNullExpressionValue(profitView, "bindProfit$lambda$4");
            Intrinsics.checkNotNullExpressionValue(comparableProfitValue, "comparableProfitValue");
            ExtensionsKt.setAmountTextColor(profitView, comparableProfitValue, false);
        }

        /**
         * Each part counts only if it is non-null and passes isComparable. Both parts go through
         * smart_trades_profit_template, one part alone is returned as it is, and no parts gives
         * the no_value string.
         */
        public final String formatProfit(TradeItem<UiEvent> item) {
            BigDecimal percent = item.getProfit().getPercent();
            String comparableProfitPercentValue = null;
            if (percent != null && NumberFormatter.isComparable(percent)) {
                comparableProfitPercentValue = PriceFormatter.formatPercent$default(percent, true, null, false, 6, null);
            }

            BigDecimal value = item.getProfit().getValue();
            String profitText = null;
            if (value != null && NumberFormatter.isComparable(value)) {
                profitText = PriceFormatter.formatDollar$default(value, true, 0, true, false, 10, null);
            }

            String result;
            // For example, with both parts present the template receives the dollar text as its
            // first argument and the percent text as its second.
            if (profitText != null && comparableProfitPercentValue != null) {
                result = this.getContext().getString(com.evrimex.threecommas.R.string.smart_trades_profit_template, profitText, comparableProfitPercentValue);
                Intrinsics.checkNotNullExpressionValue(result, "{\n                ctx.ge\u2026fitPercent)\n            }");
            } else if (profitText != null) {
                result = profitText;
            } else if (comparableProfitPercentValue != null) {
                result = comparableProfitPercentValue;
            } else {
                result = this.getContext().getString(com.evrimex.threecommas.R.string.no_value);
                Intrinsics.checkNotNullExpressionValue(result, "ctx.getString(R.string.no_value)");
            }

            return result;
        }

        /**
         * Forwards the item's event, which may be null, to the delegate's onClick.
         */
        public static final void onItemClick(TradeItemAdapterDelegate delegate, TradeItem item, View view) {
            Intrinsics.checkNotNullParameter(delegate, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            delegate.getOnClick().invoke(item.getEvent());
        }

        /**
         * Adapts a Kotlin function to the RxJava Consumer used for onNext; invokeErrorHandler does
         * the same for errors.
         */
        public static final void invokeLogoLoader(Function1 function, Object value) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
        }

        public static final void invokeErrorHandler(Function1 function, Object error) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(error);
        }

        public final void bindAccountName(TradeItem<UiEvent> item) {
            binding.account.setText(item.getAccountName());
        }


        public final void bindStatus(TradeItem<UiEvent> item) {
            TextView statusView = binding.tradeStatus;
            String status = item.getStatusMessage();
            // When isBlank reports true for the status, a dash is shown in its place.
            statusView.setText(!StringsKt.isBlank(status) ? status : "-");
        }

        /**
         * Exposed so PairLogoShownCallback can reach the logo view.
         */
        public final ListItemTradeBinding getBinding() {
            return this.binding;
        }

        /**
         * Context for the string resources in formatProfit, taken from the row view.
         */
        public final Context getContext() {
            return this.itemView.getContext();
        }
    }
}
