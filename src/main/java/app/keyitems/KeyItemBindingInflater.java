/*
 * Inflates one ListItemKeyChevronBinding for the key-row adapter delegate from the inflater and
 * parent it receives; createKeyRadioDelegate passes the shared INSTANCE.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemKeyChevronBinding;

public final class KeyItemBindingInflater extends Lambda<ListItemKeyChevronBinding> implements Function2<LayoutInflater, ViewGroup, ListItemKeyChevronBinding> {

    public static final KeyItemBindingInflater INSTANCE = new KeyItemBindingInflater();

    public KeyItemBindingInflater() {
        super(2);
    }

    @Override
    public ListItemKeyChevronBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false leaves the view unattached because the list adds item views itself; root only
        // supplies layout params. A null inflater or parent throws before inflation.
        ListItemKeyChevronBinding inflate = ListItemKeyChevronBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
