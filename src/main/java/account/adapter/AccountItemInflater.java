package account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.l_2;

import cu.t_2;
import cu.v_2;

public final class AccountItemInflater extends v_2<LayoutInflater> implements l_2<ViewGroup, LayoutInflater> {
    public static final AccountItemInflater instance = new AccountItemInflater();

    public AccountItemInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        t_2.i(viewGroup, "parent");
        // The parent's context is used so that inflated views take that context's theme.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        t_2.h(from, "from(parent.context)");
        return from;
    }
}
