/*
 * Singleton two-argument function that inflates the portfolio creation card binding from a
 * LayoutInflater and a parent ViewGroup. PortfolioCoinAdapters passes it as the binding factory of
 * the card delegate.
 */
package portfolio.creation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.PortfolioCreationCardBinding;

public final class CardBindingFactory extends Lambda<PortfolioCreationCardBinding> implements Function2<LayoutInflater, ViewGroup, PortfolioCreationCardBinding> {
    /**
     * One shared instance is enough because the function keeps no state.
     */
    public static final CardBindingFactory INSTANCE = new CardBindingFactory();

    public CardBindingFactory() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final PortfolioCreationCardBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false leaves attaching the view to the RecyclerView; root only supplies layout
        // parameters.
        PortfolioCreationCardBinding inflate = PortfolioCreationCardBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
