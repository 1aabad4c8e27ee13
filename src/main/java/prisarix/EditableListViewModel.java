/*
 * Immutable state for an editable list screen: a title and whether it can be edited, the list
 * items, and the visibility and enabled state of a done button. equals compares all five fields in
 * declaration order, stopping at the first difference. hashCode folds them in the same order with
 * a multiplier of 31, so equal instances hash equally.
 */
package prisarix;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(
    parameters = 0
)
public final class EditableListViewModel {
  public final String title;
  public final boolean titleEditable;
  public final List<Identifiable> items;
  public final boolean doneButtonVisible;
  public final boolean doneButtonEnabled;

  public EditableListViewModel(String title, boolean titleEditable, List<? extends Identifiable> items, boolean doneButtonVisible, boolean doneButtonEnabled) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(items, "items");
    this.title = title;
    this.titleEditable = titleEditable;
    // The list is kept without a copy, and the cast only changes its static element type, so later
    // changes to the caller's list show through.
    this.items = (List<Identifiable>) items;
    this.doneButtonVisible = doneButtonVisible;
    this.doneButtonEnabled = doneButtonEnabled;
  }

  public final boolean getDoneButtonEnabled() {
    return this.doneButtonEnabled;
  }

  public final boolean getDoneButtonVisible() {
    return this.doneButtonVisible;
  }

  public final List<Identifiable> getItems() {
    return this.items;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean getTitleEditable() {
    return this.titleEditable;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EditableListViewModel)) {
      return false;
    } else {
      EditableListViewModel that = (EditableListViewModel) other;
      // Title and items use null-aware equality; each item's own equals decides whether two lists
      // match.
      if (!Intrinsics.areEqual(this.title, that.title)) {
        return false;
      } else if (this.titleEditable != that.titleEditable) {
        return false;
      } else if (!Intrinsics.areEqual(this.items, that.items)) {
        return false;
      } else if (this.doneButtonVisible != that.doneButtonVisible) {
        return false;
      } else {
        return this.doneButtonEnabled == that.doneButtonEnabled;
      }
    }
  }

  @Override
  public int hashCode() {
    // Example: a title hashing to 1, titleEditable true, items hashing to 2, doneButtonVisible
    // false, doneButtonEnabled true give 31, then 32 * 31 + 2 = 994, then 994 * 31 * 31 = 955234,
    // and finally 955235; larger values wrap around as int.
    int result = this.title.hashCode() * 31;
    int titleEditable = this.titleEditable ? 1 : 0;
    result = (result + titleEditable) * 31 + this.items.hashCode();
    int doneButtonVisible = this.doneButtonVisible ? 1 : 0;
    result = (result * 31 + doneButtonVisible) * 31;
    int doneButtonEnabled = this.doneButtonEnabled ? 1 : 0;
    return result + doneButtonEnabled;
  }

  @Override
  public String toString() {
    return "ViewModel(title=" + this.title + ", titleEditable=" + this.titleEditable + ", items=" + this.items + ", doneButtonVisible=" + this.doneButtonVisible + ", doneButtonEnabled=" + this.doneButtonEnabled + ')';
  }
}
