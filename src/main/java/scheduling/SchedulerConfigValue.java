/*
 * Value object pairing a Clock with a map of ConfigValue per Priority. The constructor rejects a
 * null for either field. Equality, hashing and toString depend only on those two fields.
 */
package scheduling;

import java.util.Map;

import time.Clock;
import transport.Priority;

public final class SchedulerConfigValue extends SchedulerConfig {

  public final Clock clock;
  public final Map<Priority, ConfigValue> values;

  public SchedulerConfigValue(Clock clock, Map<Priority, ConfigValue> values) {
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    this.clock = clock;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public Clock getClock() {
    return clock;
  }

  @Override
  public Map<Priority, ConfigValue> getValues() {
    return values;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SchedulerConfig with an equal clock and equal values matches, even another subclass,
    // because the other side is read through its getters.
    if (o instanceof SchedulerConfig) {
      SchedulerConfig that = (SchedulerConfig) o;
      return this.clock.equals(that.getClock())
          && this.values.equals(that.getValues());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in a field hash, so swapping clock and values
    // gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= clock.hashCode();
    h$ *= 1000003;
    h$ ^= values.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SchedulerConfig{"
        + "clock=" + clock + ", "
        + "values=" + values
        + "}";
  }

}
