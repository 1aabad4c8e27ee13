/*
 * Builds a vertical card for a buttons row: a logo, then the title, then an optional subtitle. It
 * borrows the styled TextView from CardItem.createView and moves that view's background, layout
 * params and click handling onto a new LinearLayout that wraps it. Equality extends CardItem's
 * equality with the logo, subtitle and size.
 */
package app.ui.buttons;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A card of a buttons row that shows a logo above its title and, when not blank, a subtitle.
 * A drawable logo is set from its resource, a URL logo is loaded.
 */
public class LogoCardItem<UiEvent> extends CardItem<UiEvent> {
    /**
     * A null logo leaves the image view empty. A null or blank subtitle adds no subtitle line.
     */
    public final Logo logo;
    public final String subtitle;
    public final int logoSizeDp;

    public LogoCardItem(UiEvent event, String title, Logo logo, String subtitle, int logoSizeDp) {
        super(event, title, false);
        this.logo = logo;
        this.subtitle = subtitle;
        this.logoSizeDp = logoSizeDp;
    }

    // Mask bit 8 defaults the subtitle to "" and bit 16 the logo size to 32 dp.
    public LogoCardItem(Object event, String title, Logo logo, String subtitle, int logoSizeDp, int mask, DefaultConstructorMarker marker) {
        // Example: mask 24 sets both bits, giving subtitle "" and a 32 dp logo whatever was passed
        // in. Mask 0 keeps every value as passed.
        this((UiEvent) event, title, logo, (mask & 8) != 0 ? "" : subtitle, (mask & 16) != 0 ? 32 : logoSizeDp);
    }

    @Override
    public View createView(Context context, boolean isNotLast, boolean fillWidth, Function1<? super View, Unit> onClick) {
        TextView titleView = (TextView) super.createView(context, isNotLast, fillWidth, onClick);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(ExtensionsKt.dpToPx(12), ExtensionsKt.dpToPx(8), ExtensionsKt.dpToPx(12), ExtensionsKt.dpToPx(8));
        // The card takes the title's tinted background and its row params (margin, weight), so it
        // sits in the row like a plain CardItem.
        card.setBackground(titleView.getBackground());
        card.setLayoutParams(titleView.getLayoutParams());
        // The title gives up its background and click handling, so only the card draws the shape
        // and receives taps.
        titleView.setBackground(null);
        titleView.setOnClickListener(null);
        titleView.setClickable(false);
        // The 12/8 dp padding now belongs to the card; the title keeps only a 4 dp gap below the
        // logo.
        titleView.setPadding(0, ExtensionsKt.dpToPx(4), 0, 0);
        ImageView logoView = new ImageView(context);
        // The logo is square; at the default 32 dp, dpToPx gives its side in pixels.
        int size = ExtensionsKt.dpToPx(logoSizeDp);
        logoView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        // A LogoDrawable is bound from its resource. Any other non-null Logo is loaded from its
        // URL, and the success and error callbacks do nothing.
        if (logo instanceof Logo.LogoDrawable) {
            LogosKt.bindLogoDrawable((Logo.LogoDrawable) logo, logoView);
        } else if (logo != null) {
            ExtensionsKt.loadImage(logoView, LogosKt.getUrlOrEmpty(logo), false, drawable -> Unit.INSTANCE, error -> Unit.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
        }
        card.addView(logoView);
        // Fresh wrap-content params replace the old ones, which now belong to the card and may
        // carry width 0 with weight 1.
        titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        card.addView(titleView);
        // trim() makes a whitespace-only subtitle count as blank, so it adds no view. A shown
        // subtitle uses default TextView styling.
        if (subtitle != null && !subtitle.trim().isEmpty()) {
            TextView subtitleView = new TextView(context);
            subtitleView.setText(subtitle);
            card.addView(subtitleView);
        }
        // The card view itself is what onClick receives.
        card.setOnClickListener(onClick::invoke);
        return card;
    }

    @Override
    public boolean equals(Object other) {
        // super.equals has already checked the class, so the cast to LogoCardItem only runs on a
        // LogoCardItem.
        return super.equals(other) && Objects.equals(logo, ((LogoCardItem<?>) other).logo)
                && Objects.equals(subtitle, ((LogoCardItem<?>) other).subtitle) && logoSizeDp == ((LogoCardItem<?>) other).logoSizeDp;
    }

    @Override
    public int hashCode() {
        // The parent's hash is folded in, so event, text and selected also count.
        return Objects.hash(super.hashCode(), logo, subtitle, logoSizeDp);
    }
}
