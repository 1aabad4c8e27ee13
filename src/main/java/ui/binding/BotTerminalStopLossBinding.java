/*
 * Binds the fragment_bot_terminal_stop_loss layout, whose root is itself a RecyclerView. inflate
 * creates the view, and bind checks it and exposes it as both rootView and root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class BotTerminalStopLossBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView root;

    public BotTerminalStopLossBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BotTerminalStopLossBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message rootView, before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a RecyclerView; no child lookup is
        // needed because root is the same object as rootView.
        RecyclerView root = (RecyclerView) rootView;
        return new BotTerminalStopLossBinding((RecyclerView) rootView, root);
    }

    @NonNull
    public static BotTerminalStopLossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bot_terminal_stop_loss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
