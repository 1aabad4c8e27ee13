/*
 * Builds UiText values and turns them into strings. resolveText picks its branch by subclass. The
 * three view-side helpers only find a Context (from a View, a binding's root view or a delegate
 * view holder) and pass it to resolveText. The three factories wrap their arguments for the
 * matching subclass, using a list for the vararg forms.
 */
package adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

public final class UiTextKt {
    public static final String resolveText(UiText event, Context ctx) {
        String string;
        Intrinsics.checkNotNullParameter(event, "<this>");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Literal text needs no Context and returns at once. The other two branches assign string
        // and fall through to the shared return.
        if (event instanceof UiText.LiteralText) {
            return ((UiText.LiteralText) event).getString();
        } else if (event instanceof UiText.ResourceText) {
            int resId = ((UiText.ResourceText) event).getResId();
            Collection<Object> collection = ((UiText.ResourceText) event).getFormatArguments();
            // The argument list is turned into an array and copied so it can be passed as the
            // varargs of getString. Each element fills one placeholder, in order.
            string = ctx.getString(resId, Arrays.copyOf(collection.toArray(new Object[0]), collection.size()));
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(resId, *fo\u2026Arguments.toTypedArray())");
        } else if (event instanceof UiText.QuantityText) {
            Resources resources = ctx.getResources();
            int resId2 = ((UiText.QuantityText) event).getResId();
            int quantity = ((UiText.QuantityText) event).getQuantity();
            Collection<Object> collection2 = ((UiText.QuantityText) event).getFormatArguments();
            // Spreads the arguments the same way, but goes through Resources, whose plural lookup
            // uses the quantity to choose the form.
            string = resources.getQuantityString(resId2, quantity, Arrays.copyOf(collection2.toArray(new Object[0]), collection2.size()));
            Intrinsics.checkNotNullExpressionValue(string, "ctx.resources.getQuantit\u2026.toTypedArray()\n        )");
        } else {
            // Reached only by a UiText subclass other than the three handled above.
            throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    public static final String resolveInView(View resolveInView, UiText text) {
        Intrinsics.checkNotNullParameter(resolveInView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Context context = resolveInView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return resolveText(text, context);
    }

    public static final String resolveInBinding(ViewBinding resolveInBinding, UiText text) {
        Intrinsics.checkNotNullParameter(resolveInBinding, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        View view = resolveInBinding.getRoot();
        Context context = view.getContext();
        // Uses the binding's root view, so the result matches resolving against that view.
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        return resolveText(text, context);
    }

    public static final String resolveInScreen(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder, UiText text) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        return resolveText(text, ContextKt.contextOf(adapterViewHolder));
    }

    public static final UiText.QuantityText quantityText(@StringRes int resId, int quantity, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // Example: quantityText(r, 3) gives quantity 3 with an empty argument list, so the chosen
        // form's placeholders get nothing. If the text shows the count, pass it again as an
        // argument.
        return new UiText.QuantityText(resId, quantity, ArraysKt.toList(args));
    }

    public static final UiText.ResourceText resourceText(@StringRes int resId, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return new UiText.ResourceText(resId, ArraysKt.toList(args));
    }

    public static final UiText.LiteralText literalText(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return new UiText.LiteralText(string);
    }
}
