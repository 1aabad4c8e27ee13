package app.stats.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import adapter.Identifiable;

import app.format.PriceFormatter;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import commas.api.monolith.models.CoinAmount;
import commas.api.monolith.models.user.UserProfit;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trading.types.Currency2;

import ui.binding.ListItemAppFeatureStatsBinding;

public final class StatsItemAdapterDelegates {
    public static final AdapterDelegate<List<Identifiable>> createItemDelegate(int horizontalMargin) {
        StatsItemBindingInflater statsItemBindingInflater = StatsItemBindingInflater.INSTANCE;
        final class ItemBindingBlock extends Lambda implements Function1 {
            public ItemBindingBlock() {
                super(1);
            }

            public final void bindViewHolder(AdapterDelegateViewBindingViewHolder<AppFeatureStatsItem, ListItemAppFeatureStatsBinding> bindViewHolder) {
                Intrinsics.checkNotNullParameter(bindViewHolder, "$this$adapterDelegateViewBinding");
                bindViewHolder.bind(new StatsItemBinder(bindViewHolder, horizontalMargin));
            }

            @Override
            public Object invoke(Object bindViewHolder) {
                bindViewHolder((AdapterDelegateViewBindingViewHolder) bindViewHolder);
                return Unit.INSTANCE;
            }
        }

        Function1 itemBindingBlock = new ItemBindingBlock();
        final class ItemTypeMatcher extends Lambda implements Function3 {
            public ItemTypeMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List items, int position) {
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return Boolean.valueOf(item instanceof AppFeatureStatsItem);
            }

            @Override
            public Object invoke(Object item, Object items, Object position) {
                return matches(item, (List) items, ((Number) position).intValue());
            }
        }

