package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bu.l_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import go.a_2;

import java.util.List;

import pt.e0_2;

import ui.binding.BlockHeaderItemBinding;

import vw.s_2;

public final class BlockHeaderBinder extends v_2 implements l_2 {
    public final a_2 holder;
    public final int dimen;
    public final l_2 onClick;

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return e0_2.a;
    }

    /**
     * Runs on each bind. Margins, texts, visibility and the click listener are all set on every
     * call, so a reused view keeps no state from an earlier item.
     */
    public final void invoke(List it) {
        t_2.i(it, "it");
        Object item = holder.d();
        a_2 viewHolder = holder;
        int dimenValue = dimen;
        l_2 click = onClick;
        // Unchecked cast. The delegate's matcher only admits BlockHeaderItem.
        BlockHeaderItem blockHeader = (BlockHeaderItem) item;
        ConstraintLayout container = ((BlockHeaderItemBinding) viewHolder.b()).container;
        t_2.h(container, "invoke$lambda$6$lambda$0");
        ExtensionsKt.setHorizontalMargins(container, dimenValue);
        // When s_2.w holds for the description, the bottom margin is 8 dp and the description is
        // hidden. Otherwise the margin is 2 dp and the description is shown.
        ExtensionsKt.setMarginBottom(container, s_2.w(blockHeader.getDescription()) ? ExtensionsKt.dpToPx(8) : ExtensionsKt.dpToPx(2));
        ((BlockHeaderItemBinding) viewHolder.b()).title.setText(blockHeader.getTitle());
        TextView description = ((BlockHeaderItemBinding) viewHolder.b()).description;
        t_2.h(description, "invoke$lambda$6$lambda$2");
        // 0 and 8 are View.VISIBLE and View.GONE.
        description.setVisibility(!s_2.w(blockHeader.getDescription()) ? 0 : 8);
        description.setText(blockHeader.getDescription());
        TextView actionText = ((BlockHeaderItemBinding) viewHolder.b()).actionText;
        actionText.setText(blockHeader.getAction());
        if (blockHeader.getUiEvent() != null) {
            actionText.setOnClickListener(view -> onActionClick(click, blockHeader, view));
        } else {
            // Clearing the listener stops a reused view from sending an earlier item's event.
            actionText.setOnClickListener(null);
        }
    }

    public BlockHeaderBinder(a_2 holder, int dimen, l_2 onClick) {
        super(1);
        this.holder = holder;
        this.dimen = dimen;
        this.onClick = onClick;
    }

    public static final void onActionClick(l_2 onClick, BlockHeaderItem blockHeader, View view) {
        t_2.i(onClick, "$onClick");
        t_2.i(blockHeader, "$this_with");
        onClick.invoke(blockHeader.getUiEvent());
    }
}
