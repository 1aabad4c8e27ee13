/*
 * Supplies adapter delegates for SpaceItem rows, which only set the row's height and, optionally,
 * a background colour. Every overload ends in the one-argument form; the others pass 0 or a
 * mask-chosen value.
 */
package app.listitems;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import adapter.Identifiable;
import kotlin.Unit;
import ui.binding.ListItemSpaceBinding;

/**
 * Delegate for SpaceItem rows (layout list_item_space): an empty row as tall as the item says,
 * in the given background colour (0 keeps it transparent).
 */
public final class SpaceDelegates {
    private SpaceDelegates() {
    }

    public static AdapterDelegate<List<Identifiable>> createSpaceDelegate() {
        return createSpaceDelegate(0);
    }

    /**
     * Default-argument bridge: bit 1 of the mask gives the transparent background.
     */
    public static AdapterDelegate<List<Identifiable>> createSpaceDelegate(int backgroundColor, int mask, Object marker) {
        // Only bit 1 is read; other bits leave backgroundColor as passed.
        return createSpaceDelegate((mask & 1) != 0 ? 0 : backgroundColor);
    }

    public static AdapterDelegate<List<Identifiable>> createSpaceDelegate$default(int backgroundColor, int mask, Object marker) {
        return createSpaceDelegate(backgroundColor, mask, marker);
    }

    public static AdapterDelegate<List<Identifiable>> createSpaceDelegate(int backgroundColor) {
        return new DslViewBindingListAdapterDelegate<SpaceItem, Identifiable, ListItemSpaceBinding>(
                (inflater, parent) -> ListItemSpaceBinding.inflate(inflater, parent, false),
                (item, items, position) -> item instanceof SpaceItem,
                holder -> {
                    // Runs on every bind and ignores payloads, so each bind resets the height from
                    // the current item.
                    holder.bind(payloads -> {
                        ViewGroup.LayoutParams params = holder.getBinding().getRoot().getLayoutParams();
                        // height is in pixels and goes straight into the layout params, replacing
                        // the layout's own height.
                        params.height = holder.getItem().getHeight();
                        holder.getBinding().getRoot().setLayoutParams(params);
                        // backgroundColor is a colour int, not a resource id. With 0,
                        // setBackgroundColor is never called, so the row keeps the background its
                        // layout gives.
                        if (backgroundColor != 0) {
                            holder.getBinding().getRoot().setBackgroundColor(backgroundColor);
                        }
                        // Kotlin function types need a Unit result, so these Java lambdas return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> android.view.LayoutInflater.from(parent.getContext()));
    }
}
