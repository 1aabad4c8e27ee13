package app.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import com.github.terrakok.cicerone.Command;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DocumentProviderCommand implements Command {
    public final String mimeType;
    public final int requestCode;
    public final boolean multipleSelectionAllowed;

    public DocumentProviderCommand(String mimeType, int requestCode, boolean multipleSelectionAllowed) {
        this.mimeType = mimeType;
        this.requestCode = requestCode;
        this.multipleSelectionAllowed = multipleSelectionAllowed;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final boolean getMultipleSelectionAllowed() {
        return multipleSelectionAllowed;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentProviderCommand)) {
            return false;
        }
        DocumentProviderCommand other = (DocumentProviderCommand) o;
        if (!Intrinsics.areEqual(mimeType, other.mimeType)) {
            return false;
        }
        if (requestCode != other.requestCode) {
            return false;
        }
        return multipleSelectionAllowed == other.multipleSelectionAllowed;
    }

    @Override
    public int hashCode() {
        // mimeType must be non-null. Example: requestCode 5 with multiple selection allowed gives
        // (h*31+5)*31+1, where h is the MIME type's hash.
        int result = (mimeType.hashCode() * 31 + requestCode) * 31;
        return result + (multipleSelectionAllowed ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DocumentProviderCommand(mimeType=" + mimeType + ", requestCode=" + requestCode
                + ", multipleSelectionAllowed=" + multipleSelectionAllowed + ")";
    }
}
