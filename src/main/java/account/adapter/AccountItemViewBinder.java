/*
 * Inflates the account row layout into its view binding for a given parent. The adapter delegate
 * uses it through one shared, stateless instance kept in a static field.
 */
package account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.AccountListItemBinding;

public final class AccountItemViewBinder extends Lambda<ui.binding.AccountListItemBinding> implements Function2<LayoutInflater, ViewGroup, ui.binding.AccountListItemBinding> {
    public static final AccountItemViewBinder instance = new AccountItemViewBinder();

    public AccountItemViewBinder() {
        super(2);
    }

    @Override
    public final ui.binding.AccountListItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "root");
        // attachToParent is false because the list adds the row view itself; the parent only
        // supplies the layout parameters.
        ui.binding.AccountListItemBinding accountListItemBinding = ui.binding.AccountListItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(accountListItemBinding, "inflate(layoutInflater, root, false)");
        return accountListItemBinding;
    }
}
