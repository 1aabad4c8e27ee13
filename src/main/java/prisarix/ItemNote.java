/*
 * Immutable pair of an item of any type and a note string. The item may be null, while the note is
 * rejected if null at construction. Equality compares both with null-aware checks, and the hash
 * treats a null item as 0.
 */
package prisarix;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
    parameters = 1
)
public final class ItemNote<Item> {
  public final Item item;
  public final String note;

  public ItemNote(Item item, String note) {
    Intrinsics.checkNotNullParameter(note, "note");
    this.item = item;
    this.note = note;
  }

  public final Item getItem() {
    return this.item;
  }

  public final String getNote() {
    return this.note;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ItemNote)) {
      return false;
    } else {
      ItemNote that = (ItemNote) other;
      if (!Intrinsics.areEqual(this.item, that.item)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.note, that.note);
      }
    }
  }

  @Override
  public int hashCode() {
    Item item = this.item;
    int itemHash;
    // Example: a null item with a note hashing to 7 gives 0 * 31 + 7 = 7.
    if (item == null) {
      itemHash = 0;
    } else {
      itemHash = item.hashCode();
    }

    return itemHash * 31 + this.note.hashCode();
  }

  @Override
  public String toString() {
    return "ItemNote(item=" + this.item + ", note=" + this.note + ')';
  }
}
