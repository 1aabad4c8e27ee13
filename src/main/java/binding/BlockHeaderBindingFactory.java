/*
 * Inflates a BlockHeaderItemBinding under a given parent; BlockHeaderDelegates passes the shared
 * INSTANCE as its binding factory.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.BlockHeaderItemBinding;

public final class BlockHeaderBindingFactory extends Lambda<BlockHeaderItemBinding> implements Function2<LayoutInflater, ViewGroup, BlockHeaderItemBinding> {
    public static final BlockHeaderBindingFactory INSTANCE = new BlockHeaderBindingFactory();

    public BlockHeaderBindingFactory() {
        super(2);
    }

    @Override
    public final BlockHeaderItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // With false, root only supplies layout params; the list adapter adds the returned view to
        // the parent itself.
        BlockHeaderItemBinding inflate = BlockHeaderItemBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
