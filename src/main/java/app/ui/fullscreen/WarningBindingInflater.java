/*
 * Inflates a fresh ListItemWarningActionBinding for a warning row; its single shared instance is
 * the binding factory given to the warning delegate.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ListItemWarningActionBinding;

public final class WarningBindingInflater extends Lambda<ListItemWarningActionBinding> implements Function2<LayoutInflater, ViewGroup, ListItemWarningActionBinding> {

    public static final WarningBindingInflater INSTANCE = new WarningBindingInflater();

    public WarningBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemWarningActionBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Attaching the row is left to the list; the parent is passed only so the root gets proper
        // layout params.
        return ListItemWarningActionBinding.inflate(layoutInflater, root, false);
    }
}
