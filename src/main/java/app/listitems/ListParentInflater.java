/*
 * Gives the container-row delegate a LayoutInflater built from the parent's context, so rows are
 * inflated with that context; one shared instance serves every call.
 */
package app.listitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ListParentInflater INSTANCE;

    static {
        INSTANCE = new ListParentInflater();
    }

    public ListParentInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
}
