/*
 * Returns the Context held by a view-binding view holder from the adapter-delegates library, after
 * checking that the holder is non-null.
 */
package adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ContextKt {
    public static final Context contextOf(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "<this>");
        return adapterViewHolder.getContext();
    }
}
