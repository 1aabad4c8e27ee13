/*
 * Failure callback for the pair chip logo load that PairLogoConsumer starts; for any
 * GlideException it hides pairChipLogo.
 */
package app.priratro.gridbot;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.DcaBotItemBinding;

public final class PairLogoErrorListener extends Lambda implements Function1 {
    public final DcaBotItemBinding binding;

    public PairLogoErrorListener(DcaBotItemBinding binding) {
        super(1);
        this.binding = binding;
    }

    /**
     * The exception itself is neither inspected nor logged; every failure is handled the same way.
     */
    public final void invoke(GlideException it) {
        View pairChipLogo = this.binding.pairChipLogo;
        Intrinsics.checkNotNullExpressionValue(pairChipLogo, "pairChipLogo");
        // Hidden with GONE, so a failed image leaves no empty slot in the pair chip.
        pairChipLogo.setVisibility(View.GONE);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((GlideException) p1);
        return kotlin.Unit.INSTANCE;
    }
}
