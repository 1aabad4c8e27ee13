/*
 * Immutable model of a text-input row that holds an editable value, an outer text button and an
 * inner image button, each of which may carry an event, plus a function that turns an entered
 * value into an event. The constructor null-checks the required arguments and stores every
 * argument in a public final field. To change an item, build a new instance through copyWith or
 * the mask-driven copyWithDefaults$default helper. equals, hashCode and toString cover all
 * eighteen fields, and the id is derived from the tag through the Identifiable helpers.
 */
package app.inputs.edittext;

import android.text.InputFilter;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.inputfields.InputKind;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class InputTextButtonItem<Input, UiEvent> implements Identifiable {
    /**
     * Passed as the prefix to getIdFor by getId, so it feeds the item's id.
     */
    public final String tag;
    public final boolean enabled;
    public final Input value;
    public final InputKind inputClass;
    public final List<InputFilter> inputFilters;
    public final int imeOptions;
    /**
     * This is one of four nullable fields, along with message, outerButtonEvent and
     * innerButtonEvent; the constructor does not null-check them, and equals and hashCode accept
     * null.
     */
    public final UiEvent imeButtonClickEvent;
    public final String key;
    public final boolean showEditingAvailability;
    public final String hint;
    public final HelpMessage message;
    public final boolean editTextEnabled;
    public final int outerButtonText;
    public final UiEvent outerButtonEvent;
    public final boolean outerButtonEnabled;
    public final int innerButtonImg;
    public final UiEvent innerButtonEvent;
    /**
     * Maps an Input value to a UiEvent. equals compares it with its own equals, so items holding
     * different function objects are unequal unless that function defines equality otherwise.
     */
    public final Function1<Input, UiEvent> inputsToEvent;

    public InputTextButtonItem(
            String tag,
            boolean enabled,
            Input value,
            InputKind inputClass,
            List<? extends InputFilter> inputFilters,
            int imeOptions,
            UiEvent imeButtonClickEvent,
            String key,
            boolean showEditingAvailability,
            String hint,
            HelpMessage message,
            boolean editTextEnabled,
            @StringRes int outerButtonText,
            UiEvent outerButtonEvent,
            boolean outerButtonEnabled,
            @DrawableRes int innerButtonImg,
            UiEvent innerButtonEvent,
            Function1<? super Input, ? extends UiEvent> inputsToEvent
    ) {
        // Each required reference argument is checked first, and a null one throws with that
        // parameter's name before any field is assigned. imeButtonClickEvent, message,
        // outerButtonEvent and innerButtonEvent are left unchecked and may be null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");

        this.tag = tag;
        this.enabled = enabled;
        this.value = value;
        this.inputClass = inputClass;
        // This unchecked cast narrows the wildcard list type. The caller's list is stored
        // directly, so later changes to it show through this item and its equals and hashCode.
        this.inputFilters = (List<InputFilter>) inputFilters;
        this.imeOptions = imeOptions;
        this.imeButtonClickEvent = imeButtonClickEvent;
        this.key = key;
        this.showEditingAvailability = showEditingAvailability;
        this.hint = hint;
        this.message = message;
        this.editTextEnabled = editTextEnabled;
        this.outerButtonText = outerButtonText;
        this.outerButtonEvent = outerButtonEvent;
        this.outerButtonEnabled = outerButtonEnabled;
        this.innerButtonImg = innerButtonImg;
        this.innerButtonEvent = innerButtonEvent;
        // The cast narrows the wildcard function type; the function object is stored as passed.
        this.inputsToEvent = (Function1<Input, UiEvent>) inputsToEvent;
    }

    /**
     * Each bit of mask, from 1 for tag up to 131072 for inputsToEvent in parameter order, means
     * keep the current field and ignore the passed argument. For example, mask 1028 (4 + 1024)
     * keeps value and message and takes the other sixteen fields from the arguments. Mask 262143,
     * with all eighteen bits set, yields a field-for-field copy. The result still goes through
     * copyWith's null checks.
     */
    public static InputTextButtonItem copyWithDefaults$default(InputTextButtonItem inputTextButtonItem, String tag, boolean enabled, Object value, InputKind inputKind, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage helpMessage, boolean editTextEnabled, int outerButtonText, Object outerButtonEvent, boolean outerButtonEnabled, int innerButtonImg, Object innerButtonEvent, Function1 inputsToEvent, int mask, Object marker) {
        return inputTextButtonItem.copyWith((mask & 1) != 0 ? inputTextButtonItem.tag : tag, (mask & 2) != 0 ? inputTextButtonItem.enabled : enabled, (mask & 4) != 0 ? inputTextButtonItem.value : value, (mask & 8) != 0 ? inputTextButtonItem.inputClass : inputKind, (mask & 16) != 0 ? inputTextButtonItem.inputFilters : inputFilters, (mask & 32) != 0 ? inputTextButtonItem.imeOptions : imeOptions, (mask & 64) != 0 ? inputTextButtonItem.imeButtonClickEvent : imeButtonClickEvent, (mask & 128) != 0 ? inputTextButtonItem.key : key, (mask & 256) != 0 ? inputTextButtonItem.showEditingAvailability : showEditingAvailability, (mask & 512) != 0 ? inputTextButtonItem.hint : hint, (mask & 1024) != 0 ? inputTextButtonItem.message : helpMessage, (mask & 2048) != 0 ? inputTextButtonItem.editTextEnabled : editTextEnabled, (mask & 4096) != 0 ? inputTextButtonItem.outerButtonText : outerButtonText, (mask & 8192) != 0 ? inputTextButtonItem.outerButtonEvent : outerButtonEvent, (mask & 16384) != 0 ? inputTextButtonItem.outerButtonEnabled : outerButtonEnabled, (32768 & mask) != 0 ? inputTextButtonItem.innerButtonImg : innerButtonImg, (mask & 65536) != 0 ? inputTextButtonItem.innerButtonEvent : innerButtonEvent, (mask & 131072) != 0 ? inputTextButtonItem.inputsToEvent : inputsToEvent);
    }

    @Override // adapter.Identifiable
    public boolean hasSameContentAs(Identifiable identifiable) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    public final InputTextButtonItem<Input, UiEvent> copyWith(
            String tag,
            boolean enabled,
            Input value,
            InputKind inputClass,
            List<? extends InputFilter> inputFilters,
            int imeOptions,
            UiEvent imeButtonClickEvent,
            String key,
            boolean showEditingAvailability,
            String hint,
            HelpMessage message,
            boolean editTextEnabled,
            @StringRes int outerButtonText,
            UiEvent outerButtonEvent,
            boolean outerButtonEnabled,
            @DrawableRes int innerButtonImg,
            UiEvent innerButtonEvent,
            Function1<? super Input, ? extends UiEvent> inputsToEvent
    ) {
        // These are the same checks as the constructor, so a null is reported against copyWith's
        // parameters. The new instance shares the passed list and function without copying them.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");

        return new InputTextButtonItem<>(
                tag,
                enabled,
                value,
                inputClass,
                inputFilters,
                imeOptions,
                imeButtonClickEvent,
                key,
                showEditingAvailability,
                hint,
                message,
                editTextEnabled,
                outerButtonText,
                outerButtonEvent,
                outerButtonEnabled,
                innerButtonImg,
                innerButtonEvent,
                inputsToEvent
        );
    }

    /**
     * Reports only whether the text field itself is editable, separately from the row-level
     * enabled flag and the outerButtonEnabled flag.
     */
    public final boolean isEditTextEnabled() {
        return this.editTextEnabled;
    }

    /**
     * Generic over any Identifiable; getId passes this item and its tag, so the id is whatever
     * Identifiable.DefaultImpls.buildTag derives from them.
     */
    public <T extends Identifiable> String getIdFor(T item, String prefix) {
        return Identifiable.DefaultImpls.buildTag(this, item, prefix);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputTextButtonItem)) {
            return false;
        }
        InputTextButtonItem inputTextButtonItem = (InputTextButtonItem) obj;
        // Every field takes part. References are compared with Intrinsics.areEqual, which treats
        // two nulls as equal. Primitives are compared with !=, and inputClass is compared by
        // reference identity.
        if (!Intrinsics.areEqual(this.tag, inputTextButtonItem.tag) || this.enabled != inputTextButtonItem.enabled || !Intrinsics.areEqual(this.value, inputTextButtonItem.value) || this.inputClass != inputTextButtonItem.inputClass || !Intrinsics.areEqual(this.inputFilters, inputTextButtonItem.inputFilters) || this.imeOptions != inputTextButtonItem.imeOptions || !Intrinsics.areEqual(this.imeButtonClickEvent, inputTextButtonItem.imeButtonClickEvent) || !Intrinsics.areEqual(this.key, inputTextButtonItem.key) || this.showEditingAvailability != inputTextButtonItem.showEditingAvailability || !Intrinsics.areEqual(this.hint, inputTextButtonItem.hint) || !Intrinsics.areEqual(this.message, inputTextButtonItem.message) || this.editTextEnabled != inputTextButtonItem.editTextEnabled || this.outerButtonText != inputTextButtonItem.outerButtonText || !Intrinsics.areEqual(this.outerButtonEvent, inputTextButtonItem.outerButtonEvent) || this.outerButtonEnabled != inputTextButtonItem.outerButtonEnabled || this.innerButtonImg != inputTextButtonItem.innerButtonImg || !Intrinsics.areEqual(this.innerButtonEvent, inputTextButtonItem.innerButtonEvent) || !Intrinsics.areEqual(this.inputsToEvent, inputTextButtonItem.inputsToEvent)) {
            return false;
        }
        return true;
    }

    @Override // adapter.Identifiable
    public String getId() {
        return getIdFor(this, this.tag);
    }

    @Override
    public int hashCode() {
        // A multiplier-31 fold over all eighteen fields in declaration order, matching the fields
        // equals compares. Booleans add 1 or 0, and nullable fields add 0 when null. For example,
        // a tag hash of 7 with enabled true gives g = (7*31 + 1)*31 = 6758.
        int g = ((this.tag.hashCode() * 31) + (this.enabled ? 1 : 0)) * 31;
        int i = 0;
        // This continues the fold from value through key; imeOptions adds its raw int and a null
        // imeButtonClickEvent adds 0.
        int hashCode = (((((((((((g + this.value.hashCode()) * 31) + this.inputClass.hashCode()) * 31) + this.inputFilters.hashCode()) * 31) + this.imeOptions) * 31) + (this.imeButtonClickEvent == null ? 0 : this.imeButtonClickEvent.hashCode())) * 31) + this.key.hashCode()) * 31;
        boolean z = this.showEditingAvailability;
        int i2 = 1;
        int i3 = z ? 1 : 0;
        // This step adds showEditingAvailability, hint and the nullable message, again multiplying
        // by 31 between fields.
        int hashCode2 = (((((hashCode + i3) * 31) + this.hint.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        boolean z2 = this.editTextEnabled;
        int i4 = z2 ? 1 : 0;
        int hashCode3 = (((((hashCode2 + i4) * 31) + this.outerButtonText) * 31) + (this.outerButtonEvent == null ? 0 : this.outerButtonEvent.hashCode())) * 31;
        // outerButtonEnabled contributes i2, which starts at 1 and becomes 0 only when the flag is
        // false, the same 1/0 mapping as the other booleans.
        boolean z3 = this.outerButtonEnabled;
        if (!z3) {
            i2 = z3 ? 1 : 0;
        }
        int i5 = (((hashCode3 + i2) * 31) + this.innerButtonImg) * 31;
        // i starts at 0, so a null innerButtonEvent adds nothing before the final step folds in
        // inputsToEvent.
        UiEvent uievent = this.innerButtonEvent;
        if (uievent != null) {
            i = uievent.hashCode();
        }
        return ((i5 + i) * 31) + this.inputsToEvent.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; the value, events and function print
        // through their own toString, and null ones print as null.
        return "InputTextButtonItem(tag=" + this.tag + ", enabled=" + this.enabled + ", value=" + this.value + ", inputClass=" + this.inputClass + ", inputFilters=" + this.inputFilters + ", imeOptions=" + this.imeOptions + ", imeButtonClickEvent=" + this.imeButtonClickEvent + ", key=" + this.key + ", showEditingAvailability=" + this.showEditingAvailability + ", hint=" + this.hint + ", message=" + this.message + ", editTextEnabled=" + this.editTextEnabled + ", outerButtonText=" + this.outerButtonText + ", outerButtonEvent=" + this.outerButtonEvent + ", outerButtonEnabled=" + this.outerButtonEnabled + ", innerButtonImg=" + this.innerButtonImg + ", innerButtonEvent=" + this.innerButtonEvent + ", inputsToEvent=" + this.inputsToEvent + ')';
    }
}
