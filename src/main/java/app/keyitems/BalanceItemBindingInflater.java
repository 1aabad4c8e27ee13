/*
 * Singleton function the BalanceItem adapter delegate calls to inflate a row binding from a
 * LayoutInflater and the parent.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.BalanceItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BalanceItemBindingInflater extends Lambda<BalanceItemBinding> implements Function2<LayoutInflater, ViewGroup, BalanceItemBinding> {
    public static final BalanceItemBindingInflater INSTANCE = new BalanceItemBindingInflater();

    public BalanceItemBindingInflater() {
        super(2);
    }

    @Override
    public final BalanceItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        // attachToRoot is false because the RecyclerView adds each item view itself; the parent
        // only supplies layout parameters.
        BalanceItemBinding binding = BalanceItemBinding.inflate(layoutInflater, root, false);
        return binding;
    }
}
