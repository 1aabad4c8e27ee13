package app.ui.fullscreen;

import adapter.Identifiable;
import java.util.List;

public final class LoaderDelegate {

    public static final fo.b_2<List<Identifiable>> createLoaderDelegate() {
        // Matches only LoaderItem entries; the list and position arguments play no part in the
        // check.
        return new go.b_2<>(
                LoaderBindingInflater.INSTANCE,
                (item, items, position) -> item instanceof LoaderItem,
                LoaderDelegateBinder.INSTANCE,
                LoaderInflater.INSTANCE
        );
    }
}
