/*
 * Holds one value together with editable and visible flags and an optional error text in final
 * fields, and compares instances by all four.
 */
package app.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 1
)
public final class UiField<Type> {
   public final Type value;
   public final boolean editable;
   public final boolean visible;
   public final String error;

   public UiField(Type value, boolean editable, boolean visible, String error) {
      this.value = value;
      this.editable = editable;
      this.visible = visible;
      this.error = error;
   }

   // Applies the default values for the parameters whose bits are set in mask.
   public UiField(Object value, boolean editable, boolean visible, String error, int mask, DefaultConstructorMarker marker) {
      // Mask bit 2 sets editable to true, bit 4 sets visible to true, and bit 8 sets error to
      // null; value has no default. Example: mask 12 with editable false gives editable false,
      // visible true, error null.
      this((Type) value, (mask & 2) != 0 ? true : editable, (mask & 4) != 0 ? true : visible, (mask & 8) != 0 ? null : error);
   }

   public final boolean isEditable() {
      return this.editable;
   }

   public final String getError() {
      return this.error;
   }

   public final Type getValue() {
      return this.value;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   /**
    * Instances are equal only when value and error match under Intrinsics.areEqual, where two
    * nulls count as equal, and both flags match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UiField)) {
         return false;
      } else {
         UiField that = (UiField)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else if (this.editable != that.editable) {
            return false;
         } else if (this.visible != that.visible) {
            return false;
         } else {
            return Intrinsics.areEqual(this.error, that.error);
         }
      }
   }

   /**
    * Folds the four fields with multiplier 31, nulls counting 0. Example: null value, both flags
    * true and null error gives ((0*31+1)*31+1)*31 = 992.
    */
   public int hashCode() {
      Object value = this.value;
      int result = value == null ? 0 : value.hashCode();
      result = result * 31 + (this.editable ? 1 : 0);
      result = result * 31 + (this.visible ? 1 : 0);
      String error = this.error;
      return result * 31 + (error == null ? 0 : error.hashCode());
   }

   public String toString() {
      return "UiField(value=" + this.value + ", editable=" + this.editable + ", visible=" + this.visible + ", error=" + this.error + ")";
   }
}
