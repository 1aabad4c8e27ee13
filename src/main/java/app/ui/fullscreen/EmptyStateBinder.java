package app.ui.fullscreen;

import android.view.View;

import bu.l_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.EmptyStateItemBinding;

/**
 * Binds one EmptyStateItem into its views. The payload list is not consulted, so every call
 * rebinds all views.
 */
public final class EmptyStateBinder extends v_2 implements l_2 {
    @org.jetbrains.annotations.NotNull()
    public final go.a_2 holder;
    @org.jetbrains.annotations.NotNull()
    public final l_2 onClick;
    
    public EmptyStateBinder(@org.jetbrains.annotations.NotNull()
    go.a_2 holder, @org.jetbrains.annotations.NotNull()
    l_2 onClick) {
        super(1);
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object payloads) {
        invoke((List) payloads);
        return e0_2.a;
    }

    // Fills the empty state views; the button is only shown when the item carries an event.
    public final void invoke(List it) {
        t_2.i(it, "it");
        Object item = holder.d();
        go.a_2 viewHolder = holder;
        l_2 click = onClick;
        // Throws ClassCastException if the value read from the holder is not an EmptyStateItem.
        // EmptyStateDelegate's matcher admits only that class.
        EmptyStateItem emptyStateItem = (EmptyStateItem) item;
        ((EmptyStateItemBinding) viewHolder.b()).message.setText(emptyStateItem.getMessage());
        ((EmptyStateItemBinding) viewHolder.b()).image.setImageDrawable(ExtensionsKt.getDrawableCompat(viewHolder.c(), emptyStateItem.getImageRes()));
        View button = ((EmptyStateItemBinding) viewHolder.b()).button;
        t_2.h(button, "binding.button");
        button.setVisibility(emptyStateItem.getEvent() != null ? View.VISIBLE : View.GONE);
        ((EmptyStateItemBinding) viewHolder.b()).button.setText(emptyStateItem.getButtonText());
        if (emptyStateItem.getEvent() != null) {
            ((EmptyStateItemBinding) viewHolder.b()).button.setOnClickListener(view -> onButtonClick(click, emptyStateItem, view));
        }
    }
    
    /**
     * Only registered when the event is non-null, and event is final, so onClick never receives
     * null from here.
     */
    public static final void onButtonClick(l_2 onClick, EmptyStateItem item, View view) {
        t_2.i(onClick, "$onClick");
        t_2.i(item, "$this_with");
        onClick.invoke(item.getEvent());
    }
}
