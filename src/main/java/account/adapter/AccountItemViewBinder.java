package account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.AccountListItemBinding;

public final class AccountItemViewBinder extends v_2<ui.binding.AccountListItemBinding> implements p_2<LayoutInflater, ViewGroup, ui.binding.AccountListItemBinding> {
    public static final AccountItemViewBinder instance = new AccountItemViewBinder();

    public AccountItemViewBinder() {
        super(2);
    }

    @Override
    public final ui.binding.AccountListItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(viewGroup, "root");
        // attachToRoot is false, so the row is not added to the parent here. The parent only
        // supplies layout params, and the caller decides when the row is added.
        ui.binding.AccountListItemBinding accountListItemBinding = ui.binding.AccountListItemBinding.inflate(layoutInflater, viewGroup, false);
        t_2.h(accountListItemBinding, "inflate(layoutInflater, root, false)");
        return accountListItemBinding;
    }
}
