/*
 * Singleton two-argument function that inflates a coin logo binding from a LayoutInflater and a
 * parent ViewGroup. coinLogoDelegate in PortfolioCoinAdapters passes it as the binding factory of
 * the coin logo delegate.
 */
package portfolio.creation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.PortfolioCoinLogoBinding;

public final class CoinLogoBindingFactory extends Lambda<PortfolioCoinLogoBinding> implements Function2<LayoutInflater, ViewGroup, PortfolioCoinLogoBinding> {
    /**
     * Stateless, so a single shared instance serves every row.
     */
    public static final CoinLogoBindingFactory INSTANCE = new CoinLogoBindingFactory();

    public CoinLogoBindingFactory() {
        super(2);
    }

    @Override
    public final PortfolioCoinLogoBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // false keeps the view detached; the RecyclerView adds it and parent only supplies layout
        // parameters.
        PortfolioCoinLogoBinding inflate = PortfolioCoinLogoBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
