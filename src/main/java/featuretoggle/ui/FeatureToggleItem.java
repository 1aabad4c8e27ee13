/*
 * Describes one editable feature toggle row, which the edit delegate in FeatureToggleAdapterKt
 * reads on every bind. The input class picks the editor: null gives a boolean switch, otherwise a
 * text field using the filters, input type, hint and help message. inputsToEvent maps what the
 * user enters (a Boolean from the switch, or characters from the field) to a UiEvent, while
 * clickEvent and enableClickEvent are sent as stored. equals and hashCode cover all twelve fields,
 * and only the group config can change after construction.
 */
package featuretoggle.ui;

import android.text.InputFilter;

import androidx.compose.runtime.internal.StabilityInferred;

import app.inputfields.InputKind;
import app.ui.group.GroupPositions;
import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import commas.feature_toggle.api.FeatureToggle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class FeatureToggleItem<UiEvent> extends UiGroupItem {

    public final FeatureToggle toggle;
    /**
     * Sets the on/off switch's checked state and enables the row's editors; when defaulted, it
     * comes from the toggle's isLocalValueEnabled.
     */
    public final boolean enabled;
    public final InputKind inputClass;
    public final List<InputFilter> inputFilters;
    /**
     * Passed with clickEvent to the text field's IME option setup.
     */
    public final int inputType;
    public final UiEvent clickEvent;
    public final String hint;
    public final HelpMessage helpMessage;
    /**
     * Combined with enabled: the text stays editable only when both are true.
     */
    public final boolean clickEnabled;
    public final UiEvent enableClickEvent;
    /**
     * Receives either the Boolean for the requested switch state or the changed characters from
     * the text field.
     */
    public final Function1<Object, UiEvent> inputsToEvent;
    /**
     * getConfig and setConfig use this field rather than whatever the superclass keeps from its
     * constructor argument.
     */
    public UiGroupConfig uiGroupConfig;

    /**
     * Substitutes default values for the arguments flagged in {@code defaultsMask}.
     */
    public FeatureToggleItem(FeatureToggle featureToggle,
                             boolean enabled,
                             InputKind inputClass,
                             List inputFilters,
                             int inputType,
                             Object clickEvent,
                             String hint,
                             HelpMessage helpMessage,
                             boolean clickEnabled,
                             Object enableClickEvent,
                             Function1 inputsToEvent,
                             UiGroupConfig uiGroupConfig,
                             int defaultsMask,
                             DefaultConstructorMarker marker) {
        // Each set bit swaps in a default: 2 enabled from the toggle, 4 no input class, 8 no
        // filters, 0x10 input type 0, 0x20 no click event, 0x40 the hint default, 0x80 no help
        // message, 0x100 clickEnabled true, 0x800 a config from createConfig(0, 0).
        // enableClickEvent and inputsToEvent are always used as passed. For example, 0x106 takes
        // enabled from the toggle, leaves the input class null and sets clickEnabled true, so the
        // row shows the boolean switch.
        this(featureToggle,
                (defaultsMask & 2) != 0 ? featureToggle.isLocalValueEnabled() : enabled,
                (defaultsMask & 4) != 0 ? null : inputClass,
                (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : inputFilters,
                (defaultsMask & 0x10) != 0 ? 0 : inputType,
                (UiEvent) ((defaultsMask & 0x20) != 0 ? null : clickEvent),
                (defaultsMask & 0x40) != 0 ? "" : hint,
                (defaultsMask & 0x80) != 0 ? null : helpMessage,
                (defaultsMask & 0x100) != 0 ? true : clickEnabled,
                (UiEvent) enableClickEvent,
                inputsToEvent,
                (defaultsMask & 0x800) != 0 ? GroupPositions.createConfig(0, 0) : uiGroupConfig);
    }

    public FeatureToggleItem(FeatureToggle featureToggle,
                             boolean enabled,
                             InputKind inputClass,
                             List<? extends InputFilter> inputFilters,
                             int inputType,
                             UiEvent clickEvent,
                             String hint,
                             HelpMessage helpMessage,
                             boolean clickEnabled,
                             UiEvent enableClickEvent,
                             Function1<Object, ? extends UiEvent> inputsToEvent,
                             UiGroupConfig uiGroupConfig) {
        super(uiGroupConfig);
        // Only toggle, filters, hint, inputsToEvent and config are checked; inputClass,
        // clickEvent, helpMessage and enableClickEvent may be null.
        Intrinsics.checkNotNullParameter(featureToggle, "featureToggle");
        Intrinsics.checkNotNullParameter(inputFilters, "inputFilters");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(inputsToEvent, "inputsToEvent");
        Intrinsics.checkNotNullParameter(uiGroupConfig, "uiGroupConfig");
        this.toggle = featureToggle;
        this.enabled = enabled;
        this.inputClass = inputClass;
        this.inputFilters = (List<InputFilter>) inputFilters;
        this.inputType = inputType;
        this.clickEvent = clickEvent;
        this.hint = hint;
        this.helpMessage = helpMessage;
        this.clickEnabled = clickEnabled;
        this.enableClickEvent = enableClickEvent;
        this.inputsToEvent = (Function1<Object, UiEvent>) inputsToEvent;
        this.uiGroupConfig = uiGroupConfig;

    }

    @Override
    public UiGroupConfig getConfig() {
        return uiGroupConfig;
    }

    @Override
    public void setConfig(UiGroupConfig uiGroupConfig) {
        Intrinsics.checkNotNullParameter(uiGroupConfig, "<set-?>");
        this.uiGroupConfig = uiGroupConfig;
    }

    public final boolean isClickEnabled() {
        return clickEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureToggleItem<?>)) {
            return false;
        }
        FeatureToggleItem<?> featureToggleItem = (FeatureToggleItem<?>) other;
        if (!Intrinsics.areEqual(this.toggle, featureToggleItem.toggle)) {
            return false;
        }
        if (this.enabled != featureToggleItem.enabled) {
            return false;
        }
        // The input class is compared by reference, unlike the other object fields.
        if (this.inputClass != featureToggleItem.inputClass) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputFilters, featureToggleItem.inputFilters)) {
            return false;
        }
        if (this.inputType != featureToggleItem.inputType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickEvent, featureToggleItem.clickEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, featureToggleItem.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.helpMessage, featureToggleItem.helpMessage)) {
            return false;
        }
        if (this.clickEnabled != featureToggleItem.clickEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableClickEvent, featureToggleItem.enableClickEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputsToEvent, featureToggleItem.inputsToEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(getConfig(), featureToggleItem.getConfig())) {
            return false;
        }
        return true;
    }

    public final UiEvent getEnableClickEvent() {
        return this.enableClickEvent;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String getId() {
        return describeChange(this, this.toggle.getKey());
    }

    public final FeatureToggle getToggle() {
        return this.toggle;
    }


    @Override
    public int hashCode() {
        int result = this.toggle.hashCode();
        // Uses the usual multiply-by-31 hash over the fields in the order equals checks them, with
        // null fields counting 0 and booleans 1 or 0. For a toggle hash of 5 and enabled true, the
        // running value becomes (5 * 31 + 1) * 31 = 4836.
        int flagsHash = ((result * 31) + (this.enabled ? 1 : 0)) * 31;
        InputKind inputKind = this.inputClass;
        int result2 = (((((flagsHash + (inputKind == null ? 0 : inputKind.hashCode())) * 31) + this.inputFilters.hashCode()) * 31) + this.inputType) * 31;
        UiEvent clickEvent = this.clickEvent;
        int result3 = ((result2 + (clickEvent == null ? 0 : clickEvent.hashCode())) * 31) + this.hint.hashCode();
        HelpMessage helpMessage = this.helpMessage;
        int result5 = ((result3 * 31) + (helpMessage == null ? 0 : helpMessage.hashCode())) * 31;
        int clickHash = (result5 + (this.clickEnabled ? 1 : 0)) * 31;
        UiEvent uievent = this.enableClickEvent;
        return ((((clickHash + (uievent != null ? uievent.hashCode() : 0)) * 31) + this.inputsToEvent.hashCode()) * 31) + getConfig().hashCode();
    }

    public final String getHint() {
        return this.hint;
    }

    public final UiEvent getClickEvent() {
        return this.clickEvent;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final InputKind getInputClass() {
        return this.inputClass;
    }

    public final List<InputFilter> getInputFilters() {
        return this.inputFilters;
    }

    public final Function1<Object, UiEvent> getInputsToEvent() {
        return this.inputsToEvent;
    }

    @Override
    public String toString() {
        // Prints only the key, local value and a few fields, so two unequal items can produce the
        // same text.
        return "key=" + toggle.getKey() + ", value=" + toggle.getLocalValue() + ", enabled=" + enabled + ", inputClass=" + inputClass + ", enableClickEvent=" + enableClickEvent;
    }
}
