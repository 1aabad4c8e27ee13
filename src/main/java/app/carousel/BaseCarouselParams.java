/*
 * Base for one card in a horizontal carousel. Each subclass builds its own view in createView,
 * usually by wrapping content in the flat, rounded CardView that createCardView makes. Each
 * instance also carries a UiEvent value supplied by its creator.
 */
package app.carousel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@StabilityInferred(parameters = 1)
public abstract class BaseCarouselParams<UiEvent> implements Identifiable {
    public final UiEvent value;

    public BaseCarouselParams(UiEvent uievent) {
        this.value = uievent;
    }

    /**
     * Implementations return the view to show and call click when it is tapped;
     * PortfolioCarouselParams passes its outer card to click.
     */
    public abstract View createView(Context context, Function1<? super View, Unit> click);

    public final CardView createCardView(Context ctx, int width, int height) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        CardView cardD = new CardView(ctx);
        // Width and height are in pixels, and weight 1 lets the card share leftover space in a
        // horizontal LinearLayout.
        cardD.setLayoutParams(new LinearLayout.LayoutParams(width, height, 1.0f));
        cardD.setCardElevation(0.0f);
        cardD.setCardBackgroundColor(ExtensionsKt.resolveColor(ctx, R.attr.background_secondary));
        cardD.setRadius(ExtensionsKt.getDimensionSize(ctx, R.dimen.tiny_card_radius));
        return cardD;
    }

    public final UiEvent getValue() {
        return this.value;
    }

    @Override
    public boolean hasSameContentAs(Identifiable obj) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, obj);
    }

    /**
     * Every instance of every subclass returns this same id.
     */
    @Override
    public String getId() {
        return "CarouselParams";
    }
}
