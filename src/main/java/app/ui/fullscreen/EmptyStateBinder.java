/*
 * Kotlin lambda object that the adapter delegate runs each time an empty-state row is bound. It
 * reads the item currently held by its view holder, copies the message, image and button text into
 * the view binding, and wires the button to pass the item's event to the click callback.
 * EmptyStateDelegate creates one binder for each view holder and gives it that holder and the
 * shared callback.
 */
package app.ui.fullscreen;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.EmptyStateItemBinding;

public final class EmptyStateBinder extends Lambda implements Function1 {
    @org.jetbrains.annotations.NotNull()
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    @org.jetbrains.annotations.NotNull()
    public final Function1 onClick;
    
    public EmptyStateBinder(@org.jetbrains.annotations.NotNull()
    com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, @org.jetbrains.annotations.NotNull()
    Function1 onClick) {
        // Arity 1 tells Kotlin's Lambda base how many arguments invoke takes.
        super(1);
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object payloads) {
        // The payload list is null-checked but not inspected, so even a partial rebind redraws the
        // whole row.
        invoke((List) payloads);
        return Unit.INSTANCE;
    }

    // Fills the empty state views; the button is only shown when the item carries an event.
    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object item = holder.getItem();
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = holder;
        Function1 click = onClick;
        // The cast holds because the delegate's matcher only routes EmptyStateItem rows to these
        // holders.
        EmptyStateItem emptyStateItem = (EmptyStateItem) item;
        ((EmptyStateItemBinding) viewHolder.getBinding()).messageText.setText(emptyStateItem.getMessage());
        ((EmptyStateItemBinding) viewHolder.getBinding()).image.setImageDrawable(ExtensionsKt.getDrawableCompat(viewHolder.getContext(), emptyStateItem.getImageRes()));
        View button = ((EmptyStateItemBinding) viewHolder.getBinding()).button;
        Intrinsics.checkNotNullExpressionValue(button, "binding.button");
        // GONE removes the button from the layout rather than just hiding it, so rows without an
        // event use no space for it.
        button.setVisibility(emptyStateItem.getEvent() != null ? View.VISIBLE : View.GONE);
        ((EmptyStateItemBinding) viewHolder.getBinding()).button.setText(emptyStateItem.getButtonText());
        // The listener is set only for items that carry an event; for the others the button is
        // GONE and cannot be tapped.
        if (emptyStateItem.getEvent() != null) {
            ((EmptyStateItemBinding) viewHolder.getBinding()).button.setOnClickListener(view -> onButtonClick(click, emptyStateItem, view));
        }
    }
    
    /**
     * The item is captured when the row is bound, so a click delivers the event of the item bound
     * at that time.
     */
    public static final void onButtonClick(Function1 onClick, EmptyStateItem item, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        onClick.invoke(item.getEvent());
    }
}
