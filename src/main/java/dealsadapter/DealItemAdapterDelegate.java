/*
 * Renders DealItem rows in a RecyclerView list of Identifiable items through the adapter-delegates
 * library. isForViewType claims each DealItem, onCreateViewHolder inflates the deal layout, and
 * onBindViewHolder hands the item to DealViewHolder.bind. bind sets the row's margins, the
 * base-coin placeholder and logo, the pair, the bot name, the coloured profit text and the status
 * label, and routes a tap to onClick with the item's event. The logo URL arrives asynchronously
 * from the market data repository. Its subscription sits in the holder's CompositeDisposable,
 * which is cleared on each bind and added to the delegate's shared subscriptions.
 */
package dealsadapter;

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

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.deals.Profit;
import com.evrimex.threecommas.presentation.priratro.deals.item.DealAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import ui.binding.ListItemDealBinding;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import numbers.NumberFormatter;

import app.format.PriceFormatter;

import rx.ext.RxExtensionsKt;

import formatting.AmountFormatter;

@StabilityInferred(parameters = 0)
public final class DealItemAdapterDelegate<UiEvent> extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<DealItem<UiEvent>, Identifiable, DealItemAdapterDelegate<UiEvent>.DealViewHolder> {

    /**
     * Margins applied to the row on every bind; the factory's defaults are converted from dp to
     * pixels.
     */
    public final int horizontalPadding;
    public final int verticalPadding;
    /**
     * Shared container owned by the caller. Each bind adds a holder's disposables to it, so
     * disposing it also stops logo loads that are still pending.
     */
    public final CompositeDisposable subscriptions;
    /**
     * Receives the bound item's event, possibly null, when its row is tapped.
     */
    public final Function1<UiEvent, Unit> onClick;
    public final DealAdapterDelegateDeps deps;

    public DealItemAdapterDelegate(int horizontalPadding, int verticalPadding, CompositeDisposable subscriptions, Function1<? super UiEvent, Unit> onClick, DealAdapterDelegateDeps deps) {
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(deps, "deps");
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.subscriptions = subscriptions;
        // The cast only drops the wildcard: a function that accepts a supertype of UiEvent also
        // accepts UiEvent.
        this.onClick = (Function1<UiEvent, Unit>) onClick;
        this.deps = deps;
    }

