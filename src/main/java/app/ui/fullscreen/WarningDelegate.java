/*
 * Builds the adapter delegate for warning rows. The caller chooses the side margin and an optional
 * action callback. The bind block fills in the optional title, the text, the icon tint and an
 * optional action button, and a tap on that button hands the item's UI event to the callback. The
 * $default variant fills in omitted arguments from a bit mask, then delegates to
 * createWarningDelegate.
 */
package app.ui.fullscreen;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import adapter.Identifiable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.ListItemWarningActionBinding;

public final class WarningDelegate {

    // Bits set in mask select the default values of the optional parameters.
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createWarningDelegate$default(int horizontalMargin, Function1 onAction, int mask, Object marker) {
        if ((mask & 1) != 0) {
            horizontalMargin = ExtensionsKt.dpToPx(16);
        }
        if ((mask & 2) != 0) {
            onAction = null;
        }
        return createWarningDelegate(horizontalMargin, onAction);
    }

    /**
     * horizontalMargin is in pixels and is applied to the container on every bind. onAction may be
     * null, in which case the button can still show but a tap does nothing.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createWarningDelegate(final int horizontalMargin, final Function1<? super UiEvent, Unit> onAction) {
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                WarningBindingInflater.INSTANCE,
                (item, items, position) -> item instanceof WarningItem,
                new Function1() {
                    public final void bindWarning(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<WarningItem<UiEvent>, ListItemWarningActionBinding> viewHolder) {
                        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
                        // Each optional part is explicitly shown or hidden on every bind, because
                        // holders are recycled and must not keep the previous item's state.
                        viewHolder.bind(it -> {
                            WarningItem warning = viewHolder.getItem();
                            TextView textView = viewHolder.getBinding().headerWarning;
                            // A null titleResId hides the header; otherwise the resource is looked
                            // up and shown.
                            if (warning.getTitleResId() != null) {
                                textView.setText(textView.getContext().getText(warning.getTitleResId().intValue()));
                                Intrinsics.checkNotNullExpressionValue(textView, "invoke$lambda$3$lambda$0");
                                textView.setVisibility(View.VISIBLE);
                            } else {
                                Intrinsics.checkNotNullExpressionValue(textView, "invoke$lambda$3$lambda$0");
                                textView.setVisibility(View.GONE);
                            }
                            viewHolder.getBinding().warningText.setText(warning.getTxt());
                            ConstraintLayout constraintLayout = viewHolder.getBinding().container;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clContainerWarning");
                            // Set on every bind, so every row from this delegate gets the same
                            // side margin.
                            ExtensionsKt.setHorizontalMargins(constraintLayout, horizontalMargin);
                            // The icon tint comes from the item's color resource, resolved against
                            // the holder's context.
                            viewHolder.getBinding().warningIcon.setImageTintList(ExtensionsKt.getColorStateListSafe(viewHolder.getContext(), warning.getIconColorId()));
                            Button button = viewHolder.getBinding().updateApiKeys;
                            // The button shows only when both a label and an event exist; if
                            // either is null it is hidden.
                            if (warning.getActionLabel() == null || warning.getUiEvent() == null) {
                                Intrinsics.checkNotNullExpressionValue(button, "invoke$lambda$3$lambda$2");
                                button.setVisibility(View.GONE);
                            } else {
                                button.setText(warning.getActionLabel());
                                Intrinsics.checkNotNullExpressionValue(button, "invoke$lambda$3$lambda$2");
                                button.setVisibility(View.VISIBLE);
                                // The listener captures this item, so a holder rebound to another
                                // warning with an action gets a listener for the new item.
                                button.setOnClickListener(view -> onActionClick(onAction, warning, view));
                            }
                            return Unit.INSTANCE;
                        });
                    }

                    @Override
                    public Object invoke(Object obj) {
                        bindWarning((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
                        return Unit.INSTANCE;
                    }

                    // Forwards the item's event to the listener; a null listener makes the click
                    // do nothing.
                    private final void onActionClick(Function1 listener, WarningItem item, View view) {
                        Intrinsics.checkNotNullParameter(item, "$this_with");
                        if (listener != null) {
                            listener.invoke(item.getUiEvent());
                        }
                    }
                }, WarningInflater.INSTANCE
        );
    }
}
