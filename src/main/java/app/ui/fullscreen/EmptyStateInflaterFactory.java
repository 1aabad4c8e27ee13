/*
 * Stateless function that returns a LayoutInflater for a parent's context; EmptyStateDelegate
 * passes INSTANCE so the library can inflate EmptyStateItemBinding rows.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    @org.jetbrains.annotations.NotNull()
    public static final EmptyStateInflaterFactory INSTANCE = new EmptyStateInflaterFactory();
    
    public EmptyStateInflaterFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Taking the inflater from the parent's context keeps the hosting view's theme on the
        // inflated row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
}
