/*
 * Inflates GlobalMarketInfoBinding for GlobalMarketInfoAdapter's delegate without attaching it,
 * since the list adds the row itself; root is passed so its layout params apply.
 */
package market.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.binding.GlobalMarketInfoBinding;

public final class BindingInflater extends Lambda<GlobalMarketInfoBinding>
        implements Function2<LayoutInflater, ViewGroup, GlobalMarketInfoBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(2);
    }

    @Override
    public final GlobalMarketInfoBinding invoke(LayoutInflater inflater, ViewGroup root) {
        return GlobalMarketInfoBinding.inflate(inflater, root, /* attachToRoot = */ false);
    }
}
