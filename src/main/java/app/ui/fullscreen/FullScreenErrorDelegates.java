/*
 * Builds list adapter delegates for two kinds of error rows that share the full-screen error
 * layout. The four-margin createFullScreenErrorDelegate does the work; the shorter overloads and
 * the mask bridge only supply margins, using 0 for any left out. In each delegate the click
 * listener is set once per view holder and reads the holder's current item when tapped. The bind
 * block refreshes the texts and visibility each time the holder is bound to an item.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrimex.threecommas.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.util.List;

import adapter.Identifiable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.ListItemFullScreenErrorStateBinding;

/**
 * Delegate for ErrorItem rows (layout list_item_full_screen_error_state): the error as text made by
 * the formatter and, when the item carries an event, a retry button that sends it.
 */
public final class FullScreenErrorDelegates {
    /**
     * A private constructor, so the class is only used through its static factories.
     */
    private FullScreenErrorDelegates() {
    }

    public static <UiEvent> AdapterDelegate<List<Identifiable>> createFullScreenErrorDelegate(
            Function1<? super UiEvent, Unit> onEvent, Function1<? super Throwable, String> formatter) {
        // Both margins default to 0 here.
        return createFullScreenErrorDelegate(onEvent, formatter, 0, 0);
    }

    public static <UiEvent> AdapterDelegate<List<Identifiable>> createFullScreenErrorDelegate(
            Function1<? super UiEvent, Unit> onEvent, Function1<? super Throwable, String> formatter, int horizontalMargin) {
        return createFullScreenErrorDelegate(onEvent, formatter, horizontalMargin, 0);
    }

    /**
     * Default-argument bridge: bits 4 and 8 of the mask give no horizontal and no top margin.
     */
    public static <UiEvent> AdapterDelegate<List<Identifiable>> createFullScreenErrorDelegate(
            Function1<? super UiEvent, Unit> onEvent, Function1<? super Throwable, String> formatter,
            int horizontalMargin, int topMargin, int mask, Object marker) {
        // Example: mask 12 gives 0 for both margins. Mask 4 gives a horizontal margin of 0 and
        // keeps the topMargin passed in.
        return createFullScreenErrorDelegate(onEvent, formatter, (mask & 4) != 0 ? 0 : horizontalMargin,
                (mask & 8) != 0 ? 0 : topMargin);
    }

    @SuppressWarnings("unchecked")
    public static <UiEvent> AdapterDelegate<List<Identifiable>> createFullScreenErrorDelegate(
            Function1<? super UiEvent, Unit> onEvent, Function1<? super Throwable, String> formatter,
            int horizontalMargin, int topMargin) {
        // The four arguments are the binding inflater, the test that claims a row, the per-holder
        // setup, and the source of the LayoutInflater. A row is claimed only when it is an
        // ErrorItem; its event type is not checked, hence the unchecked warning suppression.
        return new DslViewBindingListAdapterDelegate<ErrorItem<UiEvent>, Identifiable, ListItemFullScreenErrorStateBinding>(
                (inflater, parent) -> ListItemFullScreenErrorStateBinding.inflate(inflater, parent, false),
                (item, items, position) -> item instanceof ErrorItem,
                holder -> {
                    ListItemFullScreenErrorStateBinding binding = holder.getBinding();
                    // The margins are applied as the container's padding in the pixel values
                    // given, with no bottom padding. This is set once per holder because it is the
                    // same for every row.
                    binding.container.setPadding(horizontalMargin, topMargin, horizontalMargin, 0);
                    // The button always reads R.string.retry; ErrorItem supplies no button text.
                    binding.action.setText(R.string.retry);
                    binding.action.setOnClickListener(v -> {
                        // Reading the item when tapped makes a recycled holder send the event of
                        // the row it now shows. A null event sends nothing.
                        UiEvent event = holder.getItem().getEvent();
                        if (event != null) {
                            onEvent.invoke(event);
                        }
                    });
                    holder.bind(payloads -> {
                        ErrorItem<UiEvent> item = holder.getItem();
                        // The formatter turns the item's Throwable into the primary text on every
                        // bind.
                        binding.messagePrimary.setText(formatter.invoke(item.getError()));
                        // ErrorItem has no description, so the secondary line is always hidden.
                        binding.messageSecondary.setVisibility(View.GONE);
                        // GONE rather than INVISIBLE removes the button's space when there is no
                        // event to send.
                        binding.action.setVisibility(item.getEvent() != null ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    });
                    // The setup lambda must return Unit to satisfy Kotlin's Function1.
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }

    /**
     * Delegate for FullScreenErrorItem rows: the item's own message, description and button text;
     * the button sends the item's event.
     */
    @SuppressWarnings("unchecked")
    public static <UiEvent> AdapterDelegate<List<Identifiable>> createFullScreenErrorItemDelegate(
            Function1<? super UiEvent, Unit> onEvent) {
        // No padding is set here, so the layout's own padding applies. Texts, including the
        // button's, come from the item.
        return new DslViewBindingListAdapterDelegate<FullScreenErrorItem<UiEvent>, Identifiable, ListItemFullScreenErrorStateBinding>(
                (inflater, parent) -> ListItemFullScreenErrorStateBinding.inflate(inflater, parent, false),
                (item, items, position) -> item instanceof FullScreenErrorItem,
                holder -> {
                    ListItemFullScreenErrorStateBinding binding = holder.getBinding();
                    // As with ErrorItem, the tap reads the current item, and a null event sends
                    // nothing.
                    binding.action.setOnClickListener(v -> {
                        UiEvent event = holder.getItem().getEvent();
                        if (event != null) {
                            onEvent.invoke(event);
                        }
                    });
                    holder.bind(payloads -> {
                        FullScreenErrorItem<UiEvent> item = holder.getItem();
                        binding.messagePrimary.setText(item.getMessage());
                        binding.messageSecondary.setText(item.getDescription());
                        // Only a null description hides the line; an empty string leaves an empty
                        // line visible.
                        binding.messageSecondary.setVisibility(item.getDescription() != null ? View.VISIBLE : View.GONE);
                        // The button text is set even when the button is then hidden for a null
                        // event.
                        binding.action.setText(item.getButtonText());
                        binding.action.setVisibility(item.getEvent() != null ? View.VISIBLE : View.GONE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                },
                parent -> LayoutInflater.from(parent.getContext()));
    }
}
