package app.priratro.gridbot;

import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.BotGridItemBinding;

/**
 * Error callback for the pair logo load. With GONE a failed image leaves no empty slot in
 * the chip.
 */
public final class PairChipHideOnError extends Lambda implements Function1 {
    public final BotGridItemBinding $this_bindPairChip;

    public PairChipHideOnError(BotGridItemBinding botGridItemBinding) {
        super(1);
        this.$this_bindPairChip = botGridItemBinding;
    }

    public final void handle(GlideException glideException) {
        View view = $this_bindPairChip.pairChipLogo;
        view.setVisibility(View.GONE);
    }

    @Override
    public Object invoke(Object object) {
        handle((GlideException) object);
        return Unit.INSTANCE;
    }
}
