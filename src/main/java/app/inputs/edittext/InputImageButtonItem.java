/*
 * Immutable row model for a text input with a single trailing image button, held in an
 * Identifiable list. Besides the primary constructor it has a mask-driven constructor that fills
 * omitted arguments with defaults. copy and copy$default build a changed item from an existing
 * one. Its id comes from Identifiable's default buildTag, given the item and its tag. equals and
 * hashCode cover all fifteen fields, so two items are equal only when every field matches by its
 * own equality, inputsToEvent included.
 */
package app.inputs.edittext;

import android.text.InputFilter;

import androidx.annotation.DrawableRes;

import adapter.Identifiable;

import app.inputfields.InputKind;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An input row with one image button at its end (InputImageButtonsItem has two). A user change of
 * the value is sent as inputsToEvent(value), a tap on the button as buttonEvent.
 */
public final class InputImageButtonItem<Input, UiEvent> implements Identifiable {
    public final String tag;
    public final boolean enabled;
    /**
     * Generic value shown in the field; nothing here checks it for null, and equals compares it
     * with Objects.equals.
     */
    public final Input value;
    public final InputKind inputClass;
    public final List<InputFilter> inputFilters;
    public final int imeOptions;
    public final UiEvent imeButtonClickEvent;
    public final String key;
    public final boolean showEditingAvailability;
    public final String hint;
    public final HelpMessage message;
    public final boolean editTextEnabled;
    public final int buttonImg;
    public final UiEvent buttonEvent;
    public final Function1<Input, UiEvent> inputsToEvent;

    /**
     * Stores every argument as given, with no null checks, unlike InputSelectorItem's constructor.
     */
    public InputImageButtonItem(String tag, boolean enabled, Input value, InputKind inputClass, List<? extends InputFilter> inputFilters, int imeOptions, UiEvent imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, @DrawableRes int buttonImg, UiEvent buttonEvent, Function1<? super Input, ? extends UiEvent> inputsToEvent) {
        this.tag = tag;
        this.enabled = enabled;
        this.value = value;
        this.inputClass = inputClass;
        // The unchecked cast only retypes the reference, so the item holds the caller's list
        // object, not a copy.
        this.inputFilters = (List<InputFilter>) inputFilters;
        this.imeOptions = imeOptions;
        this.imeButtonClickEvent = imeButtonClickEvent;
        this.key = key;
        this.showEditingAvailability = showEditingAvailability;
        this.hint = hint;
        this.message = message;
        this.editTextEnabled = editTextEnabled;
        this.buttonImg = buttonImg;
        this.buttonEvent = buttonEvent;
        this.inputsToEvent = (Function1<Input, UiEvent>) inputsToEvent;
    }

