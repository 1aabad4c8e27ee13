/*
 * Immutable row model for a decimal input paired with a list of options, generic in the option
 * type. The primary constructor rejects null for tag, inputClass, options, inputFilters, key, hint
 * and the three functions. equals relies on that by calling equals on those fields directly.
 * value, selectedOption, imeButtonClickEvent and message may be null. A mask-driven constructor
 * and copy$default fill in or keep arguments by bit, and equals and hashCode cover all seventeen
 * fields.
 */
package app.inputs.edittext;

import android.text.InputFilter;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import adapter.Identifiable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.inputfields.InputKind;

/**
 * Row model for a decimal input with a unit selector beside it (CustomInputLayoutSelector): the
 * typed value, the selectable options and the selected one. inputsToEvent turns a typed value
 * into an event, optionToEvent a picked option, and optionLabel gives an option's text. The
 * other fields mean what they mean in InputItem; the id is built from tag as there.
 */
public final class InputSelectorItem<Option> implements Identifiable {
    public final String tag;
    public final boolean enabled;
    /**
     * Null when there is no typed value; the binding then leaves the field's text as it is.
     */
    public final BigDecimal value;
    public final InputKind inputClass;
    public final List<Option> options;
    /**
     * Nothing checks that this is one of options; the binding matches it against them with equals.
     */
    public final Option selectedOption;
    public final List<InputFilter> inputFilters;
    public final int imeOptions;
    /**
     * Kept as Object because the class has no event type parameter; the binding casts it to its
     * own event type.
     */
    public final Object imeButtonClickEvent;
    public final String key;
    public final boolean showEditingAvailability;
    public final String hint;
    public final HelpMessage message;
    public final boolean editTextEnabled;
    /**
     * Returns Object for the same reason; the binding casts each result to its event type before
     * sending it.
     */
    public final Function1<BigDecimal, Object> inputsToEvent;
    public final Function1<Option, Object> optionToEvent;
    public final Function1<Option, String> optionLabel;

    public InputSelectorItem(String tag, boolean enabled, BigDecimal value, InputKind inputClass, List<? extends Option> options, Option selectedOption, List<? extends InputFilter> inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, Function1<? super BigDecimal, ? extends Object> inputsToEvent, Function1<? super Option, ? extends Object> optionToEvent, Function1<? super Option, String> optionLabel) {
        // These checks run before any field is assigned, so a null in one of these arguments fails
        // construction and no half-built item exists.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");
        Intrinsics.checkNotNullParameter(optionToEvent, "optionToEvent");
        Intrinsics.checkNotNullParameter(optionLabel, "optionLabel");
        this.tag = tag;
        this.enabled = enabled;
        this.value = value;
        this.inputClass = inputClass;
        // The unchecked cast keeps the caller's list object as it is; no copy is made.
        this.options = (List<Option>) options;
        this.selectedOption = selectedOption;
        this.inputFilters = (List<InputFilter>) inputFilters;
        this.imeOptions = imeOptions;
        this.imeButtonClickEvent = imeButtonClickEvent;
        this.key = key;
        this.showEditingAvailability = showEditingAvailability;
        this.hint = hint;
        this.message = message;
        this.editTextEnabled = editTextEnabled;
        this.inputsToEvent = (Function1<BigDecimal, Object>) inputsToEvent;
        this.optionToEvent = (Function1<Option, Object>) optionToEvent;
        this.optionLabel = (Function1<Option, String>) optionLabel;
    }

