/*
 * Coin logo widget that loads an image from a URL into an icon. When loading fails it falls back
 * to a text view holding the first character of a label. bindLogo sets the fallback text, starts
 * the load, and routes success to showDrawable and failure to showFallbackText through
 * onLogoLoaded and onLogoLoadFailed. On success the drawable is turned into a bitmap and its
 * Palette is generated asynchronously. applyPalette then tints the oval background behind the icon
 * with a color chosen by pickContrastColor.
 */
package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import formatting.AmountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class CoinLogoView extends FrameLayout {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int $stable;

    public final View logoContainer;
    public final ImageView icon;
    public final TextView text;

    // Set bits of mask fall back to the default attrs (2) and defStyleAttr (4).
    public CoinLogoView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CoinLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // All three children come from view_coin_logo, which is attached directly under this view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_coin_logo, this, true);
        View child;

        child = view.findViewById(R.id.logo_container);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.logo_container)");
        this.logoContainer = child;

        child = view.findViewById(R.id.logo_icon);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.logo_icon)");
        this.icon = (ImageView) child;

        child = view.findViewById(R.id.logo_text);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.logo_text)");
        this.text = (TextView) child;
    }

    public CoinLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns background_secondary when spriteColor contrasts enough with it, otherwise
     * label_primary; both colors are resolved from the current theme.
     */
    public final int pickContrastColor (@ColorInt int spriteColor) {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int backgroundColor = ExtensionsKt.resolveColor(context, R.attr.background_secondary);
        Context context2 = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        int fallbackColor = ExtensionsKt.resolveColor(context2, R.attr.label_primary);
        return this.isContrastEnough(spriteColor, backgroundColor) ? backgroundColor : fallbackColor;
    }

    public final boolean isContrastEnough (int colorToCheck, @ColorInt int compareColor) {
        // calculateContrast gives a ratio from 1 for identical colors to 21 for black on white, so
        // identical colors return false.
        double contrast = ColorUtils.calculateContrast(colorToCheck, compareColor);
        return contrast > 1.5;
    }

    public static final void applyPalette(CoinLogoView view, Palette palette) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // label_primary is also the fallback when the palette finds no dominant color.
        int defaultColor = ExtensionsKt.resolveColor(context, R.attr.label_primary);

        // A null palette leaves the icon background unchanged.
        if (palette != null) {
            int tint = view.pickContrastColor(palette.getDominantColor(defaultColor));
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The drawable is tinted before it is set as the icon's background, and a null
            // drawable clears the background.
            Drawable drawable = ExtensionsKt.getDrawableCompat(context2, R.drawable.bkg_shimmer_oval);

            if (drawable != null) {
                DrawableCompat.setTint(drawable, tint);
            } else {
                drawable = null;
            }
            view.icon.setBackground(drawable);
        }
    }

    public final void showFallbackText() {
        // INVISIBLE keeps the icon's measured space while the text is shown.
        this.icon.setVisibility(INVISIBLE);
        this.text.setVisibility(TextView.VISIBLE);
    }

    public final void showDrawable(Drawable drawable) {
        // The icon is shown and the text removed before any palette work, so a null drawable still
        // hides the fallback text.
        this.icon.setVisibility(TextView.VISIBLE);
        this.text.setVisibility(TextView.GONE);
        if (drawable != null) {
            Bitmap bitmap = ExtensionsKt.drawableToBitmap(drawable);
            if (bitmap != null) {
                // generate with a listener runs off the main thread and calls back later, so the
                // tint arrives after the image is already shown.
                Palette.from(bitmap)
                        .generate(palette -> {
                            applyPalette(this, palette);
                        });
            }
        }
    }

    public final void bindLogo(String imageUrl, String label) {
        // The fallback text is set before loading so it is ready if the load fails. A null or
        // empty label gives empty input, and "BTC" passes "B" to AmountFormatter.format.
        text.setText(AmountFormatter.format(StringsKt.take(label == null ? "" : label, 1)));
        // The two listeners adapt Kotlin Function1 callbacks: each forwards to a static helper and
        // returns Unit.
        ExtensionsKt.loadImage(this.icon, imageUrl, true,
                new Function1<Drawable, Unit>() {
                    final void onSuccess(Drawable drawable) {
                        onLogoLoaded(CoinLogoView.this, drawable);
                    }

                    @Override
                    public Unit invoke(Drawable drawable) {
                        this.onSuccess(drawable);
                        return Unit.INSTANCE;
                    }
                },

                new Function1<GlideException, Unit>() {
                    final void onError(GlideException it) {
                        onLogoLoadFailed(CoinLogoView.this);
                    }

                    @Override
                    public Unit invoke(GlideException it) {
                        this.onError(it);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Called from the error listener; the exception itself is not inspected.
     */
    public static final void onLogoLoadFailed(CoinLogoView view) {
        view.showFallbackText();
    }

    public static final void onLogoLoaded(CoinLogoView view, Drawable drawable) {
        view.showDrawable(drawable);
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        $stable = 8;
    }
}
