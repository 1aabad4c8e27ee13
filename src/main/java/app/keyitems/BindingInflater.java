/*
 * Creates a key-balance row binding from an inflater and a parent. createKeyItemDelegate hands it
 * to the list adapter delegate as the binding factory. One shared INSTANCE is used because it
 * holds no state.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.KeyBalanceItemBinding;

public final class BindingInflater extends Lambda<KeyBalanceItemBinding> implements Function2<LayoutInflater, ViewGroup, KeyBalanceItemBinding> {

    public static final BindingInflater INSTANCE;
    static {
        INSTANCE = new BindingInflater();
    }

    public BindingInflater() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final KeyBalanceItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");

        // Passing false leaves the new view unattached, so the list adapter can add it to the
        // parent itself.
        KeyBalanceItemBinding binding = KeyBalanceItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
