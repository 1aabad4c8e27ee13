/*
 * Shared function that, given the parent ViewGroup a row is created in, returns a LayoutInflater
 * for that parent's context. ActionItemDelegates passes it to the delegate, so rows inflate with
 * the parent's context resources.
 */
package adapters.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionItemInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ActionItemInflater INSTANCE = new ActionItemInflater();

    public ActionItemInflater() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Kotlin-side check that the platform call gave a non-null inflater.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(parent.context)");
        return layoutInflater;
    }
}
