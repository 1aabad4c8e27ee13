/*
 * Inflates the key radio row layout for adapter delegates. The shared instance is the layout
 * factory KeyItemViews.createDelegate passes in, and it receives the inflater and the parent list
 * view.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.KeyRadioItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyBindingInflater extends Lambda<KeyRadioItemBinding> implements Function2<LayoutInflater,
    ViewGroup,
    KeyRadioItemBinding
    > {
    public static final KeyBindingInflater INSTANCE = new KeyBindingInflater();

    public KeyBindingInflater() {
        super(2);
    }

    @Override
    public KeyRadioItemBinding invoke(
        final LayoutInflater layoutInflater,
        final ViewGroup root
    ) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false leaves the new row unattached, because the list adds each row to the
        // parent itself.
        return KeyRadioItemBinding.inflate(layoutInflater, root, false);
    }
}
