/*
 * Holds the data for a row with a key, a description and a switch, placed in a UI group. It
 * records whether the switch is enabled, whether a switch change is in progress, the checked state
 * and the event to send. Every field is fixed at construction except the group config, which
 * setConfig replaces. Equality, hashing and the text form all include the config.
 */
package app.keyitems;

import adapter.Identifiable;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key Switch item
 *
 * @param <UiEvent> ui events to emit
 */
@StabilityInferred(parameters = 0)
public final class KeySwitchItem<UiEvent> extends UiGroupItem {
    private final String key;
    private final String description;
    private final boolean switchEnabled;
    private final boolean switchInProgress;
    private final boolean checked;
    private final UiEvent switchEvent;

    private final String tag;

    /**
     * getConfig and setConfig read and write only this field. It starts as the same config passed
     * to the superclass.
     */
    private UiGroupConfig uiGroupConfig;

    public KeySwitchItem(
        final String key,
        final String description,
        final boolean switchEnabled,
        final boolean switchInProgress,
        final boolean checked,
        final UiEvent switchEvent,
        final String tag,
        final UiGroupConfig uiGroupConfig
    ) {
        // The config reaches the superclass here and is stored again below.
        super(uiGroupConfig);
        this.key = key;
        this.description = description;
        this.switchEnabled = switchEnabled;
        this.switchInProgress = switchInProgress;
        this.checked = checked;
        this.switchEvent = switchEvent;
        this.tag = tag;
        this.uiGroupConfig = uiGroupConfig;
    }

    // Mask bit 2 gives an empty description; bit 4 makes the switch enabled; bit 128 gives a row that is alone in its group.
    public KeySwitchItem(String key, String description, boolean switchEnabled, boolean switchInProgress, boolean checked,
            UiEvent switchEvent, String tag, UiGroupConfig uiGroupConfig, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask bits other than 2, 4 and 128 are ignored. For example, mask 6 gives an empty
        // description and an enabled switch whatever switchEnabled says, while the passed config
        // is kept.
        this(key, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 || switchEnabled, switchInProgress, checked, switchEvent, tag,
                (mask & 128) != 0 ? new UiGroupConfig(true, true) : uiGroupConfig);
    }

    @Override
    public void setConfig(@NotNull UiGroupConfig uiGroupConfig) {
        this.uiGroupConfig = uiGroupConfig;
    }

    @NotNull
    @Override
    public UiGroupConfig getConfig() {
        return uiGroupConfig;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getId() {
        // Builds the id with the Identifiable helper, passing this item twice along with its tag.
        return Identifiable.DefaultImpls.buildTag(this, this, tag);
    }


    public boolean isSwitchEnabled() {
        return switchEnabled;
    }



    public boolean isSwitchInProgress() {
        return switchInProgress;
    }




    public UiEvent getSwitchEvent() {
        return switchEvent;
    }


    /**
     * The config is compared through getConfig. Two rows that match in every other field stop
     * being equal once setConfig gives them different configs.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof KeySwitchItem)) {
            return false;
        }

        KeySwitchItem that = (KeySwitchItem) obj;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.switchEnabled != that.switchEnabled) {
            return false;
        }
        if (this.switchInProgress != that.switchInProgress) {
            return false;
        }
        if (this.checked != that.checked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.switchEvent, that.switchEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
        }
        // This is the last check, so it runs only after every data field has matched.
        return Intrinsics.areEqual(getConfig(), that.getConfig());
    }

    /**
     * Every field feeds the hash in the same order as equals. Key, description and tag are
     * dereferenced here, so null values make this method throw, while a null event adds 0. The
     * config is read through getConfig, so the hash changes after setConfig.
     */
    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + (switchEnabled ? 1 : 0);
        result = result * 31 + (switchInProgress ? 1 : 0);
        result = result * 31 + (checked ? 1 : 0);
        result = result * 31 + (switchEvent == null ? 0 : switchEvent.hashCode());
        result = result * 31 + tag.hashCode();
        result = result * 31 + getConfig().hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "KeySwitchItem(" +
            "key=" + key +
            ", description=" + description +
            ", switchEnabled=" + switchEnabled +
            ", switchInProgress=" + switchInProgress +
            ", checked=" + checked +
            ", switchEvent=" + switchEvent +
            ", tag=" + tag +
            ", uiGroupConfig=" + getConfig() +
            ')';
    }
}
