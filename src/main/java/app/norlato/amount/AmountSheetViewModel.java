/*
 * Immutable state for an amount sheet: a title, a flag for whether saving is allowed, and a list
 * of identifiable items, all three used for equality and hashing.
 */
package app.norlato.amount;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(
  parameters = 0
)
public final class AmountSheetViewModel {
  public final String title;

  public final boolean saveEnabled;

  public final List<Identifiable> items;

  public AmountSheetViewModel(String title, boolean saveEnabled, List<? extends Identifiable> items) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(items, "items");
    this.title = title;
    this.saveEnabled = saveEnabled;
    // The unchecked cast only widens the element type; the list object passed in is stored as is,
    // so later changes to it show through getItems.
    this.items = (List<Identifiable>) items;
  }

  public final List<Identifiable> getItems() {
    return this.items;
  }

  public final boolean getSaveEnabled() {
    return this.saveEnabled;
  }

  public final String getTitle() {
    return this.title;
  }

  @Override
  public boolean equals(Object o) {
    boolean result;
    if(this == o) {
      result = true;
    } else {
      result = false;
      if(o instanceof AmountSheetViewModel) {
        AmountSheetViewModel other = (AmountSheetViewModel)o;
        result = false;
        // Equality needs the same title, the same flag and equal item lists; list equality follows
        // the List contract, so both order and elements matter.
        if(Intrinsics.areEqual(this.title, other.title)) {
          if(this.saveEnabled == other.saveEnabled) {
            result = true;
          } else {
            result = false;
          }

          if(result) {
            result = false;
            if(Intrinsics.areEqual(this.items, other.items)) {
              result = true;
            }
          }
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    int titleHash = this.title.hashCode();
    int saveEnabledFlag = this.saveEnabled ? 1 : 0;
    int saveEnabledHash = saveEnabledFlag;
    if(saveEnabledFlag != 0) {
      saveEnabledHash = 1;
    }

    // The flag counts as 1 or 0; for a title hash of 2, a true flag and an empty list (hash 1),
    // this gives 31*(2*31+1)+1 = 1954.
    return 31 * (titleHash * 31 + saveEnabledHash) + this.items.hashCode();
  }

  @Override
  public String toString() {
    return "ViewModel(title=" + this.title + ", saveEnabled=" + this.saveEnabled + ", items=" + this.items + ")";
  }
}
