/*
 * Immutable value holding the four non-null strings of the forced-update screen: title,
 * description, descriptionHighlight and action. The masked constructor replaces any selected
 * argument with an empty string before the null-checking constructor runs, and the no-argument
 * constructor uses it to build an all-empty instance. equals and hashCode compare all four fields
 * by value.
 */
package app.forceupdate;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ForceUpdateViewModel {

    public final String title;
    public final String description;
    public final String descriptionHighlight;
    public final String action;

    /**
     * Each argument passes Intrinsics.checkNotNullParameter, which throws on null, so every field
     * of a built instance is non-null.
     */
    public ForceUpdateViewModel(String title, String description, String descriptionHighlight, String action) {

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(descriptionHighlight, "descriptionHighlight");
        Intrinsics.checkNotNullParameter(action, "action");

        this.title = title;
        this.description = description;
        this.descriptionHighlight = descriptionHighlight;
        this.action = action;
    }

    // Each set bit of mask replaces the matching argument with an empty string.
    public ForceUpdateViewModel(String title, String description, String descriptionHighlight, String action, int mask, DefaultConstructorMarker marker){
        // For example, mask 5 (bits 1 and 4) empties title and descriptionHighlight but keeps
        // description and action. The marker argument is never read.
        this((mask & 1) != 0 ? "" : title,
            (mask & 2) != 0 ? "" : description,
            (mask & 4) != 0 ? "" : descriptionHighlight,
            (mask & 8) != 0 ? "" : action
            );
    }

    public ForceUpdateViewModel() {
        // Mask 15 sets all four low bits, so each null argument becomes an empty string before the
        // null checks. A null that is not covered by its bit would fail those checks.
        this(null, null, null, null, 15, null);
    }


    public final String getAction() {
        return this.action;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionHighlight() {
        return this.descriptionHighlight;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForceUpdateViewModel)){
            return false;
        }
        ForceUpdateViewModel androidForceUpdateViewModel = (ForceUpdateViewModel) other;
        // Intrinsics.areEqual is null-tolerant equality. Fields are compared in declaration order,
        // and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.title, androidForceUpdateViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, androidForceUpdateViewModel.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionHighlight, androidForceUpdateViewModel.descriptionHighlight)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, androidForceUpdateViewModel.action);
    }

    public int hashCode() {
        // Folds the four field hashes with multiplier 31 in the same order that equals checks
        // them. No null guard is needed, because the constructor forbids null fields.
        return ((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.descriptionHighlight.hashCode()) * 31 + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "ViewModel(title=" + this.title + ", description=" + this.description + ", descriptionHighlight=" + this.descriptionHighlight + ", action=" + this.action + ")";
    }
}
