package ui.form;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

/**
 * Help messages for form inputs and the colours that show their type: red for errors, orange for
 * warnings.
 */
public final class StatusStyles {
    private StatusStyles() {
    }

    /**
     * An error message for the text, or null when there is no text (null or empty).
     */
    public static HelpMessage errorHelpMessage(String text) {
        return text == null || text.isEmpty() ? null : new HelpMessage(text, MessageType.ERROR);
    }

    public static HelpMessage warningHelpMessage(String text) {
        return text == null || text.isEmpty() ? null : new HelpMessage(text, MessageType.WARNING);
    }

    public static HelpMessage normalHelpMessage(String text) {
        return text == null || text.isEmpty() ? null : new HelpMessage(text, MessageType.NORMAL);
    }

    /**
     * Background tint of an input: the type's colour, or the given colour for no or a plain
     * message.
     */
    public static ColorStateList statusTintOrDefault(Context context, MessageType type, int defaultColorRes) {
        if (type == MessageType.ERROR || type == MessageType.WARNING) {
            return statusTintList(context, type);
        }
        return ContextCompat.getColorStateList(context, defaultColorRes);
    }

    public static ColorStateList statusTintList(Context context, MessageType type) {
        return ColorStateList.valueOf(statusTintAttr(context, type));
    }

    /**
     * Text colour of a help message of the given type.
     */
    public static int statusTintAttr(Context context, MessageType type) {
        int attr = type == MessageType.ERROR ? R.attr.red
                : type == MessageType.WARNING ? R.attr.orange : R.attr.label_secondary;
        android.content.res.TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }
}
