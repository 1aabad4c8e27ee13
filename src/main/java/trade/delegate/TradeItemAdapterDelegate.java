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

import bu.l_2;

import com.evrimex.threecommas.presentation.obviren.item.TradeAdapterDelegateDeps;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;

import is.r_2;

import java.math.BigDecimal;
import java.util.List;

import ms.b_2;
import ms.c_2;

import numbers.NumberFormatter;

import pt.e0_2;

import rx.ext.RxExtensionsKt;

import strings.AmountFormatter;

import ui.binding.ListItemTradeBinding;

import vw.s_2;
import vw.v_2;

/**
 * Adapter delegate that renders TradeItem rows and passes each row's click event to onClick.
 * Margins are fixed per delegate and applied on every bind.
 */
@StabilityInferred(parameters = 0)
public final class TradeItemAdapterDelegate<UiEvent> extends fo.a_2<TradeItem<UiEvent>, Identifiable, TradeItemAdapterDelegate<UiEvent>.TradeItemViewHolder> {

    public final int startMargin;
    public final int endMargin;

    public final b_2 subscriptions;

    public final l_2<UiEvent, e0_2> onClick;

    public final TradeAdapterDelegateDeps deps;

    public TradeItemAdapterDelegate(
            int startMargin,
            int endMargin,
            b_2 subscriptions,
            l_2<? super UiEvent, e0_2> onClick,
            TradeAdapterDelegateDeps deps) {
        t_2.i(subscriptions, "subscriptions");
        t_2.i(onClick, "onClick");
        t_2.i(deps, "deps");
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.subscriptions = subscriptions;
        this.onClick = (l_2<UiEvent, e0_2>) onClick;
        this.deps = deps;
    }

    @Override
    public TradeItemViewHolder c(ViewGroup parent) {
        t_2.i(parent, "parent");
        // The root is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        ListItemTradeBinding binding = ListItemTradeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        t_2.h(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new TradeItemViewHolder(binding);
    }


    public final TradeAdapterDelegateDeps getDeps() {
        return this.deps;
    }
    public final int getStartMargin() {
        return this.startMargin;
    }
    public final l_2<UiEvent, e0_2> getOnClick() {
        return this.onClick;
    }
    public final b_2 getSubscriptions() {
        return this.subscriptions;
    }
    public final int getEndMargin() {
        return this.endMargin;
    }


    @Override
    public boolean h(Identifiable item, List<Identifiable> items, int position) {
        t_2.i(item, "item");
        t_2.i(items, "items");
        // Any TradeItem is claimed, whatever its position or neighbours in the list.
        return item instanceof TradeItem;
    }

    @Override
    public void j(TradeItem<UiEvent> item,
                  TradeItemViewHolder holder,
                  List<Object> payloads) {
        t_2.i(item, "item");
        t_2.i(holder, "holder");
        t_2.i(payloads, "payloads");
        // Payloads are ignored, so every change triggers a full rebind of the row.
        holder.bind(item);
    }

    public final class TradeItemViewHolder extends RecyclerView.ViewHolder {

        public final ListItemTradeBinding binding;

        public final b_2 subscriptions;

        public TradeItemViewHolder(ListItemTradeBinding binding) {
            t_2.i(binding, "binding");
            super(binding.getRoot());
            this.binding = binding;
            // Each holder owns one subscription container, created once and reused across binds.
            this.subscriptions = new b_2();
        }

        public final void bind(TradeItem<UiEvent> item) {
            t_2.i(item, "item");
            // Drop the subscriptions left over from the previously bound item.
            this.subscriptions.d();
            // The listener is replaced on every bind, so a recycled view reports the event of the
            // item it currently shows.
            this.itemView.setOnClickListener((view) -> onItemClick(TradeItemAdapterDelegate.this, item, view));
            applyMargins(getStartMargin(), getEndMargin());
            bindPairLogo(item);
            bindTitles(item);
            bindAccountName(item);
            bindProfit(item);
            bindStatus(item);
            // The holder's container is passed to the delegate's shared one after all binding
            // steps have run.
            TradeItemAdapterDelegate.this.getSubscriptions().b(this.subscriptions);
        }

        public final void applyMargins(int startMargin, int endMargin) {
            // Both margins go on the same tradeWholeItem layout.
            LinearLayout tradeWholeItemStart = binding.tradeWholeItem;
            t_2.h(tradeWholeItemStart, "binding.tradeWholeItem");
            ExtensionsKt.setStartMargin(tradeWholeItemStart, startMargin);

            LinearLayout tradeWholeItemEnd = binding.tradeWholeItem;
            t_2.h(tradeWholeItemEnd, "binding.tradeWholeItem");
            ExtensionsKt.setEndMargin(tradeWholeItemEnd, endMargin);
        }

