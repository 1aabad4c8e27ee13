/*
 * Function object that turns a parent ViewGroup into a LayoutInflater built from that parent's
 * Context. A single shared instance is kept in the static inflaterInstance field, so callers need
 * not allocate their own.
 */
package subscriptionhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a [LayoutInflater] created from the provided [ViewGroup].
 */
public final class SubRecordAdapterDelegatesKt$InflaterFromParent extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final SubRecordAdapterDelegatesKt$InflaterFromParent inflaterInstance = new SubRecordAdapterDelegatesKt$InflaterFromParent();

    public SubRecordAdapterDelegatesKt$InflaterFromParent() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        // A null parent fails here before getContext is reached.
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
