/*
 * Chooses a group background drawable for a view from the first and last flags of its
 * UiGroupConfig. It then tints the drawable with a resolved color resource and installs it as the
 * view's background.
 */
package app.ui.group;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GroupBackground{
    public static final void applyGroupBackground(View view, UiGroupConfig uiGroupConfig, @ColorRes int background) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Kept for a null config and for a middle item that is neither first nor last.
        int backgroundResource = R.drawable.bg_group_rect;
        if (uiGroupConfig != null) {
            // A lone item (first and last) gets bg_group_rect_rounded, a first item gets the
            // top-rounded variant, and a last item gets the bottom-rounded variant.
            if (uiGroupConfig.isFirstInGroup() && uiGroupConfig.isLastInGroup()) {
                backgroundResource = R.drawable.bg_group_rect_rounded;
            } else if (uiGroupConfig.isFirstInGroup() && !uiGroupConfig.isLastInGroup()) {
                backgroundResource = R.drawable.bg_group_rect_top_rounded;
            } else if (!uiGroupConfig.isFirstInGroup() && uiGroupConfig.isLastInGroup()) {
                backgroundResource = R.drawable.bg_group_rect_bottom_rounded;
            }
        }

        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Drawable shapeDrawable = ExtensionsKt.getDrawableCompat(context2, backgroundResource);
        // When getDrawableCompat yields null, tinting is skipped and setBackground below receives
        // null.
        if (shapeDrawable != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // background is a color resource id, so it is resolved to a color value against the
            // view's context before it is used as the tint.
            shapeDrawable.setTint(ExtensionsKt.resolveColor(context, background));
        }
        view.setBackground(shapeDrawable);

    }
}
