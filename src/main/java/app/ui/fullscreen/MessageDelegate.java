/*
 * Builds the adapter delegate for message rows from the shared binding factory, binder and
 * inflater provider.
 */
package app.ui.fullscreen;

import adapter.Identifiable;
import java.util.List;

public final class MessageDelegate {

    public static final com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createMessageDelegate() {
        // Only MessageItem instances match, so each item type in the list is taken by its own
        // delegate.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                MessageBindingInflater.INSTANCE,
                (item, items, position) -> item instanceof MessageItem,
                MessageDelegateBinder.INSTANCE,
                MessageInflater.INSTANCE
        );
    }
}
