/*
 * Builds the adapter delegate for loader rows, joining the binding inflater, a type check, the
 * binder and the inflater provider into one list delegate.
 */
package app.ui.fullscreen;

import adapter.Identifiable;
import java.util.List;

public final class LoaderDelegate {

    public static final com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createLoaderDelegate() {
        // The predicate matches an item only when it is a LoaderItem, so other Identifiable rows
        // are left for other delegates.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                LoaderBindingInflater.INSTANCE,
                (item, items, position) -> item instanceof LoaderItem,
                LoaderDelegateBinder.INSTANCE,
                LoaderInflater.INSTANCE
        );
    }
}
