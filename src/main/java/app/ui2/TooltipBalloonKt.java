package app.ui2;

import android.content.Context;
import android.text.method.LinkMovementMethod;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

public final class TooltipBalloonKt {
    /**
     * Shared styling for all tooltips. balloonLinkMovementMethod may be null, which is what the
     * default variant passes.
     */
    public static final Balloon createTooltipBalloon(Context ctx, LifecycleOwner lifecycleOwner, String tooltip, boolean showArrow, LinkMovementMethod balloonLinkMovementMethod) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(tooltip, "tooltip");
        Balloon.a_2 builder = new Balloon.a_2(ctx);
        builder.b1(lifecycleOwner);
        builder.k1(tooltip);
        builder.n1(showArrow);
        builder.f1(balloonLinkMovementMethod);
        // The styling below is fixed for every tooltip; only text, arrow and link handling vary
        // per call.
        builder.p1(ExtensionsKt.getFontCompat(ctx, R.font.open_sans_semibold));
        builder.o1(12.0f);
        builder.l1(ExtensionsKt.resolveColor(ctx, R.color.always_white));
        builder.m1(2);
        builder.q1(true);
        builder.U0(tp.a_2.TOP);
        builder.W0(tp.c_2.ALIGN_ANCHOR);
        builder.V0(0.5f);
        builder.c1(ExtensionsKt.dpToPx(8));
        builder.d1(ExtensionsKt.dpToPx(14));
        builder.e1(ExtensionsKt.dpToPx(14));
        builder.j1(ExtensionsKt.dpToPx(10));
        builder.g1(ExtensionsKt.dpToPx(10));
        builder.h1(ExtensionsKt.dpToPx(12));
        builder.i1(ExtensionsKt.dpToPx(12));
        builder.Y0(ExtensionsKt.getDrawableCompat(ctx, R.drawable.bg_tooltip));
        builder.X0(ExtensionsKt.resolveColor(ctx, R.color.grey_shuttle));
        builder.S0(ExtensionsKt.resolveColor(ctx, R.color.grey_shuttle));
        builder.Z0(tp.m_2.FADE);
        return builder.a();
    }

    /**
     * Tapping a link inside the tooltip text sends the event paired with its URL to onLinkClick.
     * Matching follows EventLinkMovementMethod, so the first pair wins on duplicate URLs.
     */
    public static final <UiEvent> Balloon createLinkTooltipBalloon(Context ctx, LifecycleOwner lifecycleOwner, String tooltip, boolean showArrow, List<? extends Pair<String, ? extends UiEvent>> linkToEventPairs, Function1<? super UiEvent, Unit> onLinkClick) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(tooltip, "tooltip");
        Intrinsics.checkNotNullParameter(linkToEventPairs, "linkToEventPairs");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        return createTooltipBalloon(ctx, lifecycleOwner, tooltip, showArrow, new EventLinkMovementMethod<>(onLinkClick, linkToEventPairs));
    }

    /**
     * Each set mask bit marks an omitted parameter by position. 8 (bit 3) is showArrow, defaulting
     * to false; 0x10 (bit 4) is the movement method, defaulting to null. The last argument is
     * unused.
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
