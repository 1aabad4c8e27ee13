/*
 * Carousel card for one portfolio: createView wraps a fixed-size CardView from the base class
 * around an inflated portfolio layout filled from PortfolioItemData. The layout shows a name, a
 * balance and two signed amounts colored by sign, plus up to three coin logos and a count of the
 * remaining coins. A tap anywhere on the inner layout calls the click callback with the outer
 * card, not with the tapped view.
 */
package app.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.loose_accounts.Token;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio.PortfolioItemData;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.binding.PortfolioItemBinding;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class PortfolioCarouselParams<UiEvent> extends BaseCarouselParams<UiEvent> {
    public static final Companion Companion = new Companion(null);
    public static final int sizeLimit = 8;
    public final PortfolioItemData data;

    public PortfolioCarouselParams(PortfolioItemData portfolioItemData, UiEvent uievent) {
        super(uievent);
        Intrinsics.checkNotNullParameter(portfolioItemData, "data");
        this.data = portfolioItemData;
    }

    @Override
    public View createView(Context ctx, Function1<? super View, Unit> click) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(click, "onClick");
        // Width and height come from dimension resources in pixels, so every portfolio card has
        // the same size.
        CardView cardView = createCardView(ctx, ExtensionsKt.getDimensionPixels(ctx, R.dimen.currencies_carousel_portfolio_width), ExtensionsKt.getDimensionPixels(ctx, R.dimen.currencies_carousel_portfolio_heigth));
        cardView.addView(createPortfolioView(ctx, cardView, click));
        return cardView;
    }

    public final View createPortfolioView(Context ctx, final CardView cv, final Function1<? super View, Unit> onClick) {
        // Inflated without a parent; createView then adds the returned root to the card.
        PortfolioItemBinding bindingInflate = PortfolioItemBinding.inflate(LayoutInflater.from(ctx));
        PortfolioItemData params = this.data;
        bindingInflate.name.setText(params.getName());
        TextView balance = bindingInflate.balance;
        balance.setText(params.getAmountPrimaryCoin());
        TextView changePercent = bindingInflate.changePercent;
        changePercent.setText(params.getProfitPrimaryCoin());
        Intrinsics.checkNotNullExpressionValue(changePercent, "portfolio$lambda$5$lambda$3$lambda$1");
        // Text color of each signed field follows the sign of the same string that field displays.
        ExtensionsKt.setAmountTextColorBySign(changePercent, params.getProfitPrimaryCoin());
        TextView profit = bindingInflate.profit;
        profit.setText(params.getPercentProfitPrimaryCoin());
        Intrinsics.checkNotNullExpressionValue(profit, "portfolio$lambda$5$lambda$3$lambda$2");
        ExtensionsKt.setAmountTextColorBySign(profit, params.getPercentProfitPrimaryCoin());
        // The length checks keep first() from throwing on an empty string when choosing the profit
        // tint. For example, "+4.1%" picks green_alpha_15, "-2%" picks red_alpha_15, and "" or
        // "4%" picks label_block_on_foreground.
        Intrinsics.checkNotNullExpressionValue(profit.getContext(), "context");
        // Background tint follows the sign of the value: green for '+', red for '-', neutral otherwise
        profit.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(profit.getContext(), ((params.getPercentProfitPrimaryCoin().length() != 0) && StringsKt.first(params.getPercentProfitPrimaryCoin()) == '+') ? R.color.green_alpha_15 : ((params.getPercentProfitPrimaryCoin().length() != 0) && StringsKt.first(params.getPercentProfitPrimaryCoin()) == '-') ? R.color.red_alpha_15 : R.color.label_block_on_foreground));
        Intrinsics.checkNotNullExpressionValue(bindingInflate, "portfolio$lambda$5$lambda$3");
        bindTokens(bindingInflate, params.getCoins());
        // The listener ignores the view it receives and hands cv, the enclosing card, to onClick.
        bindingInflate.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCardClick(onClick, cv, view);
            }
        });
        CardView root = bindingInflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026         }\n        }.root");
        return root;
    }

    /**
     * Binds tokens in reverse slot order: the first token goes to coin3, the second to coin2 and
     * the third to coin1. getOrNull leaves a slot untouched when the list is shorter.
     */
    public final void bindTokens(PortfolioItemBinding portfolioItemBinding, List<Token> list) {
        Object item = CollectionsKt.getOrNull(list, 0);
        if (item != null) {
            portfolioItemBinding.coin3.bindLogo(((Token) item).getLogoUrl(), ((Token) item).getName());
        }
        Object item2 = CollectionsKt.getOrNull(list, 1);
        if (item2 != null) {
            portfolioItemBinding.coin2.bindLogo(((Token) item2).getLogoUrl(), ((Token) item2).getName());
        }
        Object item3 = CollectionsKt.getOrNull(list, 2);
        if (item3 != null) {
            portfolioItemBinding.coin1.bindLogo(((Token) item3).getLogoUrl(), ((Token) item3).getName());
        }
        // With 3 or more tokens, the count shows those not drawn: 5 tokens give "+2" and exactly 3
        // give "+0". Below 3, the text keeps whatever the layout set.
        if (list.size() >= 3) {
            portfolioItemBinding.coinsCount.setText("+" + (list.size() - 3));
        }
    }

    /**
     * Checks both captured values, then passes cv to onClick; the clicked view it is never used.
     */
    public static final void onCardClick(Function1 onClick, CardView cv, View it) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(cv, "$cv");
        onClick.invoke(cv);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