        public final void bindPairLogo(TradeItem<UiEvent> item) {
            binding.pairLogoEmptyText.setText(AmountFormatter.format(v_2.f1(item.getPair().getBaseCoin(), 1)));
            View pairLogo = binding.pairLogo;
            t_2.h(pairLogo, "binding.pairLogo");
            // INVISIBLE keeps the logo's layout space while the fallback text shows.
            // PairLogoShownCallback makes the logo visible only after an image loads.
            pairLogo.setVisibility(View.INVISIBLE);

            // The URL is looked up by the pair's base symbol.
            r_2<String> logoObservable = getDeps().getMarketDataRepo().getCurrencyLogoUrl(item.getPair().extractBaseSymbol())
                    .O();
            t_2.h(logoObservable, "deps.marketDataRepo.getC\u2026          .toObservable()");
            // The result is observed on the main thread because the callback touches views.
            r_2<String> mainLogo = RxExtensionsKt.observeObservableOnMain(logoObservable);
            final class LogoLoader extends cu.v_2 implements l_2 {
                @Override
                public Object invoke(Object url) {
                    this.invoke((String) url);
                    return e0_2.a;
                }

                public final void invoke(String url) {
                    ImageView logoView = binding.pairLogo;
                    t_2.h(logoView, "binding.pairLogo");
                    ExtensionsKt.loadImage$default(logoView, url, true, new PairLogoShownCallback(TradeItemViewHolder.this),
                            null, null, 24, null);
                }

                public LogoLoader() {
                    super(1);
                }
            }

            l_2 logoLoader = new LogoLoader();
            os.f_2 onNext = value -> invokeLogoLoader(logoLoader, value);
            // A failed lookup is ignored, so the logo stays hidden and the fallback text remains.
            l_2 errorHandler = NoOpErrorHandler.INSTANCE;
            c_2 subscription = mainLogo.s0(onNext, error -> invokeErrorHandler(errorHandler, error));
            t_2.h(subscription, "private fun bindPairLogo\u2026tSubscriptions)\n        }");
            ht.a_2.a(subscription, this.subscriptions);
        }

        public final void bindTitles(TradeItem<UiEvent> item) {
            binding.pairBase.setText(item.getPair().getBaseCoin());
            binding.pairQuote.setText(item.getPair().getQuoteCoin());
        }


        public final void bindProfit(TradeItem<UiEvent> item) {
            TextView profitView = binding.tradeProfit;
            profitView.setText(this.formatProfit(item));
            // Colour comes from the percent when it is non-null and comparable. Otherwise it comes
            // from the value, and a null value counts as zero.
            BigDecimal comparableProfitValue = item.getProfit().getPercent();
            if (comparableProfitValue != null) {
                if (!NumberFormatter.isComparable(comparableProfitValue)) {
                    comparableProfitValue = null;
                }

                if (comparableProfitValue != null) {
                    t_2.h(profitView, "bindProfit$lambda$4");
                    t_2.h(comparableProfitValue, "comparableProfitValue");
                    ExtensionsKt.applyProfitColor$default(profitView, comparableProfitValue, false, 2, null);
                    return;
                }
            }

            // This fallback value does not pass through the isComparable check.
            comparableProfitValue = item.getProfit().getValue();
            if (comparableProfitValue == null) {
                comparableProfitValue = BigDecimal.ZERO;
            }

            t_2.h(profitView, "bindProfit$lambda$4");
            t_2.h(comparableProfitValue, "comparableProfitValue");
            ExtensionsKt.applyProfitColor$default(profitView, comparableProfitValue, false, 2, null);
        }

        /**
         * Both parts present gives the template, for example amount and percent together. One part
         * gives that part alone. Neither gives the no_value string.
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
                profitText = PriceFormatter.formatAmount$default(value, true, 0, true, false, 10, null);
            }

            String result;
            if (profitText != null && comparableProfitPercentValue != null) {
                result = this.getContext().getString(com.evrimex.threecommas.R.string.smart_trades_profit_template, profitText, comparableProfitPercentValue);
                t_2.h(result, "{\n                ctx.ge\u2026fitPercent)\n            }");
            } else if (profitText != null) {
                result = profitText;
            } else if (comparableProfitPercentValue != null) {
                result = comparableProfitPercentValue;
            } else {
                result = this.getContext().getString(com.evrimex.threecommas.R.string.no_value);
                t_2.h(result, "ctx.getString(R.string.no_value)");
            }

            return result;
        }

        public static final void onItemClick(TradeItemAdapterDelegate delegate, TradeItem item, View view) {
            t_2.i(delegate, "this$0");
            t_2.i(item, "$item");
            // The item captured at bind time supplies the event, which may be null.
            delegate.getOnClick().invoke(item.getEvent());
        }

        public static final void invokeLogoLoader(l_2 function, Object value) {
            t_2.i(function, "$tmp0");
            function.invoke(value);
        }

        public static final void invokeErrorHandler(l_2 function, Object error) {
            t_2.i(function, "$tmp0");
            function.invoke(error);
        }

        public final void bindAccountName(TradeItem<UiEvent> item) {
            binding.account.setText(item.getAccountName());
        }


        public final void bindStatus(TradeItem<UiEvent> item) {
            TextView statusView = binding.tradeStatus;
            String status = item.getStatusMessage();
            // When s_2.w reports true for the status, a dash is shown in its place.
            statusView.setText(!s_2.w(status) ? status : "-");
        }

        public final ListItemTradeBinding getBinding() {
            return this.binding;
        }

        public final Context getContext() {
            return this.itemView.getContext();
        }
    }
}
