/*
 * Inflates the editable feature toggle row layout; its single shared instance is the binding
 * factory passed to the edit adapter delegate.
 */
package featuretoggle.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.ListItemFeatureToggleEditBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleBindingInflater extends Lambda<ListItemFeatureToggleEditBinding> implements Function2<LayoutInflater, ViewGroup, ListItemFeatureToggleEditBinding> {

    public static final ToggleBindingInflater INSTANCE = new ToggleBindingInflater();

    public ToggleBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemFeatureToggleEditBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Passing false leaves attaching to the list, while the parent still supplies layout
        // parameters during inflation.
        ListItemFeatureToggleEditBinding binding = ListItemFeatureToggleEditBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return binding;
    }

}
