/*
 * Immutable value holding one page of list data, the offset that page starts at and whether it is
 * the last page. Equality and hashing cover all three fields, so two pages with equal lists, the
 * same offset and the same end flag compare equal.
 */
package app.recyclerview;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DataPage<T> {
  public final List<T> data;
  public final int offset;
  public final boolean isEnd;

  /**
   * Throws if data is null; the list is stored as given, typed as List<T>.
   */
  public DataPage(@NotNull List<? extends T> data, int offset, boolean isEnd) {
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = (List<T>) data;
    this.offset = offset;
    this.isEnd = isEnd;
  }

  @NotNull
  public final List<T> getData() {
    return this.data;
  }

  public final int getOffset() {
    return this.offset;
  }

  public final boolean isEnd() {
    return this.isEnd;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof DataPage)) {
      return false;
    } else {
      DataPage page = (DataPage) other;
      if (!Intrinsics.areEqual(this.data, page.data)) {
        return false;
      } else if (this.offset != page.offset) {
        return false;
      } else {
        return this.isEnd == page.isEnd;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.data.hashCode();
    // Example: an empty list (hash 1), offset 20 and isEnd true give (1*31+20)*31+1 = 1582.
    result = (result * 31 + this.offset) * 31;
    boolean end = this.isEnd;
    return result + (end ? 1 : 0);
  }

  @NotNull
  @Override
  public String toString() {
    return "DataPage(data=" + this.data + ", offset=" + this.offset + ", isEnd=" + this.isEnd + ")";
  }
}
