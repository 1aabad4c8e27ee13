/*
 * Serves as the view factory of KeyTableAdapter's delegate through the one shared stateless
 * INSTANCE.
 */
package app.cells;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ui.binding.TerminalTableTitleRowBinding;

/**
 * Provides the `TerminalTableTitleRowBinding` for this adapter delegate.
 */
public final class TitleRowInflater extends Lambda<TerminalTableTitleRowBinding>
        implements Function2<LayoutInflater, ViewGroup, TerminalTableTitleRowBinding> {
    public static final TitleRowInflater INSTANCE = new TitleRowInflater();

    public TitleRowInflater() {
        super(2);
    }

    @Override
    public final TerminalTableTitleRowBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        // attachToRoot is false because the list attaches the returned row itself; root is still
        // passed so the row's layout params resolve against it.
        return TerminalTableTitleRowBinding.inflate(
                layoutInflater,
                root,
                /* attachToRoot = */ false
        );
    }
}
