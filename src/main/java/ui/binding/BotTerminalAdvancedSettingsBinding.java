/*
 * Gives typed access to the fragment_bot_terminal_advanced_settings layout, whose root view is
 * itself a RecyclerView. inflate builds the view tree and hands it to bind. bind casts the root
 * and stores it in both fields.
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

public final class BotTerminalAdvancedSettingsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public BotTerminalAdvancedSettingsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BotTerminalAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then adding the view by hand keeps the returned
        // root as the inflated view. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_bot_terminal_advanced_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BotTerminalAdvancedSettingsBinding bind(@NonNull View rootView) {
        // This explicit check turns a null argument into a NullPointerException naming rootView,
        // even though the parameter is annotated NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a RecyclerView; rootView and
        // recyclerView end up as the same object.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new BotTerminalAdvancedSettingsBinding(((RecyclerView) rootView), recyclerView);
    }
}
