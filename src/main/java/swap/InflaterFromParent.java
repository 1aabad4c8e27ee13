/*
 * Shared function object, reached through INSTANCE, that returns a LayoutInflater built from the
 * context of the parent ViewGroup it is given; the swap button delegate uses it as its inflater
 * source.
 */
package swap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflaterFromParent extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final InflaterFromParent INSTANCE = new InflaterFromParent();

    public InflaterFromParent() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's own context rather than a stored one, so each
        // inflation follows the host it is attached to.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
