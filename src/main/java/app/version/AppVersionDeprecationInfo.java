/*
 * Immutable value holding two flags about the installed app version, whether it is deprecated and
 * whether an update is forced, with equality, hashing and printing based on both flags.
 */
package app.version;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppVersionDeprecationInfo {
  public final boolean deprecated;
  public final boolean forceUpdate;

  public AppVersionDeprecationInfo(boolean deprecated, boolean forceUpdate) {
    this.deprecated = deprecated;
    this.forceUpdate = forceUpdate;
  }

  public final boolean getDeprecated() {
    return deprecated;
  }

  public final boolean getForceUpdate() {
    return forceUpdate;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof AppVersionDeprecationInfo)) {
      return false;
    }

    AppVersionDeprecationInfo otherDeprecationInfo = (AppVersionDeprecationInfo) other;
    if (deprecated != otherDeprecationInfo.deprecated) {
      return false;
    }

    if (forceUpdate != otherDeprecationInfo.forceUpdate) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each flag counts as 0 or 1, so the four combinations hash to distinct values: false/false 0,
    // false/true 1, true/false 31, true/true 32.
    int result = deprecated ? 1 : 0;
    result *= 31;
    result += forceUpdate ? 1 : 0;
    return result;
  }

  @Override
  public String toString() {
    return "AppVersionDeprecationInfo(deprecated=" + deprecated + ", forceUpdate=" + forceUpdate + ")";
  }
}
