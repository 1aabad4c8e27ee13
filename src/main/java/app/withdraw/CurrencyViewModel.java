/*
 * Immutable code-and-name pair for one currency, compared by both strings; the constructor throws
 * if either is null.
 */
package app.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 0
)
public final class CurrencyViewModel {
  @NotNull
  public final String code;
  @NotNull
  public final String name;

  public CurrencyViewModel(@NotNull String code, @NotNull String name) {
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(name, "name");
    this.code = code;
    this.name = name;
  }

  @NotNull
  public final String getCode() {
    return code;
  }

  @NotNull
  public final String getName() {
    return name;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CurrencyViewModel)) {
      return false;
    } else if (!Intrinsics.areEqual(code, ((CurrencyViewModel) other).code)) {
      return false;
    } else {
      return Intrinsics.areEqual(name, ((CurrencyViewModel) other).name);
    }
  }

  @Override
  public int hashCode() {
    int codeHash = code.hashCode();
    // Combines the fields as 31 * code.hashCode() + name.hashCode(), matching the two fields that
    // equals compares.
    return codeHash * 31 + name.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    // Prints both fields in data-class style, for example CurrencyViewModel(code=X, name=Y).
    return "CurrencyViewModel(code=" + code + ", name=" + name + ')';
  }
}
