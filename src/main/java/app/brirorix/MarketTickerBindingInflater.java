/*
 * Kotlin function object of arity two that turns a LayoutInflater and a parent ViewGroup into a
 * FragmentCurrencyViewPairItemBinding; the shared INSTANCE can be passed wherever such a
 * two-argument inflater is expected.
 */
package app.brirorix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.FragmentCurrencyViewPairItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketTickerBindingInflater
        extends Lambda<FragmentCurrencyViewPairItemBinding>
        implements Function2<LayoutInflater, ViewGroup, FragmentCurrencyViewPairItemBinding> {
    public static final MarketTickerBindingInflater INSTANCE = new MarketTickerBindingInflater();

    public MarketTickerBindingInflater() {
        super(2);
    }

    @Override
    public final FragmentCurrencyViewPairItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // Passing false leaves the new view detached: root only supplies layout parameters, and
        // the caller that receives the binding decides when to attach it.
        FragmentCurrencyViewPairItemBinding fragmentCurrencyViewPairItemBinding = FragmentCurrencyViewPairItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(fragmentCurrencyViewPairItemBinding, "inflate(\n               \u2026      false\n            )");
        return fragmentCurrencyViewPairItemBinding;
    }
}
