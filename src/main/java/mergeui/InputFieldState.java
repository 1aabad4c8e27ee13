package mergeui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One input of the merge-users form as shown: its text, whether it can be edited and seen, and the
 * error under it.
 */
public final class InputFieldState<T> {
  public final T value;
  public final boolean editable;
  public final boolean visible;
  public final String error;

  public InputFieldState(T value, boolean editable, boolean visible, String error) {
    this.value = value;
    this.editable = editable;
    this.visible = visible;
    this.error = error;
  }

  /**
   * Mask bit 2 makes editable true, bit 4 makes visible true, bit 8 makes error null.
   */
  public InputFieldState(T value, boolean editable, boolean visible, String error, int mask, DefaultConstructorMarker marker) {
    this(value, (mask & 2) != 0 || editable, (mask & 4) != 0 || visible, (mask & 8) != 0 ? null : error);
  }

  public final T getValue() {
    return value;
  }

  public final String getError() {
    return error;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof InputFieldState)) {
      return false;
    }
    InputFieldState<?> other = (InputFieldState<?>) obj;
    return java.util.Objects.equals(value, other.value) && editable == other.editable && visible == other.visible && java.util.Objects.equals(error, other.error);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(value, editable, visible, error);
  }
}