    /** Bits of mask mark omitted arguments, defaulted as in InputItem (enabled and editTextEnabled true). */
    public InputSelectorItem(String tag, boolean enabled, BigDecimal value, InputKind inputClass, List options, Object selectedOption, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, Function1 inputsToEvent, Function1 optionToEvent, Function1 optionLabel, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 4, 8, 0x10, 0x20 and 0x4000 upward are never read, so tag, value, inputClass,
        // options, selectedOption and the three functions are used as passed and still go through
        // the null checks. Example: mask 0x2042 gives enabled true, no filters and editTextEnabled
        // true.
        this(tag, (mask & 2) != 0 ? true : enabled, value, inputClass, options, (Option) selectedOption,
                (mask & 0x40) != 0 ? kotlin.collections.CollectionsKt.emptyList() : inputFilters, (mask & 0x80) != 0 ? 0 : imeOptions,
                (mask & 0x100) != 0 ? null : imeButtonClickEvent, (mask & 0x200) != 0 ? "" : key,
                (mask & 0x400) != 0 ? false : showEditingAvailability, (mask & 0x800) != 0 ? "" : hint,
                (mask & 0x1000) != 0 ? null : message, (mask & 0x2000) != 0 ? true : editTextEnabled,
                inputsToEvent, optionToEvent, optionLabel);
    }

    /** A copy with the arguments whose mask bit is set taken from item. */
    public static InputSelectorItem copy$default(InputSelectorItem item, String tag, boolean enabled, BigDecimal value, InputKind inputClass, List options, Object selectedOption, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, Function1 inputsToEvent, Function1 optionToEvent, Function1 optionLabel, int mask, Object marker) {
        // Seventeen bits, one per field in declaration order. Example: mask 0x1FFFB sets every bit
        // but 4, so only value is replaced. The resulting arguments still pass through the primary
        // constructor's null checks.
        return new InputSelectorItem<>((mask & 1) != 0 ? item.tag : tag, (mask & 2) != 0 ? item.enabled : enabled,
                (mask & 4) != 0 ? item.value : value, (mask & 8) != 0 ? item.inputClass : inputClass,
                (mask & 0x10) != 0 ? item.options : options, (mask & 0x20) != 0 ? item.selectedOption : selectedOption,
                (mask & 0x40) != 0 ? item.inputFilters : inputFilters, (mask & 0x80) != 0 ? item.imeOptions : imeOptions,
                (mask & 0x100) != 0 ? item.imeButtonClickEvent : imeButtonClickEvent, (mask & 0x200) != 0 ? item.key : key,
                (mask & 0x400) != 0 ? item.showEditingAvailability : showEditingAvailability, (mask & 0x800) != 0 ? item.hint : hint,
                (mask & 0x1000) != 0 ? item.message : message, (mask & 0x2000) != 0 ? item.editTextEnabled : editTextEnabled,
                (mask & 0x4000) != 0 ? item.inputsToEvent : inputsToEvent, (mask & 0x8000) != 0 ? item.optionToEvent : optionToEvent,
                (mask & 0x10000) != 0 ? item.optionLabel : optionLabel);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String getId() {
        return Identifiable.DefaultImpls.buildTag(this, this, this.tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputSelectorItem)) {
            return false;
        }
        InputSelectorItem<?> that = (InputSelectorItem<?>) other;
        // The primitives are compared first. The fields the constructor proved non-null then use
        // equals directly, and the nullable ones use Objects.equals. inputClass is compared by
        // reference, and the three functions match only if their own equals says so.
        return enabled == that.enabled && imeOptions == that.imeOptions && showEditingAvailability == that.showEditingAvailability
                && editTextEnabled == that.editTextEnabled && tag.equals(that.tag) && Objects.equals(value, that.value)
                && inputClass == that.inputClass && options.equals(that.options) && Objects.equals(selectedOption, that.selectedOption)
                && inputFilters.equals(that.inputFilters) && Objects.equals(imeButtonClickEvent, that.imeButtonClickEvent)
                && key.equals(that.key) && hint.equals(that.hint) && Objects.equals(message, that.message)
                && inputsToEvent.equals(that.inputsToEvent) && optionToEvent.equals(that.optionToEvent) && optionLabel.equals(that.optionLabel);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal items always have equal hashes.
        return Objects.hash(tag, enabled, value, inputClass, options, selectedOption, inputFilters, imeOptions, imeButtonClickEvent,
                key, showEditingAvailability, hint, message, editTextEnabled, inputsToEvent, optionToEvent, optionLabel);
    }
}
