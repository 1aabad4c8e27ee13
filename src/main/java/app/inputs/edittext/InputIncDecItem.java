/*
 * Immutable description of one increment/decrement input row. It holds a tag, a current value, an
 * input kind and filters, IME settings, a key, a hint, a help message, enabled flags, counter
 * parameters, and two functions that turn user input into UI events. equals and hashCode cover all
 * fifteen fields, including both functions. copy and copy$default build modified instances, and
 * the synthetic constructor at the end fills defaults by bit mask. getId and hasSameContentAs
 * defer to Identifiable.DefaultImpls.
 */
package app.inputs.edittext;

import android.text.InputFilter;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.inputfields.InputKind;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import ui.form.ValueCounterParams;

@StabilityInferred(parameters = 0)
public final class InputIncDecItem<Input, UiEvent> implements Identifiable {
    /**
     * Passed to buildId by getId; never null.
     */
    public final String tag;
    public final boolean enabled;
    /**
     * Pushed into the view by ItemBinder through bindValue, together with inputClass.
     */
    public final Input value;
    /**
     * ItemBinder passes it to updateInputType, bindValue and bindUserChanges.
     */
    public final InputKind inputClass;
    /**
     * ItemBinder passes this list to both updateInputType and setInputFilters.
     */
    public final List<InputFilter> inputFilters;
    /**
     * Handed to setImeOptionsAndAction together with imeButtonClickEvent and onEvent.
     */
    public final int imeOptions;
    /**
     * May be null. It is passed along with imeOptions to setImeOptionsAndAction.
     */
    public final UiEvent imeButtonClickEvent;
    /**
     * Given to setKey on each bind; never null, and an empty string by default.
     */
    public final String key;
    /**
     * Passed to setShowEditingAvailability on each bind.
     */
    public final boolean showEditingAvailability;
    public final String hint;
    /**
     * May be null, which is its default. It is passed to setMessage as stored.
     */
    public final HelpMessage message;
    /**
     * ItemBinder enables text editing only when this and enabled are both true.
     */
    public final boolean editTextEnabled;
    /**
     * ItemBinder replaces the value callback of these parameters before handing them to the view.
     */
    public final ValueCounterParams counterParams;
    /**
     * Maps each user text change to the event that SendCharsAction passes to onEvent.
     */
    public final Function1<Input, UiEvent> inputsToEvent;
    /**
     * Maps each counter value change to the event that ValueChangeHandler passes to onEvent.
     */
    public final Function1<BigDecimal, UiEvent> valueChangesToEvent;

    /**
     * tag, value, inputClass, inputFilters, key, hint, counterParams and both callbacks go through
     * Intrinsics.checkNotNullParameter. imeButtonClickEvent and message do not, and may be null; hashCode allows for
     * that.
     */
    public InputIncDecItem(String tag, boolean enabled, Input value, InputKind inputClass, List<? extends InputFilter> inputFilters, int imeOptions, UiEvent imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, ValueCounterParams counterParams, Function1<? super Input, ? extends UiEvent> inputsToEvent, Function1<? super BigDecimal, ? extends UiEvent> valueChangesToEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(counterParams, "counterParams");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");
        Intrinsics.checkNotNullParameter(valueChangesToEvent, "valueChangesToEvent");
        this.tag = tag;
        this.enabled = enabled;
        this.value = value;
        this.inputClass = inputClass;
        // The unchecked casts only narrow the wildcard types for storage. The list reference is
        // stored as given.
        this.inputFilters = (List<InputFilter>) inputFilters;
        this.imeOptions = imeOptions;
        this.imeButtonClickEvent = imeButtonClickEvent;
        this.key = key;
        this.showEditingAvailability = showEditingAvailability;
        this.hint = hint;
        this.message = message;
        this.editTextEnabled = editTextEnabled;
        this.counterParams = counterParams;
        this.inputsToEvent = (Function1<Input, UiEvent>) inputsToEvent;
        this.valueChangesToEvent = (Function1<BigDecimal, UiEvent>) valueChangesToEvent;
    }

    /**
     * Bit values double per parameter in declaration order, from 1 for tag to 16384 for
     * valueChangesToEvent. A set bit keeps the field of copy instead of the argument. For example,
     * mask 32763 (32767 minus 4) replaces only value. marker is not read.
     */
    public static InputIncDecItem copy$default(
            InputIncDecItem copy,
            String tag,
            boolean enabled,
            Object value,
            InputKind inputClass,
            List inputFilters,
            int imeOptions,
            Object imeButtonClickEvent,
            String key,
            boolean showEditingAvailability,
            String hint,
            HelpMessage message,
            boolean editTextEnabled,
            ValueCounterParams counterParams,
            Function1 inputsToEvent,
            Function1 valueChangesToEvent,
            int mask,
            Object marker) {
        return copy.copy((mask & 1) != 0 ? copy.tag : tag, (mask & 2) != 0 ? copy.enabled : enabled, (mask & 4) != 0 ? copy.value : value, (mask & 8) != 0 ? copy.inputClass : inputClass, (mask & 16) != 0 ? copy.inputFilters : inputFilters, (mask & 32) != 0 ? copy.imeOptions : imeOptions, (mask & 64) != 0 ? copy.imeButtonClickEvent : imeButtonClickEvent, (mask & 128) != 0 ? copy.key : key, (mask & 256) != 0 ? copy.showEditingAvailability : showEditingAvailability, (mask & 512) != 0 ? copy.hint : hint, (mask & 1024) != 0 ? copy.message : message, (mask & 2048) != 0 ? copy.editTextEnabled : editTextEnabled, (mask & 4096) != 0 ? copy.counterParams : counterParams, (mask & 8192) != 0 ? copy.inputsToEvent : inputsToEvent, (mask & 16384) != 0 ? copy.valueChangesToEvent : valueChangesToEvent);
    }