    // The mask bits follow InputImageButtonsItem: 2 enabled true, 16 no filters, 32 imeOptions 0,
    // 64 no IME event, 128 key "", 256 showEditingAvailability false, 512 hint "", 1024 no message,
    // 2048 editTextEnabled true.
    public InputImageButtonItem(String tag, boolean enabled, Object value, InputKind inputClass, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, int buttonImg, Object buttonEvent, Function1 inputsToEvent, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 4, 8, 4096, 8192 and 16384 are never read, so tag, value, inputClass, buttonImg,
        // buttonEvent and inputsToEvent are always taken as passed. Example: mask 2050 (2 | 2048)
        // makes both enabled flags true whatever was passed, and the rest are used as given.
        this(tag, (mask & 2) != 0 || enabled, (Input) value, inputClass, (mask & 16) != 0 ? CollectionsKt.emptyList() : inputFilters, (mask & 32) != 0 ? 0 : imeOptions, (UiEvent) ((mask & 64) != 0 ? null : imeButtonClickEvent), (mask & 128) != 0 ? "" : key, (mask & 256) == 0 && showEditingAvailability, (mask & 512) != 0 ? "" : hint, (mask & 1024) != 0 ? null : message, (mask & 2048) != 0 || editTextEnabled, buttonImg, (UiEvent) buttonEvent, inputsToEvent);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Builds a fresh item from exactly these arguments; nothing is read from this instance, which
     * is copy$default's job.
     */
    public final InputImageButtonItem<Input, UiEvent> copy(String tag, boolean enabled, Input value, InputKind inputClass, List<? extends InputFilter> inputFilters, int imeOptions, UiEvent imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, int buttonImg, UiEvent buttonEvent, Function1<? super Input, ? extends UiEvent> inputsToEvent) {
        return new InputImageButtonItem<>(tag, enabled, value, inputClass, inputFilters, imeOptions, imeButtonClickEvent, key, showEditingAvailability, hint, message, editTextEnabled, buttonImg, buttonEvent, inputsToEvent);
    }

    // Each set mask bit keeps the item's own value for that argument (bit 1 tag ... bit 0x4000
    // inputsToEvent).
    public static InputImageButtonItem copy$default(InputImageButtonItem item, String tag, boolean enabled, Object value, InputKind inputClass, List inputFilters, int imeOptions, Object imeButtonClickEvent, String key, boolean showEditingAvailability, String hint, HelpMessage message, boolean editTextEnabled, int buttonImg, Object buttonEvent, Function1 inputsToEvent, int mask, Object marker) {
        // Example: mask 0x7FFB has every bit but 4 set, so the result keeps all of item's fields
        // and only value comes from the argument. Unlike the constructor bridge, no literal
        // defaults are used here.
        return item.copy((mask & 1) != 0 ? item.tag : tag, (mask & 2) != 0 ? item.enabled : enabled, (mask & 4) != 0 ? item.value : value, (mask & 8) != 0 ? item.inputClass : inputClass, (mask & 0x10) != 0 ? item.inputFilters : inputFilters, (mask & 0x20) != 0 ? item.imeOptions : imeOptions, (mask & 0x40) != 0 ? item.imeButtonClickEvent : imeButtonClickEvent, (mask & 0x80) != 0 ? item.key : key, (mask & 0x100) != 0 ? item.showEditingAvailability : showEditingAvailability, (mask & 0x200) != 0 ? item.hint : hint, (mask & 0x400) != 0 ? item.message : message, (mask & 0x800) != 0 ? item.editTextEnabled : editTextEnabled, (mask & 0x1000) != 0 ? item.buttonImg : buttonImg, (mask & 0x2000) != 0 ? item.buttonEvent : buttonEvent, (mask & 0x4000) != 0 ? item.inputsToEvent : inputsToEvent);
    }

    @Override
    public String getId() {
        return Identifiable.DefaultImpls.buildTag(this, this, tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputImageButtonItem)) return false;
        InputImageButtonItem o = (InputImageButtonItem) other;
        // The booleans, ints and inputClass are compared with ==, so inputClass must be the very
        // same instance. The other fields go through Objects.equals, which treats two nulls as
        // equal.
        return Objects.equals(tag, o.tag) && enabled == o.enabled && Objects.equals(value, o.value) && inputClass == o.inputClass && Objects.equals(inputFilters, o.inputFilters) && imeOptions == o.imeOptions && Objects.equals(imeButtonClickEvent, o.imeButtonClickEvent) && Objects.equals(key, o.key) && showEditingAvailability == o.showEditingAvailability && Objects.equals(hint, o.hint) && Objects.equals(message, o.message) && editTextEnabled == o.editTextEnabled && buttonImg == o.buttonImg && Objects.equals(buttonEvent, o.buttonEvent) && Objects.equals(inputsToEvent, o.inputsToEvent);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal items always hash alike,
        // as hashed sets and maps require.
        return Objects.hash(tag, enabled, value, inputClass, inputFilters, imeOptions, imeButtonClickEvent, key, showEditingAvailability, hint, message, editTextEnabled, buttonImg, buttonEvent, inputsToEvent);
    }
}
