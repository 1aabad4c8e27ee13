/*
 * Supplies the pager row binding, which holds a ViewPager2 and a TabLayout, as one shared,
 * stateless two-argument Kotlin function used by the pager delegate.
 */
package app.listitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListItemViewPagerBinding;

public final class PagerBindingInflater extends Lambda<ListItemViewPagerBinding> implements Function2<LayoutInflater, ViewGroup, ListItemViewPagerBinding> {
    public static final PagerBindingInflater INSTANCE;

    static {
        INSTANCE = new PagerBindingInflater();
    }

    public PagerBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemViewPagerBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // attachToRoot is false because the RecyclerView attaches row views itself; root only
        // supplies the layout params used while inflating.
        ListItemViewPagerBinding binding = ListItemViewPagerBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
