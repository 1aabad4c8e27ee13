/*
 * Immutable value for an action card: a drawable resource id, a title, a description, an action
 * label, a ViewEvent attached to the action, and a visibility flag. The four reference fields are
 * null-checked at construction. equals, hashCode and toString each cover all six fields.
 */
package app.accounts.cards;

import com.evrimex.threecommas.presentation.accounts.viewpager.ViewEvent;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class FirstActionViewModel {
    public final com.evrimex.threecommas.presentation.accounts.viewpager.ViewEvent actionEvent;
    public final String actionText;
    public final String description;

    /**
     * Android drawable resource id, as the constructor annotation marks; it is compared and hashed
     * as a plain int.
     */
    public final int image;
    public final String title;
    public final boolean visible;

    /**
     * A null title, description, actionText or actionEvent throws here, so later code can use them
     * without checks.
     */
    public FirstActionViewModel(@androidx.annotation.DrawableRes int image, String title, String description, String actionText, com.evrimex.threecommas.presentation.accounts.viewpager.ViewEvent actionEvent, boolean visible) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionText, "actionText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionEvent, "actionEvent");
        this.image = image;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
        this.actionEvent = actionEvent;
        this.visible = visible;
    }


    public final ViewEvent getActionEvent() {
        return this.actionEvent;
    }

    public final String getActionText() {
        return this.actionText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstActionViewModel)) {
            return false;
        }
        FirstActionViewModel firstActionViewModel = (FirstActionViewModel) obj;
        // image and visible compare as primitives; the four reference fields use null-safe
        // areEqual.
        return this.image == firstActionViewModel.image && kotlin.jvm.internal.Intrinsics.areEqual(this.title, firstActionViewModel.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, firstActionViewModel.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.actionText, firstActionViewModel.actionText) && kotlin.jvm.internal.Intrinsics.areEqual(this.actionEvent, firstActionViewModel.actionEvent) && this.visible == firstActionViewModel.visible;
    }

    @Override
    public int hashCode() {
        // Folds image, title, description, actionText and actionEvent with multiplier 31. Example:
        // image 2 with the four hashes all 0 gives 2*31^5 = 57258302, and visible true then adds 1
        // for 57258303.
        int result = ((((((((this.image * 31) + this.title.hashCode()) * 31) + this.description.hashCode()) * 31) + this.actionText.hashCode()) * 31) + this.actionEvent.hashCode()) * 31;
        int visibleHash = this.visible ? 1 : 0;
        if (visibleHash != 0) {
            visibleHash = 1;
        }
        return result + visibleHash;
    }

    @Override
    public String toString() {
        // visible prints under the label isVisible.
        return "FirstActionViewModel(image=" + this.image + ", title=" + this.title + ", description=" + this.description + ", actionText=" + this.actionText + ", actionEvent=" + this.actionEvent + ", isVisible=" + this.visible + ')';
    }
}
