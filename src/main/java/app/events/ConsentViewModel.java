/*
 * Carries a consent message as a string-resource id together with a consented flag. Equality and
 * hashing cover both values.
 */
package app.events;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ConsentViewModel {
  public final boolean consented;

  public final int message;

  /**
   * Parameters run message first and consented second, the reverse of the field declaration order.
   * equals, hashCode and toString all follow the parameter order.
   */
  public ConsentViewModel(@StringRes final int message, final boolean consented) {
    super();
    this.consented = consented;
    this.message = message;
  }

  public final boolean isConsented() {
    return this.consented;
  }

  public final int getMessage() {
    return this.message;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ConsentViewModel)) return false;
    ConsentViewModel other = (ConsentViewModel)obj;
    if (this.message != other.message) return false;
    if (this.consented != other.consented) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is message*31 plus 1 or 0 for the flag; message 10 with consented true gives 311.
    int hash1 = this.message;
    int hash0 = hash1;
    hash0 *= 31;
    hash1 = this.consented ? 1 : 0;
    hash0 += hash1;
    return hash0;
  }

  @Override
  public String toString() {
    return "ConsentViewModel(message=" + this.message + ", consented=" + this.consented + ")";
  }
}
