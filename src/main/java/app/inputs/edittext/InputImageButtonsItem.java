/*
 * Holds the description of one input row with start and end image buttons. It covers the current
 * value, input kind and filters, IME options and action event, key, hint, help message, two enable
 * flags, the two button drawables with the event each sends, and inputsToEvent, which turns raw
 * input into an event. InputButtonsBinder reads these fields on each bind and click. Every field
 * is final, and copyWith and copyWith$default build a new item instead of changing this one. getId
 * derives the row identity from tag through Identifiable's buildTag, while equals and hashCode
 * cover all seventeen fields.
 */
package app.inputs.edittext;

import android.text.InputFilter;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.inputfields.InputKind;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class InputImageButtonsItem<Input, UiEvent> implements Identifiable {
    // Applies the default values of the arguments whose bits are set in the mask.
    public InputImageButtonsItem(String tag, boolean enabled, Object value, InputKind inputClass, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, int startButtonImg, Object startButtonEvent, int endButtonImg, Object endButtonEvent, Function1 inputsToEvent, int mask, DefaultConstructorMarker marker) {
        // Defaults by bit: 2 sets enabled true, 16 an empty filter list, 32 imeOptions 0, 64 a
        // null IME event, 128 key "", 256 showEditingAvailability false, 512 hint "", 1024 message
        // null, 2048 editTextEnabled true. tag, value, inputClass, the button fields and
        // inputsToEvent have no default and pass through. Example: mask 18 (2|16) keeps every
        // argument except enabled, which becomes true, and the filters, which become an empty
        // list. The casts to Input and UiEvent are unchecked.
        this(tag, (mask & 2) != 0 ? true : enabled, (Input) value, inputClass, (mask & 16) != 0 ? CollectionsKt.emptyList() : inputFilters, (mask & 32) != 0 ? 0 : imeOptions, (UiEvent) ((mask & 64) != 0 ? null : imeButtonClickEvent), (mask & 128) != 0 ? "" : key, (mask & 256) != 0 ? false : showEditingAvailability, (mask & 512) != 0 ? "" : hint, (mask & 1024) != 0 ? null : message, (mask & 2048) != 0 ? true : editTextEnabled, startButtonImg, (UiEvent) startButtonEvent, endButtonImg, (UiEvent) endButtonEvent, inputsToEvent);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Leaves content comparison to Identifiable's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public String getId() {
        // Passes tag, and this item as both receiver and item, to createId and on to
        // Identifiable's buildTag.
        return createId(this, this.tag);
    }

    /**
     * Must be non-null; it feeds getId.
     */
    public final String tag;
    /**
     * Drives setEnabledWithChildren in the binder and also gates editTextEnabled there.
     */
    public final boolean enabled;
    /**
     * Must be non-null. The binder passes it to bindValue together with inputClass.
     */
    public final Input value;
    /**
     * equals compares it by reference with ==.
     */
    public final InputKind inputClass;
    /**
     * An empty list when defaulted. The binder passes it to both updateInputType and
     * setInputFilters.
     */
    public final List<InputFilter> inputFilters;
    public final int imeOptions;
    /**
     * May be null; it is the default when bit 64 is set.
     */
    public final UiEvent imeButtonClickEvent;
    /**
     * Passed to setKey on each bind; "" when defaulted.
     */
    public final String key;
    public final boolean showEditingAvailability;
    public final String hint;
    /**
     * May be null; it is the default when bit 1024 is set.
     */
    public final HelpMessage message;
    /**
     * Takes effect only together with enabled: the binder enables the edit text only when both are
     * true.
     */
    public final boolean editTextEnabled;
    /**
     * Drawable resource id, loaded through the view's context on each bind.
     */
    public final int startButtonImg;
    /**
     * May be null, and is then sent to onEvent as null on a start button click.
     */
    public final UiEvent startButtonEvent;
    public final int endButtonImg;
    /**
     * May be null, and is then sent to onEvent as null on an end button click.
     */
    public final UiEvent endButtonEvent;
    /**
     * The binder's ValuesOfLayout applies it to each raw input, and the result goes to onEvent.
     */
    public final Function1<Input, UiEvent> inputsToEvent;

    /**
     * Null checks cover tag, value, inputClass, inputFilters, key, hint and inputsToEvent, so a
     * null in any of them throws. imeButtonClickEvent, message, startButtonEvent and
     * endButtonEvent may be null. The filter list and the function are stored by reference through
     * unchecked casts.
     */
    public InputImageButtonsItem(String tag, boolean enabled, Input value, InputKind inputClass, List<? extends InputFilter> inputFilters, int imeOptions, UiEvent imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, @DrawableRes int startButtonImg, UiEvent startButtonEvent, @DrawableRes int endButtonImg, UiEvent endButtonEvent, Function1<? super Input, ? extends UiEvent> inputsToEvent) {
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
        this.startButtonImg = startButtonImg;
        this.startButtonEvent = startButtonEvent;
        this.endButtonImg = endButtonImg;
        this.endButtonEvent = endButtonEvent;
        this.inputsToEvent = (Function1<Input, UiEvent>) inputsToEvent;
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

    public final int getStartButtonImg() {
        return this.startButtonImg;
    }

    public final UiEvent getStartButtonEvent() {
        return this.startButtonEvent;
    }

    public final int getEndButtonImg() {
        return this.endButtonImg;
    }

    public final UiEvent getEndButtonEvent() {
        return this.endButtonEvent;
    }

    public final Function1<Input, UiEvent> getInputsToEvent() {
        return this.inputsToEvent;
    }

    /**
     * Reads none of the receiver's fields, so every argument is needed. It runs the same null
     * checks as the constructor before building the new item.
     */
    public final InputImageButtonsItem<Input, UiEvent> copyWith(String tag, boolean enabled, Input value, InputKind inputClass, List<? extends InputFilter> inputFilters, int imeOptions, UiEvent imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, @DrawableRes int startButtonImg, UiEvent startButtonEvent, @DrawableRes int endButtonImg, UiEvent endButtonEvent, Function1<? super Input, ? extends UiEvent> inputsToEvent) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(inputClass, "inputClass");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");
        return new InputImageButtonsItem<>(tag, enabled, value, inputClass, inputFilters, imeOptions, imeButtonClickEvent, key, showEditingAvailability, hint, message, editTextEnabled, startButtonImg, startButtonEvent, endButtonImg, endButtonEvent, inputsToEvent);
    }

    // Copies the item, taking the current value of every field whose bit is set in the mask.
    public static InputImageButtonsItem copyWith$default(InputImageButtonsItem item, String tag, boolean enabled, Object value, InputKind inputClass, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, int startButtonImg, Object startButtonEvent, int endButtonImg, Object endButtonEvent, Function1 inputsToEvent, int mask, Object marker) {
        // Example: mask 0x1FFFB sets every bit except 0x4, so only the value argument is used and
        // all other fields come from item. marker is unused.
        return item.copyWith((mask & 1) != 0 ? item.tag : tag, (mask & 2) != 0 ? item.enabled : enabled, (mask & 4) != 0 ? item.value : value, (mask & 8) != 0 ? item.inputClass : inputClass, (mask & 0x10) != 0 ? item.inputFilters : inputFilters, (mask & 0x20) != 0 ? item.imeOptions : imeOptions, (mask & 0x40) != 0 ? item.imeButtonClickEvent : imeButtonClickEvent, (mask & 0x80) != 0 ? item.key : key, (mask & 0x100) != 0 ? item.showEditingAvailability : showEditingAvailability, (mask & 0x200) != 0 ? item.hint : hint, (mask & 0x400) != 0 ? item.message : message, (mask & 0x800) != 0 ? item.editTextEnabled : editTextEnabled, (mask & 0x1000) != 0 ? item.startButtonImg : startButtonImg, (mask & 0x2000) != 0 ? item.startButtonEvent : startButtonEvent, (mask & 0x4000) != 0 ? item.endButtonImg : endButtonImg, (mask & 0x8000) != 0 ? item.endButtonEvent : endButtonEvent, (mask & 0x10000) != 0 ? item.inputsToEvent : inputsToEvent);
    }

    /**
     * Passes this as receiver, along with item and tag, to buildTag; getId calls it with this as
     * the item too.
     */
    public <T extends Identifiable> String createId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputImageButtonsItem)) {
            return false;
        }
        InputImageButtonsItem inputImageButtonsItem = (InputImageButtonsItem) other;
        // inputClass is compared with ==, and the other fields go through areEqual, which handles
        // nulls. inputsToEvent is compared through the function object's own equals, so items
        // holding different function instances are unequal unless that class defines its own
        // equality.
        return Intrinsics.areEqual(this.tag, inputImageButtonsItem.tag) && this.enabled == inputImageButtonsItem.enabled && Intrinsics.areEqual(this.value, inputImageButtonsItem.value) && this.inputClass == inputImageButtonsItem.inputClass && Intrinsics.areEqual(this.inputFilters, inputImageButtonsItem.inputFilters) && this.imeOptions == inputImageButtonsItem.imeOptions && Intrinsics.areEqual(this.imeButtonClickEvent, inputImageButtonsItem.imeButtonClickEvent) && Intrinsics.areEqual(this.key, inputImageButtonsItem.key) && this.showEditingAvailability == inputImageButtonsItem.showEditingAvailability && Intrinsics.areEqual(this.hint, inputImageButtonsItem.hint) && Intrinsics.areEqual(this.message, inputImageButtonsItem.message) && this.editTextEnabled == inputImageButtonsItem.editTextEnabled && this.startButtonImg == inputImageButtonsItem.startButtonImg && Intrinsics.areEqual(this.startButtonEvent, inputImageButtonsItem.startButtonEvent) && this.endButtonImg == inputImageButtonsItem.endButtonImg && Intrinsics.areEqual(this.endButtonEvent, inputImageButtonsItem.endButtonEvent) && Intrinsics.areEqual(this.inputsToEvent, inputImageButtonsItem.inputsToEvent);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps
        // silently. Booleans add 1 or 0, nullable fields add 0 when null, and the constructor has
        // already checked the other fields for null. Example: with tag "a" (hash 97) and enabled
        // true, the first steps give 97 * 31 + 1 = 3008 before the value's hash joins.
        int tagHash = this.tag.hashCode() * 31;
        int enabledHash = this.enabled ? 1 : 0;
        int hash1 = (((((tagHash + enabledHash) * 31 + this.value.hashCode()) * 31 + this.inputClass.hashCode()) * 31 + this.inputFilters.hashCode()) * 31 + this.imeOptions) * 31;
        UiEvent imeButtonClickEvent = this.imeButtonClickEvent;
        int hash2 = ((hash1 + (imeButtonClickEvent == null ? 0 : imeButtonClickEvent.hashCode())) * 31 + this.key.hashCode()) * 31;
        int showEditingAvailabilityHash = this.showEditingAvailability ? 1 : 0;
        int hash3 = ((hash2 + showEditingAvailabilityHash) * 31 + this.hint.hashCode()) * 31;
        HelpMessage message = this.message;
        int hash4 = (hash3 + (message == null ? 0 : message.hashCode())) * 31;
        int editTextEnabledHash = this.editTextEnabled ? 1 : 0;
        int hash5 = ((hash4 + editTextEnabledHash) * 31 + this.startButtonImg) * 31;
        UiEvent startButtonEvent = this.startButtonEvent;
        int hash6 = ((hash5 + (startButtonEvent == null ? 0 : startButtonEvent.hashCode())) * 31 + this.endButtonImg) * 31;
        UiEvent endButtonEvent = this.endButtonEvent;
        return (hash6 + (endButtonEvent != null ? endButtonEvent.hashCode() : 0)) * 31 + this.inputsToEvent.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field by name; inputsToEvent prints through its own toString.
        return "InputImageButtonsItem(tag=" + this.tag + ", enabled=" + this.enabled + ", value=" + this.value + ", inputClass=" + this.inputClass + ", inputFilters=" + this.inputFilters + ", imeOptions=" + this.imeOptions + ", imeButtonClickEvent=" + this.imeButtonClickEvent + ", key=" + this.key + ", showEditingAvailability=" + this.showEditingAvailability + ", hint=" + this.hint + ", message=" + this.message + ", editTextEnabled=" + this.editTextEnabled + ", startButtonImg=" + this.startButtonImg + ", startButtonEvent=" + this.startButtonEvent + ", endButtonImg=" + this.endButtonImg + ", endButtonEvent=" + this.endButtonEvent + ", inputsToEvent=" + this.inputsToEvent + ")";
    }
}
