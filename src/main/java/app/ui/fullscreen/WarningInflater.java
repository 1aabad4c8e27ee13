/*
 * Provides the LayoutInflater for warning rows from the parent's context; the warning delegate
 * passes it to WarningBindingInflater.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WarningInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final WarningInflater INSTANCE = new WarningInflater();

    public WarningInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return LayoutInflater.from(parent.getContext());
    }
}
