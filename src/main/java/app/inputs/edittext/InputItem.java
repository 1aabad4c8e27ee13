/*
 * Describes one text input row with final fields: its tag-based id, current value, input kind,
 * filters, IME settings, hint, help message, enabled flags, and the function that turns a user
 * input into a UiEvent. InputBinder reads these on every bind, and UserChangeHandler calls
 * inputsToEvent with each user edit. The masked constructor and copy$default follow Kotlin's
 * default-argument pattern, where each set bit replaces one argument with a default or, for copy,
 * with the current field. equals and hashCode cover all thirteen fields, so a change to any of
 * them makes two items unequal.
 */
package app.inputs.edittext;

import android.text.InputFilter;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;

import app.inputfields.InputKind;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class InputItem<Input, UiEvent> implements Identifiable {

    /**
     * Used to build getId through buildTag. Never null.
     */
    public final String tag;
    public final boolean enabled;
    /**
     * Never null, because both constructor paths reject a null value.
     */
    public final Input value;
    public final InputKind inputClass;
    /**
     * Holds the list reference the caller passed. The unchecked cast only narrows the element
     * type.
     */
    public final List<InputFilter> inputFilters;
    public final int imeOptions;
    /**
     * May be null, in which case onEditorAction sends nothing.
     */
    public final UiEvent imeButtonClickEvent;
    public final String key;
    public final boolean showEditingAvailability;
    public final String hint;
    /**
     * May be null. setMessage passes it to the layout without a check.
     */
    public final HelpMessage message;
    public final boolean editTextEnabled;
    /**
     * Maps a user-typed value to the event sent to onEvent. equals compares it like any other
     * field, so items holding different function instances are unequal unless the function defines
     * its own equals.
     */
    public final Function1<Input, UiEvent> inputsToEvent;

    /**
     * Rejects null for tag, value, inputClass, inputFilters, key, hint and inputsToEvent.
     * imeButtonClickEvent and message may be null.
     */
    public InputItem(String tag, boolean enabled, Input value, InputKind inputClass, List<? extends InputFilter> inputFilters, int imeOptions, UiEvent imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, Function1<? super Input, ? extends UiEvent> inputsToEvent) {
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
        this.inputFilters = (List<InputFilter>) inputFilters;
        this.imeOptions = imeOptions;
        this.imeButtonClickEvent = imeButtonClickEvent;
        this.key = key;
        this.showEditingAvailability = showEditingAvailability;
        this.hint = hint;
        this.message = message;
        this.editTextEnabled = editTextEnabled;
        this.inputsToEvent = (Function1<Input, UiEvent>) inputsToEvent;
    }

    /**
     * Bits in mask select defaults: 2 enabled=true, 16 filters from CollectionsKt.emptyList(), 32 imeOptions=0, 64
     * no IME event, 128 key "", 256 showEditingAvailability=false, 512 hint "", 1024 no message,
     * 2048 editTextEnabled=true. Example: mask = 34 (2|32) defaults only enabled and imeOptions.
     * tag, value, inputClass and inputsToEvent have no default.
     */
    public InputItem(String tag, boolean enabled, Object value, InputKind inputKind, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage helpMessage, boolean editTextEnabled, Function1 inputsToEvent, int mask, DefaultConstructorMarker marker) {
        this(tag, (mask & 2) != 0 ? true : enabled, (Input) value, inputKind, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : inputFilters, (mask & 32) != 0 ? 0 : imeOptions, (UiEvent) ((mask & 64) != 0 ? null : imeButtonClickEvent), (mask & 128) != 0 ? "" : key, (mask & 256) != 0 ? false : showEditingAvailability, (mask & 512) != 0 ? "" : hint, (mask & 1024) != 0 ? null : helpMessage, (mask & 2048) != 0 ? true : editTextEnabled, inputsToEvent);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Input getValue() {
        return this.value;
    }

    public final InputKind getInputClass() {
        return this.inputClass;
    }

    public final List<InputFilter> getInputFilters() {
        return this.inputFilters;
    }

    public final int getImeOptions() {
        return this.imeOptions;
    }

    public final UiEvent getImeButtonClickEvent() {
        return this.imeButtonClickEvent;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean getShowEditingAvailability() {
        return this.showEditingAvailability;
    }

    public final String getHint() {
        return this.hint;
    }

    public final HelpMessage getMessage() {
        return this.message;
    }

    public final boolean getEditTextEnabled() {
        return this.editTextEnabled;
    }

    public final Function1<Input, UiEvent> getInputsToEvent() {
        return this.inputsToEvent;
    }

    @Override
    public String getId() {
        // getId passes this item both as receiver and as the item argument, so the id depends only
        // on this item and its tag as buildTag combines them.
        return resolveId(this, this.tag);
    }

    public <T extends Identifiable> String resolveId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // The result is whatever Identifiable's default implementation decides for this item and
        // other.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    /**
     * Applies the same null checks as the primary constructor and returns a new item, leaving this
     * one unchanged.
     */
    public final InputItem<Input, UiEvent> copyWith(String tag2, boolean enabled2, Input value2, InputKind inputClass2, List<? extends InputFilter> inputFilters2, int imeOptions2, UiEvent imeButtonClickEvent2, String key2, boolean showEditingAvailability2, String hint2, HelpMessage message2, boolean editTextEnabled2, Function1<? super Input, ? extends UiEvent> inputsToEvent2) {
        Intrinsics.checkNotNullParameter(tag2, "tag");
        Intrinsics.checkNotNullParameter(value2, "value");
        Intrinsics.checkNotNullParameter(inputClass2, "inputClass");
        Intrinsics.checkNotNullParameter(inputFilters2, "inputFilters");
        Intrinsics.checkNotNullParameter(key2, "key");
        Intrinsics.checkNotNullParameter(hint2, "hint");
        Intrinsics.checkNotNullParameter(inputsToEvent2, "inputsToEvent");
        return new InputItem<>(tag2, enabled2, value2, inputClass2, inputFilters2, imeOptions2, imeButtonClickEvent2, key2, showEditingAvailability2, hint2, message2, editTextEnabled2, inputsToEvent2);
    }

    /**
     * Each set bit keeps the current field instead of the argument, in declaration order from 1
     * for tag up to 4096 for inputsToEvent. Example: mask = 8187, which is every bit from 1 to
     * 4096 except 4, replaces only value.
     */
    public static InputItem copy$default(InputItem inputItem, String tag, boolean enabled, Object value, InputKind inputKind, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage helpMessage, boolean editTextEnabled, Function1 inputsToEvent, int mask, Object marker) {
        return inputItem.copyWith((mask & 1) != 0 ? inputItem.tag : tag, (mask & 2) != 0 ? inputItem.enabled : enabled, (mask & 4) != 0 ? inputItem.value : value, (mask & 8) != 0 ? inputItem.inputClass : inputKind, (mask & 16) != 0 ? inputItem.inputFilters : inputFilters, (mask & 32) != 0 ? inputItem.imeOptions : imeOptions, (mask & 64) != 0 ? inputItem.imeButtonClickEvent : imeButtonClickEvent, (mask & 128) != 0 ? inputItem.key : key, (mask & 256) != 0 ? inputItem.showEditingAvailability : showEditingAvailability, (mask & 512) != 0 ? inputItem.hint : hint, (mask & 1024) != 0 ? inputItem.message : helpMessage, (mask & 2048) != 0 ? inputItem.editTextEnabled : editTextEnabled, (mask & 4096) != 0 ? inputItem.inputsToEvent : inputsToEvent);
    }

    @Override
    public String toString() {
        return "InputItem(tag=" + this.tag + ", enabled=" + this.enabled + ", value=" + this.value + ", inputClass=" + this.inputClass + ", inputFilters=" + this.inputFilters + ", imeOptions=" + this.imeOptions + ", imeButtonClickEvent=" + this.imeButtonClickEvent + ", key=" + this.key + ", showEditingAvailability=" + this.showEditingAvailability + ", hint=" + this.hint + ", message=" + this.message + ", editTextEnabled=" + this.editTextEnabled + ", inputsToEvent=" + this.inputsToEvent + ")";
    }

    @Override
    public int hashCode() {
        // Hashes all thirteen fields in declaration order with a multiplier of 31. Booleans add 1
        // or 0, and a null imeButtonClickEvent or message adds 0, so items that are equal under
        // equals hash the same.
        int result = this.tag.hashCode();
        boolean z = this.enabled;
        int result2 = ((((((((((result * 31) + (z ? 1 : 0)) * 31) + this.value.hashCode()) * 31) + this.inputClass.hashCode()) * 31) + this.inputFilters.hashCode()) * 31) + this.imeOptions) * 31;
        UiEvent uiEvent = this.imeButtonClickEvent;
        int result3 = ((((result2 + (uiEvent == null ? 0 : uiEvent.hashCode())) * 31) + this.key.hashCode()) * 31 + (this.showEditingAvailability ? 1 : 0)) * 31;
        int result4 = (result3 + this.hint.hashCode()) * 31;
        HelpMessage helpMessage = this.message;
        int result5 = (result4 + (helpMessage != null ? helpMessage.hashCode() : 0)) * 31;
        int i = this.editTextEnabled ? 1 : 0;
        return ((result5 + i) * 31) + this.inputsToEvent.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // When both references are the same, this returns true before any field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputItem)) {
            return false;
        }
        InputItem inputItem = (InputItem) other;
        // inputClass is compared by reference, while the other object fields go through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.tag, inputItem.tag) || this.enabled != inputItem.enabled || !Intrinsics.areEqual(this.value, inputItem.value) || this.inputClass != inputItem.inputClass || !Intrinsics.areEqual(this.inputFilters, inputItem.inputFilters) || this.imeOptions != inputItem.imeOptions || !Intrinsics.areEqual(this.imeButtonClickEvent, inputItem.imeButtonClickEvent) || !Intrinsics.areEqual(this.key, inputItem.key) || this.showEditingAvailability != inputItem.showEditingAvailability || !Intrinsics.areEqual(this.hint, inputItem.hint) || !Intrinsics.areEqual(this.message, inputItem.message) || this.editTextEnabled != inputItem.editTextEnabled || !Intrinsics.areEqual(this.inputsToEvent, inputItem.inputsToEvent)) {
            return false;
        }
        return true;
    }
}
