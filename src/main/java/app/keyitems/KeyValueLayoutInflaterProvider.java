/*
 * Singleton that gives the key-value adapter delegate a LayoutInflater taken from the parent
 * ViewGroup's context.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyValueLayoutInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final KeyValueLayoutInflaterProvider INSTANCE = new KeyValueLayoutInflaterProvider();

    public KeyValueLayoutInflaterProvider() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        // The parent's context carries its theme, so inflated rows resolve themed attributes
        // against it.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return from;
    }
}
