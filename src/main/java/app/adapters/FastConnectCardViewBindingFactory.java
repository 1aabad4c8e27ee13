/*
 * Inflates the fast-connect card layout into its view binding when the delegate creates a view
 * holder. It passes attachToRoot false because RecyclerView attaches the holder view itself, while
 * root still provides layout parameters. The factory keeps no state, so one shared INSTANCE serves
 * every call.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.FastConnectCardBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastConnectCardViewBindingFactory extends Lambda<FastConnectCardBinding> implements Function2<LayoutInflater, ViewGroup, FastConnectCardBinding> {
    public static final FastConnectCardViewBindingFactory INSTANCE = new FastConnectCardViewBindingFactory();

    public FastConnectCardViewBindingFactory() {
        super(2);
    }

    @Override
    public final FastConnectCardBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        FastConnectCardBinding inflate = FastConnectCardBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
