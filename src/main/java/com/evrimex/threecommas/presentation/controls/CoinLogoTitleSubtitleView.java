/*
 * Compound row that inflates a coin logo, a title and a subtitle from view_coin_title_subtitle and
 * keeps direct references to them. bind fills all three in one call and leaves image loading and
 * fallback text to CoinLogoView.bindLogo.
 */
package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CoinLogoTitleSubtitleView extends FrameLayout {

    public final CoinLogoView logo;
    public final TextView title;
    public final TextView subtitle;

    // Set bits of mask fall back to the default attrs (2) and defStyleAttr (4).
    public CoinLogoTitleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CoinLogoTitleSubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Attaching to this view puts the layout inside the row, and the lookups below then search
        // that subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_coin_title_subtitle, this, true);
        View iconView = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(R.id.icon)");
        // The casts assume the layout declares these ids with these view types; a missing id fails
        // the null check first.
        this.logo = (CoinLogoView) iconView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.title)");
        this.title = (TextView) titleView;
        View subtitleView = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "findViewById(R.id.subtitle)");
        this.subtitle = (TextView) subtitleView;
    }

    public CoinLogoTitleSubtitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * title and subtitle must be non-null, while imageUrl and label may each be null.
     */
    public final void bind(String imageUrl, String label, String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");

        // The logo is set to GONE, freeing its space, only when both imageUrl and label are null;
        // bindLogo still runs in either case.
        this.logo.setVisibility((imageUrl != null || label != null) ? VISIBLE : GONE);
        this.logo.bindLogo(imageUrl, label);
        // The parameter shadows the field, so this.title is the TextView.
        this.title.setText(title);
        this.subtitle.setText(subtitle);
    }
}
