/*
 * Provides the LayoutInflater for message rows from the parent view's context; the delegate hands
 * it to MessageBindingInflater along with that parent.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final MessageInflater INSTANCE = new MessageInflater();

    public MessageInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return LayoutInflater.from(parent.getContext());
    }
}
