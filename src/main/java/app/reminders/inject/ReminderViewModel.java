/*
 * Immutable value holder pairing a required ReminderTopic and UiText with a progress flag. The
 * constructor rejects a null topic or text, so equals and hashCode can dereference both without
 * null checks. Equality and hashing cover all three fields, so two instances with the same topic,
 * equal text and the same flag are equal and hash alike.
 */
package app.reminders.inject;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.UiText;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ReminderViewModel {
    public final boolean progress;
    public final UiText text;
    public final ReminderTopic topic;

    public ReminderViewModel(ReminderTopic reminderTopic, UiText uiText, boolean progress) {
        Intrinsics.checkNotNullParameter(reminderTopic, "topic");
        Intrinsics.checkNotNullParameter(uiText, "text");
        this.topic = reminderTopic;
        this.text = uiText;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderViewModel)) {
            return false;
        }
        ReminderViewModel reminderViewModel = (ReminderViewModel) obj;
        // The topic is an enum, so == suffices; the text goes through null-safe
        // Intrinsics.areEqual, which ends in UiText.equals.
        return this.topic == reminderViewModel.topic && Intrinsics.areEqual(this.text, reminderViewModel.text) && this.progress == reminderViewModel.progress;
    }

    public final UiText getText() {
        return this.text;
    }

    public final ReminderTopic getTopic() {
        return this.topic;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; the flag adds 1 or 0, so the same topic and text
        // give hashes exactly one apart for true and false.
        return ((((this.topic.hashCode() * 31) + this.text.hashCode()) * 31) + (this.progress ? 1 : 0));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReminderViewModel(topic=");
        sb.append(this.topic);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }

    public final boolean isProgress() {
        return this.progress;
    }
}