        Function3 itemTypeMatcher = new ItemTypeMatcher();
        DslViewBindingListAdapterDelegate appFeatureStatsAdapterDelegates = new DslViewBindingListAdapterDelegate(statsItemBindingInflater, itemTypeMatcher, itemBindingBlock, StatsLayoutInflaterProvider.INSTANCE);
        return appFeatureStatsAdapterDelegates;
    }

    public static final void bindAmount(TextView view, BigDecimal amount, String currencyCode) {
        view.setText(PriceFormatter.formatAmount$default(amount, true, 0, false, false, '\u0000', '\u0000', currencyCode, false, 190, null));
        ExtensionsKt.setAmountTextColor(view, amount, false);
    }

    public static final void bindProfitValues(ListItemAppFeatureStatsBinding listItemAppFeatureStatsBinding, UserProfit userProfit) {
        if (userProfit == null) {
            for (TextView view : new TextView[]{listItemAppFeatureStatsBinding.tvTodayProfitBtc, listItemAppFeatureStatsBinding.tvTodayProfitBtcVertical, listItemAppFeatureStatsBinding.tvTodayProfitPrimaryCoin, listItemAppFeatureStatsBinding.tvTodayProfitPrimaryCoinVertical, listItemAppFeatureStatsBinding.tvTotalProfitBtc, listItemAppFeatureStatsBinding.tvTotalProfitBtcVertical, listItemAppFeatureStatsBinding.tvTotalProfitPrimaryCoin, listItemAppFeatureStatsBinding.tvTotalProfitPrimaryCoinVertical}) {
                view.setText("");
            }
            return;
        }
        TextView todayBtcView = listItemAppFeatureStatsBinding.tvTodayProfitBtc;
        Intrinsics.checkNotNullExpressionValue(todayBtcView, "tvTodayProfitBtc");
        StatsItemAdapterDelegates.bindAmount(todayBtcView, userProfit.getDay().getBtc(), Currency2.BTC.getCode());
        TextView todayBtcVerticalView = listItemAppFeatureStatsBinding.tvTodayProfitBtcVertical;
        Intrinsics.checkNotNullExpressionValue(todayBtcVerticalView, "tvTodayProfitBtcVertical");
        StatsItemAdapterDelegates.bindAmount(todayBtcVerticalView, userProfit.getDay().getBtc(), Currency2.BTC.getCode());
        CoinAmount todayCoinAmount = userProfit.getDay().getPrimaryCoin();
        TextView todayCoinView = listItemAppFeatureStatsBinding.tvTodayProfitPrimaryCoin;
        Intrinsics.checkNotNullExpressionValue(todayCoinView, "tvTodayProfitPrimaryCoin");
        StatsItemAdapterDelegates.bindAmount(todayCoinView, todayCoinAmount.getAmount(), todayCoinAmount.getCurrency());
        TextView todayCoinVerticalView = listItemAppFeatureStatsBinding.tvTodayProfitPrimaryCoinVertical;
        Intrinsics.checkNotNullExpressionValue(todayCoinVerticalView, "tvTodayProfitPrimaryCoinVertical");
        StatsItemAdapterDelegates.bindAmount(todayCoinVerticalView, todayCoinAmount.getAmount(), todayCoinAmount.getCurrency());
        TextView totalBtcView = listItemAppFeatureStatsBinding.tvTotalProfitBtc;
        Intrinsics.checkNotNullExpressionValue(totalBtcView, "tvTotalProfitBtc");
        StatsItemAdapterDelegates.bindAmount(totalBtcView, userProfit.getTotal().getBtc(), Currency2.BTC.getCode());
        TextView totalBtcVerticalView = listItemAppFeatureStatsBinding.tvTotalProfitBtcVertical;
        Intrinsics.checkNotNullExpressionValue(totalBtcVerticalView, "tvTotalProfitBtcVertical");
        StatsItemAdapterDelegates.bindAmount(totalBtcVerticalView, userProfit.getTotal().getBtc(), Currency2.BTC.getCode());
        CoinAmount totalCoinAmount = userProfit.getTotal().getPrimaryCoin();
        TextView totalCoinView = listItemAppFeatureStatsBinding.tvTotalProfitPrimaryCoin;
        Intrinsics.checkNotNullExpressionValue(totalCoinView, "tvTotalProfitPrimaryCoin");
        StatsItemAdapterDelegates.bindAmount(totalCoinView, totalCoinAmount.getAmount(), totalCoinAmount.getCurrency());
        TextView totalCoinVerticalView = listItemAppFeatureStatsBinding.tvTotalProfitPrimaryCoinVertical;
        Intrinsics.checkNotNullExpressionValue(totalCoinVerticalView, "tvTotalProfitPrimaryCoinVertical");
        StatsItemAdapterDelegates.bindAmount(totalCoinVerticalView, totalCoinAmount.getAmount(), totalCoinAmount.getCurrency());
    }

    // Switches to the vertical layout when a label and its value don't fit side by side
    public static final void checkTextOverlap(ListItemAppFeatureStatsBinding listItemAppFeatureStatsBinding) {
        Intrinsics.checkNotNullParameter(listItemAppFeatureStatsBinding, "$this_checkTextOverlap");
        Context context = listItemAppFeatureStatsBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        int margin = (int) ExtensionsKt.getDimensionFloat(context, R.dimen.list_item_margin_horizontal);
        int horizontalWidth = listItemAppFeatureStatsBinding.statsHorizontal.getWidth();
        int todayLabelWidth = listItemAppFeatureStatsBinding.tvToday.getWidth();
        boolean todayOverlaps;
        if (listItemAppFeatureStatsBinding.llTodayProfitBlock.getWidth() + margin + todayLabelWidth >= horizontalWidth) {
            todayOverlaps = true;
        } else {
            todayOverlaps = false;
        }
        int totalLabelWidth = listItemAppFeatureStatsBinding.llTotalProfitBlock.getWidth();
        boolean totalOverlaps;
        if (listItemAppFeatureStatsBinding.tvTotal.getWidth() + margin + totalLabelWidth >= horizontalWidth) {
            totalOverlaps = true;
        } else {
            totalOverlaps = false;
        }
        View statsHorizontal = listItemAppFeatureStatsBinding.statsHorizontal;
        Intrinsics.checkNotNullExpressionValue(statsHorizontal, "statsHorizontal");
        statsHorizontal.setVisibility(!todayOverlaps && !totalOverlaps ? View.VISIBLE : View.GONE);
        View statsVertical = listItemAppFeatureStatsBinding.llStatsVertical;
        Intrinsics.checkNotNullExpressionValue(statsVertical, "llStatsVertical");
        statsVertical.setVisibility(!todayOverlaps && !totalOverlaps ? View.GONE : View.VISIBLE);
    }

    public static final void bindProfit(ListItemAppFeatureStatsBinding listItemAppFeatureStatsBinding, UserProfit userProfit) {
        StatsItemAdapterDelegates.bindProfitValues(listItemAppFeatureStatsBinding, userProfit);
    }

    public static final void bindOverlapCheck(ListItemAppFeatureStatsBinding listItemAppFeatureStatsBinding) {
        StatsItemAdapterDelegates.scheduleOverlapCheck(listItemAppFeatureStatsBinding);
    }

    public static final void scheduleOverlapCheck(ListItemAppFeatureStatsBinding listItemAppFeatureStatsBinding) {
        listItemAppFeatureStatsBinding.statsHorizontal.setVisibility(View.VISIBLE);
        listItemAppFeatureStatsBinding.llStatsVertical.setVisibility(View.GONE);
        listItemAppFeatureStatsBinding.getRoot().post(() -> checkTextOverlap(listItemAppFeatureStatsBinding));
    }
}
