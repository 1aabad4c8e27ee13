/*
 * Holds one form field's value, its editable and visible flags, and an optional error message,
 * with equality over all four parts. The mask constructor lets callers pass only a value and take
 * defaults for the rest.
 */
package auth;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class UiField<Type> {
  public final String error;
  public final boolean editable;
  public final Type value;
  public final boolean visible;

  /**
   * Value and error may be null; nothing is checked here.
   */
  public UiField(Type value, boolean editable, boolean visible, String error) {
    this.value = value;
    this.editable = editable;
    this.visible = visible;
    this.error = error;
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

  public /* synthetic */ UiField(Object value, boolean editable, boolean visible, String error, int mask, DefaultConstructorMarker marker) {
    // Bits 2, 4 and 8 replace editable, visible and error with true, true and null. No bit covers
    // value, which is always used as passed. Mask 14 sets all three bits, so UiField("", false,
    // false, null, 14, null) gives an editable, visible field with no error.
    this((Type) value, (mask & 2) != 0 ? true : editable, (mask & 4) != 0 ? true : visible, (mask & 8) != 0 ? null : error);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof UiField)) {
      return false;
    }
    UiField uiField = (UiField) obj;
    if (!Intrinsics.areEqual(this.value, uiField.value) || this.editable != uiField.editable || this.visible != uiField.visible || !Intrinsics.areEqual(this.error, uiField.error)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Type type = this.value;
    // A null value or a null error counts as 0. Example: a null value that is editable and
    // visible, with no error, gives ((0*31+1)*31+1)*31+0 = 992.
    int hashCode = (((type == null ? 0 : type.hashCode()) * 31) + (this.editable ? 1 : 0)) * 31;
    int visibleHash = this.visible ? 1 : 0;
    int result = (hashCode + visibleHash) * 31;
    String error = this.error;
    return result + (error != null ? error.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "UiField(value=" + this.value + ", editable=" + this.editable + ", visible=" + this.visible + ", error=" + this.error + ")";
  }
}
