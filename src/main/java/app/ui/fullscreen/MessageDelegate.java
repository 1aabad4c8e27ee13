package app.ui.fullscreen;

import adapter.Identifiable;
import java.util.List;

public final class MessageDelegate {

    public static final fo.b_2<List<Identifiable>> createMessageDelegate() {
        // Claims only MessageItem entries; the list and position arguments are not consulted.
        return new go.b_2<>(
                MessageBindingInflater.INSTANCE,
                (item, items, position) -> item instanceof MessageItem,
                MessageDelegateBinder.INSTANCE,
                MessageInflater.INSTANCE
        );
    }
}
