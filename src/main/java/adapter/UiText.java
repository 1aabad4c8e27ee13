/*
 * A closed set of text sources for the UI: a literal string, a string resource with format
 * arguments, or a plural resource with a quantity and format arguments. Each subclass is an
 * immutable value with equality over all its fields. UiTextKt.resolveText turns each one into a
 * string by checking which of the three classes it is.
 */
package adapter;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public abstract class UiText {
    public UiText() {}

    /**
     * Subclasses call this constructor with null. The marker parameter is never read and only
     * makes the signature distinct.
     */
    public UiText(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class QuantityText extends UiText {
        public final int resId;
        /**
         * The quantity selects the plural form. It appears in the text only if it is also among
         * the format arguments.
         */
        public final int quantity;
        /**
         * Format arguments keep their order and are later spread into the resource lookup, so
         * their count and types must match the resource's placeholders.
         */
        public final List<Object> formatArguments;

public final List<Object> getFormatArguments() {
    return this.formatArguments;
}

public final int getQuantity() {
    return this.quantity;
}

public final int getResId() {
    return this.resId;
}

public QuantityText(@StringRes int resId, int quantity, List<? extends Object> formatArguments) {
    super(null);
    Intrinsics.checkNotNullParameter(formatArguments, "formatArguments");
    this.resId = resId;
    this.quantity = quantity;
    // The list is stored as the same object after the non-null check. The cast only changes its
    // static element type.
    this.formatArguments = (List<Object>) formatArguments;
}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QuantityText)) {
                return false;
            }
            QuantityText other = (QuantityText) o;
            if (resId != other.resId) {
                return false;
            }
            if (quantity != other.quantity) {
                return false;
            }
            if (!Intrinsics.areEqual(formatArguments, other.formatArguments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: resId 5, quantity 2 and an empty list give (5*31+2)*31+1 = 4868, since an
            // empty list hashes to 1 under the List contract.
            return (resId * 31 + quantity) * 31 + formatArguments.hashCode();
        }

        @Override
        public String toString() {
            // Printed as QuantityString, not the class name.
            return "QuantityString(resId=" + resId + ", quantity=" + quantity + ", formatArguments=" + formatArguments + ")";
        }

    }

    @StabilityInferred(parameters = 0)
    public static final class ResourceText extends UiText {
        public final int resId;
        public final List<Object> formatArguments;

public final List<Object> getFormatArguments() {
    return this.formatArguments;
}

public final int getResId() {
    return this.resId;
}

public ResourceText(@StringRes int resId, List<? extends Object> formatArguments) {
    super(null);
    Intrinsics.checkNotNullParameter(formatArguments, "formatArguments");
    this.resId = resId;
    this.formatArguments = (List<Object>) formatArguments;
}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResourceText)) {
                return false;
            }
            ResourceText other = (ResourceText) o;
            if (resId != other.resId) {
                return false;
            }
            if (!Intrinsics.areEqual(formatArguments, other.formatArguments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: resId 5 with an empty list gives 5*31+1 = 156.
            return resId * 31 + formatArguments.hashCode();
        }

        @Override
        public String toString() {
            // Printed as ResId.
            return "ResId(resId=" + resId + ", formatArguments=" + formatArguments + ")";
        }

    }

    @StabilityInferred(parameters = 0)

    public static final class LiteralText extends UiText {
        /**
         * resolveText returns this string as it is, with no Context lookup.
         */
        public final String string;

     public final String getString() {
            return this.string;
        }

        public LiteralText(String string) {
     super(null);
            Intrinsics.checkNotNullParameter(string, "string");
            this.string = string;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LiteralText)) {
                return false;
            }
            LiteralText other = (LiteralText) o;
            if (!Intrinsics.areEqual(string, other.string)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return string.hashCode();
        }

        @Override
        public String toString() {
            // Printed as String.
            return "String(string=" + string + ")";
        }

    }
}