    @Override
    public boolean hasSameContentAs(Identifiable identifiable) {
        // Defers to Identifiable.DefaultImpls, passing this item as the receiver.
        return Identifiable.DefaultImpls.hasSameContentAs(this, identifiable);
    }

    /**
     * Repeats the constructor's null checks, so a null required argument fails here with its
     * parameter name. The source item is left unchanged.
     */
    public final InputIncDecItem<Input, UiEvent> copy(String tag, boolean enabled, Input value, InputKind inputClass, List<? extends InputFilter> inputFilters, int imeOptions, UiEvent imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, ValueCounterParams counterParams, Function1<? super Input, ? extends UiEvent> inputsToEvent, Function1<? super BigDecimal, ? extends UiEvent> valueChangesToEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(counterParams, "counterParams");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");
        Intrinsics.checkNotNullParameter(valueChangesToEvent, "valueChangesToEvent");
        return new InputIncDecItem<>(tag, enabled, value, inputClass, inputFilters, imeOptions, imeButtonClickEvent, key, showEditingAvailability, hint, message, editTextEnabled, counterParams, inputsToEvent, valueChangesToEvent);
    }

    public final ValueCounterParams getCounterParams() {
        return this.counterParams;
    }

    public final boolean isEditTextEnabled() {
        return this.editTextEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; the field checks below are skipped for the same reference.
        if (this == obj) {
            return true;
        }
        // The instanceof check ignores type arguments, so items with different Input or UiEvent
        // types are compared by field values alone.
        if (!(obj instanceof InputIncDecItem)) {
            return false;
        }
        InputIncDecItem inputIncDecItem = (InputIncDecItem) obj;
        if (!Intrinsics.areEqual(this.tag, inputIncDecItem.tag)) {
            return false;
        }
        if (this.enabled != inputIncDecItem.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, inputIncDecItem.value)) {
            return false;
        }
        // Compared with != rather than areEqual, so two distinct InputKind objects count as
        // different even if their equals would match.
        if (this.inputClass != inputIncDecItem.inputClass) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputFilters, inputIncDecItem.inputFilters)) {
            return false;
        }
        if (this.imeOptions != inputIncDecItem.imeOptions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imeButtonClickEvent, inputIncDecItem.imeButtonClickEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, inputIncDecItem.key)) {
            return false;
        }
        if (this.showEditingAvailability != inputIncDecItem.showEditingAvailability) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, inputIncDecItem.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, inputIncDecItem.message)) {
            return false;
        }
        if (this.editTextEnabled != inputIncDecItem.editTextEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counterParams, inputIncDecItem.counterParams)) {
            return false;
        }
        // Functions that lack their own equals compare by identity. A freshly created function
        // therefore makes the items unequal even when every other field matches.
        if (!Intrinsics.areEqual(this.inputsToEvent, inputIncDecItem.inputsToEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueChangesToEvent, inputIncDecItem.valueChangesToEvent)) {
            return false;
        }
        return true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getHint() {
        return this.hint;
    }

    @Override
    public String getId() {
        // Passes this item and its tag to buildId.
        return buildId(this, this.tag);
    }

    public final UiEvent getImeButtonClickEvent() {
        return this.imeButtonClickEvent;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, so it stays consistent with
        // equals. Booleans add 1 or 0, and the two nullable fields add 0 when null. For example,
        // with a tag hash h and enabled true, the first step gives h*31+1.
        int hashCode = this.tag.hashCode() * 31;
        boolean enabled = this.enabled;
        // Continues the fold through value, inputClass, inputFilters and imeOptions. Each term is
        // multiplied by 31 before the next is added, and int overflow simply wraps.
        int hashCode2 = (((((hashCode + (enabled ? 1 : 0)) * 31 + this.value.hashCode()) * 31 + this.inputClass.hashCode()) * 31 + this.inputFilters.hashCode()) * 31 + this.imeOptions) * 31;
        UiEvent event = this.imeButtonClickEvent;
        // imeButtonClickEvent may be null, so it adds 0 instead of calling hashCode.
        int hashCode3 = ((hashCode2 + (event == null ? 0 : event.hashCode())) * 31 + this.key.hashCode()) * 31;
        boolean showEditingAvailability = this.showEditingAvailability;
        int hashCode4 = ((hashCode3 + (showEditingAvailability ? 1 : 0)) * 31 + this.hint.hashCode()) * 31;
        HelpMessage helpMessage = this.message;
        // message may also be null and adds 0 in that case.
        int hashCode5 = (hashCode4 + (helpMessage == null ? 0 : helpMessage.hashCode())) * 31;
        boolean editTextEnabled = this.editTextEnabled;
        return (((hashCode5 + (editTextEnabled ? 1 : 0)) * 31 + this.counterParams.hashCode()) * 31 + this.inputsToEvent.hashCode()) * 31 + this.valueChangesToEvent.hashCode();
    }

    public final int getImeOptions() {
        return this.imeOptions;
    }

    public final InputKind getInputClass() {
        return this.inputClass;
    }

    public final List<InputFilter> getInputFilters() {
        return this.inputFilters;
    }

    public final Function1<Input, UiEvent> getInputsToEvent() {
        return this.inputsToEvent;
    }

    public final String getKey() {
        return this.key;
    }

    public final HelpMessage getMessage() {
        return this.message;
    }

    public final boolean getShowEditingAvailability() {
        return this.showEditingAvailability;
    }

    public final Input getValue() {
        return this.value;
    }

    public final Function1<BigDecimal, UiEvent> getValueChangesToEvent() {
        return this.valueChangesToEvent;
    }

    /**
     * Passes this as the receiver, along with identifiable and tag, to
     * Identifiable.DefaultImpls.buildTag.
     */
    public <T extends Identifiable> String buildId(T identifiable, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, identifiable, tag);
    }

    @Override
    public String toString() {
        // Reads every field into a local, then prints them in declaration order as
        // InputIncDecItem(tag=..., ...). Null fields print as null.
        String tag = this.tag;
        boolean enabled = this.enabled;
        Input value = this.value;
        InputKind inputKind = this.inputClass;
        List<InputFilter> inputFilters = this.inputFilters;
        int imeOptions = this.imeOptions;
        UiEvent imeButtonClickEvent = this.imeButtonClickEvent;
        String key = this.key;
        boolean showEditingAvailability = this.showEditingAvailability;
        String hint = this.hint;
        HelpMessage helpMessage = this.message;
        boolean editTextEnabled = this.editTextEnabled;
        ValueCounterParams valueCounterParams = this.counterParams;
        Function1<Input, UiEvent> inputsToEvent = this.inputsToEvent;
        Function1<BigDecimal, UiEvent> valueChangesToEvent = this.valueChangesToEvent;
        StringBuilder sb = new StringBuilder();
        sb.append("InputIncDecItem(tag=");
        sb.append(tag);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", value=");
        sb.append(value);
        sb.append(", inputClass=");
        sb.append(inputKind);
        sb.append(", inputFilters=");
        sb.append(inputFilters);
        sb.append(", imeOptions=");
        sb.append(imeOptions);
        sb.append(", imeButtonClickEvent=");
        sb.append(imeButtonClickEvent);
        sb.append(", key=");
        sb.append(key);
        sb.append(", showEditingAvailability=");
        sb.append(showEditingAvailability);
        sb.append(", hint=");
        sb.append(hint);
        sb.append(", message=");
        sb.append(helpMessage);
        sb.append(", editTextEnabled=");
        sb.append(editTextEnabled);
        sb.append(", counterParams=");
        sb.append(valueCounterParams);
        sb.append(", inputsToEvent=");
        sb.append(inputsToEvent);
        sb.append(", valueChangesToEvent=");
        sb.append(valueChangesToEvent);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A set bit in mask swaps the argument for a default. The defaults are: enabled true,
     * inputFilters from CollectionsKt.emptyList(), imeOptions 0, imeButtonClickEvent null, key and hint empty
     * strings, showEditingAvailability false, message null, editTextEnabled true, and
     * counterParams a new ValueCounterParams. Bits 1, 4, 8, 8192 and 16384 have no default, so
     * tag, value, inputClass and both callbacks are always taken as passed. The marker is not
     * read.
     */
    public InputIncDecItem(String tag, boolean enabled, Object value, InputKind inputKind, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage helpMessage, boolean editTextEnabled, ValueCounterParams valueCounterParams, Function1 inputsToEvent, Function1 valueChangesToEvent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each default applies only where its bit is set, and the casts of value and
        // imeButtonClickEvent are unchecked. In the default counterParams, 31 sets all five bits
        // of that class's own mask, so every ValueCounterParams field takes its default. For
        // example, mask 6144 (4096 plus 2048) changes only counterParams and editTextEnabled.
        this(tag, (mask & 2) != 0 ? true : enabled, (Input) value, inputKind, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : inputFilters, (mask & 32) != 0 ? 0 : imeOptions, (UiEvent) ((mask & 64) != 0 ? null : imeButtonClickEvent), (mask & 128) != 0 ? "" : key, (mask & 256) != 0 ? false : showEditingAvailability, (mask & 512) != 0 ? "" : hint, (mask & 1024) != 0 ? null : helpMessage, (mask & 2048) != 0 ? true : editTextEnabled, (mask & 4096) != 0 ? new ValueCounterParams(null, null, null, 0, null, 31, null) : valueCounterParams, inputsToEvent, valueChangesToEvent);
    }
}
