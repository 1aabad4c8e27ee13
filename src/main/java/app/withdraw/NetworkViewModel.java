/*
 * Immutable code-and-name pair describing one transfer network. Equality covers both strings, and
 * the constructor rejects null for each.
 */
package app.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 0
)
public final class NetworkViewModel {
  @NotNull
  public final String code;
  @NotNull
  public final String name;

  public NetworkViewModel(@NotNull String code, @NotNull String name) {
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
    } else if (!(other instanceof NetworkViewModel)) {
      return false;
    } else if (!Intrinsics.areEqual(code, ((NetworkViewModel) other).code)) {
      return false;
    } else {
      return Intrinsics.areEqual(name, ((NetworkViewModel) other).name);
    }
  }

  @Override
  public int hashCode() {
    int codeHash = code.hashCode();
    // 31 times the code hash plus the name hash, so objects that are equal under equals hash the
    // same.
    return codeHash * 31 + name.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    // Data-class style text of both fields.
    return "NetworkViewModel(code=" + code + ", name=" + name + ')';
  }
}
