/*
 * A factory for tooltip balloons built with the Balloon library. createTooltipBalloon sets the
 * text, whether it is HTML and an optional movement method. It then applies one fixed style: a
 * semibold font at size 12, text, background and arrow colors from resources, a top arrow centered
 * on the anchor, fixed margins and padding, and a fade animation. createLinkTooltipBalloon routes
 * link taps in the text to app events through EventLinkMovementMethod.
 * createTooltipBalloon$default fills in the two optional parameters.
 */
package app.ui2;

import android.content.Context;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

public final class TooltipBalloonKt {
    public static final Balloon createTooltipBalloon(Context ctx, LifecycleOwner lifecycleOwner, String tooltip, boolean showArrow, LinkMovementMethod balloonLinkMovementMethod) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(tooltip, "tooltip");
        Balloon.Builder builder = new Balloon.Builder(ctx);
        builder.setLifecycleOwner(lifecycleOwner);
        builder.setText(tooltip);
        builder.setTextIsHtml(showArrow);
        // Balloon takes no null movement method: without one its default stays.
        if (balloonLinkMovementMethod != null) {
            builder.setMovementMethod(balloonLinkMovementMethod);
        }
        // The styling below is fixed for every tooltip; only text, arrow and link handling vary
        // per call (showArrow is the text-is-HTML flag that callers pass, e.g. TooltipData.isTextCdata).
        builder.setTextTypeface(ExtensionsKt.getFontCompat(ctx, R.font.open_sans_semibold));
        builder.setTextSize(12.0f);
        builder.setTextColor(ExtensionsKt.resolveColor(ctx, R.color.always_white));
        builder.setElevation(2);
        // The arrow is shown whatever showArrow holds. It sits on the balloon's top side, placed
        // by the anchor at the middle (0.5).
        builder.setIsVisibleArrow(true);
        builder.setArrowOrientation(ArrowOrientation.TOP);
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        builder.setArrowPosition(0.5f);
        // Each size is in dp, converted to pixels by dpToPx: 8 below, 14 on each side outside, 10
        // vertical and 12 horizontal padding inside.
        builder.setMarginBottom(ExtensionsKt.dpToPx(8));
        builder.setMarginLeft(ExtensionsKt.dpToPx(14));
        builder.setMarginRight(ExtensionsKt.dpToPx(14));
        builder.setPaddingTop(ExtensionsKt.dpToPx(10));
        builder.setPaddingBottom(ExtensionsKt.dpToPx(10));
        builder.setPaddingLeft(ExtensionsKt.dpToPx(12));
        builder.setPaddingRight(ExtensionsKt.dpToPx(12));
        builder.setBackgroundDrawable(ExtensionsKt.getDrawableCompat(ctx, R.drawable.bg_tooltip));
        builder.setBackgroundColor(ExtensionsKt.resolveColor(ctx, R.color.grey_shuttle));
        builder.setArrowColor(ExtensionsKt.resolveColor(ctx, R.color.grey_shuttle));
        builder.setBalloonAnimation(BalloonAnimation.FADE);
        return builder.build();
    }

    public static final <UiEvent> Balloon createLinkTooltipBalloon(Context ctx, LifecycleOwner lifecycleOwner, String tooltip, boolean showArrow, List<? extends Pair<String, ? extends UiEvent>> linkToEventPairs, Function1<? super UiEvent, Unit> onLinkClick) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(tooltip, "tooltip");
        Intrinsics.checkNotNullParameter(linkToEventPairs, "linkToEventPairs");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        // Each call gets its own EventLinkMovementMethod holding the given pairs and callback,
        // passed where a LinkMovementMethod is accepted.
        return createTooltipBalloon(ctx, lifecycleOwner, tooltip, showArrow, new EventLinkMovementMethod<>(onLinkClick, linkToEventPairs));
    }

    /**
     * A default-argument bridge. Mask bit 8 covers the fourth parameter, so showArrow becomes
     * false; bit 0x10 covers the fifth, so no movement method is set. For example, mask 0x18
     * resets both and mask 0 keeps the values passed. The last argument is ignored.
     */
    public static /* synthetic */ Balloon createTooltipBalloon$default(Context context, LifecycleOwner lifecycleOwner, String tooltip, boolean showArrow, LinkMovementMethod linkMovementMethod, int mask, Object ignored) {
        if ((mask & 8) != 0) {
            showArrow = false;
        }
        if ((mask & 0x10) != 0) {
            linkMovementMethod = null;
        }
        return createTooltipBalloon(context, lifecycleOwner, tooltip, showArrow, linkMovementMethod);
    }
}
