/*
 * Function object that inflates an AccountPortfolioItemBinding for the given parent. Its shared
 * INSTANCE is the binding factory handed to the portfolio adapter delegate.
 */
package app.portfolio2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.AccountPortfolioItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PortfolioItemBindingInflater extends Lambda<AccountPortfolioItemBinding>
        implements Function2<LayoutInflater, ViewGroup, AccountPortfolioItemBinding> {
    public static final PortfolioItemBindingInflater INSTANCE = new PortfolioItemBindingInflater();

    public PortfolioItemBindingInflater() {
        super(2);
    }

    @Override
    public final AccountPortfolioItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        // attachToParent is false because the adapter attaches the row view itself. The parent
        // only supplies layout parameters.
        AccountPortfolioItemBinding inflate = AccountPortfolioItemBinding.inflate(layoutInflater, root, false);
        return inflate;
    }
}
