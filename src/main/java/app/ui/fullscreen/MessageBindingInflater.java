/*
 * Inflates a fresh MessageItemBinding for a message row from the given inflater and parent. Its
 * single shared instance is the binding factory used by the message delegate.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.MessageItemBinding;

public final class MessageBindingInflater extends Lambda<MessageItemBinding> implements Function2<LayoutInflater, ViewGroup, MessageItemBinding> {

    public static final MessageBindingInflater INSTANCE = new MessageBindingInflater();

    public MessageBindingInflater() {
        super(2);
    }

    @Override
    public final MessageItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // false leaves attaching the row to the list, while the parent still supplies layout
        // params for the row's root.
        return MessageItemBinding.inflate(layoutInflater, root, false);
    }
}
