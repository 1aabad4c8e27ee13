/*
 * A row button that renders itself as a padded, centred TextView on the bg_card drawable, and
 * sends its event on click. Subclasses override backgroundColor() and enabled() to change the look
 * and state, or wrap the view returned by createView. Equality needs the exact same class and
 * equal event, text and selected, and hashCode uses those same three fields.
 */
package app.ui.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text button of a row, drawn as a rounded card; a selected card is tinted blue.
 */
public class CardItem<UiEvent> implements ButtonItem<UiEvent> {
    public final UiEvent event;
    public final String text;
    public final boolean selected;

    public CardItem(UiEvent event, String text, boolean selected) {
        this.event = event;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final UiEvent getEvent() {
        return event;
    }

    public final String getText() {
        return text;
    }

    public final boolean getSelected() {
        return selected;
    }

    /**
     * Background colour resource of the card.
     */
    protected int backgroundColor() {
        // Subclasses may override this; SolidButtonItem returns its own colour. Only the selected
        // flag decides the base colour: R.color.blue when selected, otherwise
        // R.color.background_tertiary.
        return selected ? R.color.blue : R.color.background_tertiary;
    }

    protected boolean enabled() {
        return true;
    }

    @Override
    public View createView(Context context, boolean isNotLast, boolean fillWidth, Function1<? super View, Unit> onClick) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(ExtensionsKt.dpToPx(12), ExtensionsKt.dpToPx(8), ExtensionsKt.dpToPx(12), ExtensionsKt.dpToPx(8));
        view.setBackgroundResource(R.drawable.bg_card);
        // The bg_card drawable is tinted rather than replaced, so its shape stays and only its
        // colour follows backgroundColor().
        view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor())));
        // The text colour depends on selected alone, so an override of backgroundColor() leaves
        // the text colour as it was.
        view.setTextColor(ContextCompat.getColor(context, selected ? R.color.always_white : R.color.label_primary));
        // A disabled TextView does not deliver touch clicks, so onClick does not fire while
        // enabled() is false.
        view.setEnabled(enabled());
        // With fillWidth, width 0 and weight 1 split the parent LinearLayout's free width evenly
        // among all such buttons; otherwise the button wraps its text.
        LinearLayout.LayoutParams params = fillWidth
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // An 8 dp gap follows every button except the last, so the row ends flush with no trailing
        // margin.
        params.setMarginEnd(isNotLast ? ExtensionsKt.dpToPx(8) : 0);
        view.setLayoutParams(params);
        // The clicked view is passed to onClick, and its Unit result is dropped.
        view.setOnClickListener(onClick::invoke);
        return view;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class check makes a TextButtonItem unequal to a CardItem with the same fields.
        // It also means the casts in the subclasses' equals only run on an object of the same
        // class.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        CardItem<?> that = (CardItem<?>) other;
        return selected == that.selected && Objects.equals(event, that.event) && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(event, text, selected);
    }
}
