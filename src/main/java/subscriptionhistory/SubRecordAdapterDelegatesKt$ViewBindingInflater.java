/*
 * Function object that inflates a ListItemSubRecordBinding from a LayoutInflater and a parent
 * ViewGroup. The shared static viewBindingInflaterInstance lets adapters reuse one instance.
 */
package subscriptionhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemSubRecordBinding;

/**
 * Uses [ListItemSubRecordBinding]'s inflate method as means to inflate a view binding.
 */
public final class SubRecordAdapterDelegatesKt$ViewBindingInflater extends Lambda<ListItemSubRecordBinding> implements Function2<LayoutInflater, ViewGroup, ListItemSubRecordBinding> {

    public static final SubRecordAdapterDelegatesKt$ViewBindingInflater viewBindingInflaterInstance = new SubRecordAdapterDelegatesKt$ViewBindingInflater();

    public SubRecordAdapterDelegatesKt$ViewBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemSubRecordBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");

        // attachToParent is false, so the parent only supplies layout parameters; the list
        // container adds the row view itself later.
        var binding = ListItemSubRecordBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
