/*
 * Inflates the copy-IP card layout into its view binding when the delegate creates a view holder.
 * It passes attachToRoot false because RecyclerView attaches the holder view itself, while root
 * still supplies layout parameters. The factory holds no state, so one shared INSTANCE serves
 * every call.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.CopyIpItemBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyIpViewBindingFactory extends Lambda<CopyIpItemBinding> implements Function2<LayoutInflater, ViewGroup, CopyIpItemBinding> {
    public static final CopyIpViewBindingFactory INSTANCE = new CopyIpViewBindingFactory();

    public CopyIpViewBindingFactory() {
        super(2);
    }

    @Override
    public final CopyIpItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        CopyIpItemBinding inflate = CopyIpItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
