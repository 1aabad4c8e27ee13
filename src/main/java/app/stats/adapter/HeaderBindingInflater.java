/*
 * Stateless two-argument function that inflates an AppFeatureStatsHeaderBinding for a list row;
 * createHeaderDelegate passes its shared INSTANCE as the binding factory of the header adapter
 * delegate.
 */
package app.stats.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.AppFeatureStatsHeaderBinding;

public final class HeaderBindingInflater extends Lambda<AppFeatureStatsHeaderBinding> implements Function2<LayoutInflater, ViewGroup, AppFeatureStatsHeaderBinding> {
    public static final HeaderBindingInflater INSTANCE = new HeaderBindingInflater();

    public HeaderBindingInflater() {
        super(2);
    }

    @Override
    public final AppFeatureStatsHeaderBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToRoot is false because the parent only supplies layout params, and the list adds
        // row views itself when it displays them.
        AppFeatureStatsHeaderBinding appFeatureStatsHeaderBinding = AppFeatureStatsHeaderBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(appFeatureStatsHeaderBinding, "inflate(\n               \u2026      false\n            )");
        return appFeatureStatsHeaderBinding;
    }
}
