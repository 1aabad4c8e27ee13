/*
 * Binds a message row. The text comes from the item's string resource, and the expanded flag sets
 * both the text color and whether the row fills its parent's height. The work runs in a callback
 * registered on the view holder and repeated on each bind, with invoke as the entry the delegate
 * calls for each holder.
 */
package app.ui.fullscreen;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.MessageItemBinding;

public final class MessageDelegateBinder extends Lambda implements Function1 {

    public static final MessageDelegateBinder INSTANCE = new MessageDelegateBinder();

    public MessageDelegateBinder() {
        super(1);
    }

    public final void bindMessage(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<MessageItem, MessageItemBinding> viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        viewHolder.bind(it -> {
            TextView messageText = viewHolder.getBinding().messageText;
            // getText on the context resolves the resource id and keeps any styled spans the
            // string resource holds.
            messageText.setText(messageText.getContext().getText(viewHolder.getItem().getTextId()));

            Context context = messageText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Expanded rows use the primary label color and collapsed rows the secondary one. Both
            // are resolved as theme attributes, so they follow the current theme.
            messageText.setTextColor(ExtensionsKt.resolveColor(context, viewHolder.getItem().isExpanded() ? com.evrimex.threecommas.R.attr.label_primary : com.evrimex.threecommas.R.attr.label_secondary));

            RelativeLayout itemLayout = viewHolder.getBinding().itemLayout;
            // Width is MATCH_PARENT (-1). Height is MATCH_PARENT when expanded and WRAP_CONTENT
            // (-2) otherwise. A new params object is made on every bind, so nothing from the
            // previous item's layout carries over.
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(-1, viewHolder.getItem().isExpanded() ? -1 : -2);
            // 17 is Gravity.CENTER, which centers the message on both axes.
            itemLayout.setGravity(17);
            itemLayout.setLayoutParams(rlp);

            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object obj) {
        bindMessage((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
        return Unit.INSTANCE;
    }
}
