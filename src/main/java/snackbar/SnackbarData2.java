/*
 * Immutable value holding a snackbar's message text and action label, both required to be non-null
 * at construction; equality, hashing and the text form all come from those two fields.
 */
package snackbar;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SnackbarData2 {
    public final String actionLabel;
    public final String message;

    public SnackbarData2(String message, String actionLabel) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
        this.message = message;
        this.actionLabel = actionLabel;
    }

    public final String getActionLabel() {
        return this.actionLabel;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SnackbarData2)) {
            return false;
        }
        SnackbarData2 snackbarData = (SnackbarData2) object;
        return Intrinsics.areEqual(this.message, snackbarData.message) && Intrinsics.areEqual(this.actionLabel, snackbarData.actionLabel);
    }

    @Override
    public int hashCode() {
        // Folds the two hashes as message*31 + label, so order matters: hashes 1 and 2 give 33,
        // while 2 and 1 give 64.
        return (this.message.hashCode() * 31) + this.actionLabel.hashCode();
    }

    @Override
    public String toString() {
        return "SnackbarData(message=" + this.message + ", actionLabel=" + this.actionLabel + ")";
    }
}