    @Override
    public DealViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView attaches item views itself.
        ListItemDealBinding inflate = ListItemDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DealViewHolder(inflate);
    }

    public final DealAdapterDelegateDeps getDeps() {
        return this.deps;
    }

    public final int getHorizontalPadding() {
        return this.horizontalPadding;
    }

    public final Function1<UiEvent, Unit> getOnClick() {
        return this.onClick;
    }

    public final CompositeDisposable getSubscriptions() {
        return this.subscriptions;
    }

    public final int getVerticalPadding() {
        return this.verticalPadding;
    }

    @Override
    public boolean isForViewType(Identifiable item, List<Identifiable> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The type argument cannot be checked at runtime, so any DealItem matches whatever its
        // event type.
        return item instanceof DealItem;
    }

    @Override
    public void onBindViewHolder(DealItem<UiEvent> item, DealViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so every bind, even a partial update, redraws the whole row.
        holder.bind(item);
    }

    public final class DealViewHolder extends RecyclerView.ViewHolder {
        public final ListItemDealBinding binding;
        /**
         * Holds only this row's logo subscription and is emptied whenever the row is rebound.
         */
        public final CompositeDisposable disposables;

        public DealViewHolder(ListItemDealBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.disposables = new CompositeDisposable();
        }

        public final void bind(DealItem<UiEvent> item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ListItemDealBinding binding = this.binding;
            DealItemAdapterDelegate<UiEvent> delegate = DealItemAdapterDelegate.this;
            // Clearing first disposes the previous item's logo request, so a slow reply cannot put
            // an old logo on a recycled row.
            disposables.clear();
            // The listener captures this item, so a tap always emits the event of the item bound
            // most recently.
            binding.getRoot().setOnClickListener(view -> delegate.getOnClick().invoke(item.getEvent()));
            bindMargins(binding, delegate.getHorizontalPadding(), delegate.getVerticalPadding());
            bindPairLogo(binding, item);
            bindTitles(binding, item);
            bindBotName(binding, item);
            bindProfit(binding, item);
            bindStatus(binding, item);
            // Registered after the logo subscription exists, so disposing the shared container
            // also cancels this row's request.
            delegate.getSubscriptions().add(disposables);
        }

        public final void bindMargins(ListItemDealBinding binding, int horizontalMargin, int verticalMargin) {
            // Margins are set on the inner dealRow rather than the root view, and are reapplied on
            // every bind.
            LinearLayout linearLayout = binding.dealRow;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "dealRow");
            ExtensionsKt.setHorizontalMargins(linearLayout, horizontalMargin);
            LinearLayout linearLayout2 = binding.dealRow;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "dealRow");
            ExtensionsKt.setVerticalMargins(linearLayout2, verticalMargin);
        }

        public final void bindPairLogo(ListItemDealBinding binding, DealItem<UiEvent> item) {
            // take(…, 1) yields the first character of the base coin, for example "BTC" gives "B";
            // an empty coin gives an empty string.
            binding.pairLogoEmptyTxt.setText(AmountFormatter.format(StringsKt.take(item.getPair().getBaseCoin(), 1)));
            View view = binding.pairLogo;
            Intrinsics.checkNotNullExpressionValue(view, "pairLogo");
            // The logo keeps its space but stays hidden until the new image
            // arrives, so a recycled row does not show the previous pair's logo meanwhile.
            view.setVisibility(View.INVISIBLE);
            // The repository result becomes an Observable delivered on the main thread, because
            // the callback touches views.
            Observable<String> logoUrl = DealItemAdapterDelegate.this.getDeps().getMarketDataRepo().getCurrencyLogoUrl(item.getPair().getBaseCoin()).toObservable();
            Intrinsics.checkNotNullExpressionValue(logoUrl, "deps.marketDataRepo.getC\u2026          .toObservable()");
            Observable logoUrlOnMain = RxExtensionsKt.observeObservableOnMain(logoUrl);
            Function1<String, Unit> logoLoader = url -> {
                ImageView logoView = binding.pairLogo;
                Intrinsics.checkNotNullExpressionValue(logoView, "pairLogo");
                // The logo is shown only once its image has been loaded
                ExtensionsKt.loadImage(logoView, url, true, drawable -> {
                    View loadedLogo = binding.pairLogo;
                    Intrinsics.checkNotNullExpressionValue(loadedLogo, "pairLogo");
                    loadedLogo.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }, com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
                return Unit.INSTANCE;
            };
            // Each URL emitted loads into the same ImageView. The error handler does nothing, so a
            // failed lookup leaves the logo invisible behind the placeholder text.
            Disposable subscription = logoUrlOnMain.subscribe(value -> logoLoader.invoke((String) value), error -> {
                // Errors while loading the logo are ignored
            });
            Intrinsics.checkNotNullExpressionValue(subscription, "ListItemDealBinding.bind\u2026)\n\n                }, {})");
            // Tied to the holder's container, so the next bind or disposal of the shared
            // subscriptions cancels it.
            io.reactivex.rxkotlin.DisposableKt.addTo(subscription, disposables);
        }

        public final void bindTitles(ListItemDealBinding binding, DealItem<UiEvent> item) {
            // Base and quote coins are shown as given, with no formatting.
            binding.pairBase.setText(item.getPair().getBaseCoin());
            binding.pairQuote.setText(item.getPair().getQuoteCoin());
        }

        public final void bindProfit(ListItemDealBinding binding, DealItem<UiEvent> item) {
            TextView textView = binding.dealProfit;
            String formatProfit = formatProfit(item);
            // The no_value string stands in when formatProfit returns null, which happens for
            // statuses outside both of its lists.
            textView.setText(formatProfit == null ? textView.getContext().getString(R.string.no_value) : formatProfit);
            // The colour is chosen from the profit picked by the finished flag. Its percent is
            // used if it is non-null and NumberFormatter accepts it; otherwise its value is used,
            // which may also be null. For example, with percent null and value 12.5, the row is
            // coloured from 12.5.
            BigDecimal comparableValue = selectProfit(item).getPercent();
            if (comparableValue != null) {
                if (!NumberFormatter.isValid(comparableValue)) {
                    comparableValue = null;
                }
                if (comparableValue == null) {
                    comparableValue = selectProfit(item).getValue();
                }
            } else {
                comparableValue = selectProfit(item).getValue();
            }
            Intrinsics.checkNotNullExpressionValue(textView, "bindProfit$lambda$6");
            // Failed and cancelled deals are coloured as zero profit
            if (comparableValue != null) {
                // cancel_pending is zeroed as well, alongside failed and cancelled, and a missing
                // value also becomes zero, so setAmountTextColor never receives null.
                if (!(!Intrinsics.areEqual(item.getStatusCode(), "failed") && !Intrinsics.areEqual(item.getStatusCode(), "cancelled")
                        && !Intrinsics.areEqual(item.getStatusCode(), "cancel_pending"))) {
                    comparableValue = null;
                }
                if (comparableValue == null) {
                    comparableValue = BigDecimal.ZERO;
                }
            } else {
                comparableValue = BigDecimal.ZERO;
            }
            Intrinsics.checkNotNullExpressionValue(comparableValue, "comparableValue?.takeIf \u2026     } ?: BigDecimal.ZERO");
            ExtensionsKt.setAmountTextColor(textView, comparableValue, false);
        }

        /** Finished statuses show the final profit, active ones the current profit, others none. */
        public final String formatProfit(DealItem<UiEvent> dealItem) {
            Profit profit;
            switch (dealItem.getStatusCode()) {
                case "completed":
                case "switched":
                case "panic_sold":
                case "stop_loss_finished":
                    profit = dealItem.getFinalProfit();
                    break;
                case "bought":
                case "panic_sell_pending":
                case "ttp_activated":
                case "close_strategy_activated":
                case "panic_sell_order_placed":
                    profit = dealItem.getCurrentProfit();
                    break;
                default:
                    // Statuses outside both lists, such as "failed" or "buy_order_placed", make
                    // this the only null result.
                    return null;
            }
            String percentText;
            // Percent and value texts are built independently; each stays null when its part of
            // the profit is missing.
            BigDecimal percent = profit.getPercent();
            if (percent != null) {
                percentText = PriceFormatter.formatPercent$default(percent, true, null, false, 6, null);
            } else {
                percentText = null;
            }
            String valueText = null;
            BigDecimal value = profit.getValue();
            if (value != null) {
                valueText = PriceFormatter.formatValue$default(value, false, true, 0, null, 13, null);
            }
            // When both are present, the template combines the value and then the percent; the
            // value alone beats the percent alone; with neither, no_value is returned. For
            // example, value 10 with a null percent returns just the value text.
            if (percentText != null && valueText != null) {
                return getContext().getString(R.string.smart_trades_profit_template, valueText, percentText);
            }
            if (valueText != null) {
                return valueText;
            }
            if (percentText == null) {
                String noValue = getContext().getString(R.string.no_value);
                Intrinsics.checkNotNullExpressionValue(noValue, "ctx.getString(R.string.no_value)");
                return noValue;
            }
            return percentText;
        }

        /** In short form only failed, cancelled and buy-order-placed statuses get a label. */
        public final String formatStatus(String code, String failureSystemMsg, boolean shortFormat) {
            String label = null;
            // Every label is upper-cased with the root locale. Only failed, cancelled and
            // buy_order_placed produce a label in short form, and buy_order_placed then uses a
            // shorter string.
            switch (code) {
                case "completed":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_completed);
                    }
                    break;
                case "bought":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_bought);
                    }
                    break;
                case "failed":
                    label = getUpperString(R.string.deals_status_failed);
                    break;
                case "buy_order_placed":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_buy_order_placed);
                        break;
                    }
                    label = getUpperString(R.string.smart_trades_status_buy_order_placed_short);
                    break;
                case "cancel_pending":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_cancel_pending);
                    }
                    break;
                case "switched":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_switched);
                    }
                    break;
                case "panic_sold":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_panic_sold);
                    }
                    break;
                case "cancelled":
                    label = getUpperString(R.string.deals_status_cancelled);
                    break;
                case "panic_sell_pending":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_panic_sell_pending);
                    }
                    break;
                case "panic_sell_order_placed":
                    if (!shortFormat) {
                        label = getUpperString(R.string.deals_status_panic_sell_order_placed);
                    }
                    break;
                default:
                    if (!shortFormat) {
                        // Unknown codes are shown as the code itself with underscores turned into
                        // spaces and upper-cased. For example, "stop_loss_finished" becomes "STOP
                        // LOSS FINISHED"; in short form they yield null.
                        label = StringsKt.replace(code, '_', ' ', false).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(label, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    }
                    break;
            }
            // A non-blank failure message is appended as label, colon, message; a null or blank
            // message leaves the label unchanged, and that label can be null in short form.
            return failureSystemMsg != null && !StringsKt.isBlank(failureSystemMsg) ? label + ": " + failureSystemMsg : label;
        }

        public static String formatStatusOrDefault$default(DealItemAdapterDelegate<?>.DealViewHolder dealViewHolder, String code, String failureSystemMsg, boolean shortFormat, int mask, Object unused) {
            // Bit 0 of mask forces failureSystemMsg to null, and bit 1 forces shortFormat to
            // false; the last parameter is ignored.
            return dealViewHolder.formatStatus(code, (mask & 1) != 0 ? null : failureSystemMsg, (mask & 2) != 0 ? false : shortFormat);
        }

        public final void bindBotName(ListItemDealBinding binding, DealItem<UiEvent> dealItem) {
            binding.dealBot.setText(dealItem.getBotName());
        }

        public final void bindStatus(ListItemDealBinding binding, DealItem<UiEvent> dealItem) {
            // Mask 2 selects the long form, and the message is null, so the status line never
            // carries a failure message and unknown codes still get a label.
            binding.dealStatus.setText(formatStatusOrDefault$default(this, dealItem.getStatusCode(), null, false, 2, null));
        }

        public final Context getContext() {
            // Strings resolve through the row view's context.
            return itemView.getContext();
        }

        public final <UiEvent> Profit selectProfit(DealItem<UiEvent> dealItem) {
            // Used only for colouring. It picks by the finished flag, while formatProfit picks by
            // status code, so the text and the colour may come from different profits.
            return dealItem.getFinished() ? dealItem.getFinalProfit() : dealItem.getCurrentProfit();
        }

        public final String getUpperString(int resId) {
            String string = getContext().getString(resId);
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(this)");
            // Locale.ROOT keeps upper-casing the same on every device, so Turkish rules cannot
            // turn "i" into a dotted capital I.
            String upper = string.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            return upper;
        }
    }
}
