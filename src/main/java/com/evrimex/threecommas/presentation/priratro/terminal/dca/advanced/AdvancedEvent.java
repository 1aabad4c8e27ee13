/*
 * Immutable event objects, one subclass per user input, each carrying a single value. The value is
 * a PriceProvider for a link click, a BigDecimal for the prices, volume, deal count and the three
 * durations, a boolean for a toggle, or a TimeUnit for a duration unit. Each subclass keeps its
 * value in a public final field with a matching getter. Each builds equals, hashCode and toString
 * from that one value, so two events with equal payloads compare equal. A duration amount and its
 * unit arrive as separate events, so a consumer has to keep the latest of each to know a full
 * duration.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced;

import androidx.compose.runtime.internal.StabilityInferred;

import app.priratro.dca.PriceProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

/**
 * Abstract root with no fields. The concrete events are final static nested classes, so a handler
 * can branch on the event type with instanceof.
 */
@StabilityInferred(parameters = 0)
public abstract class AdvancedEvent {
  public AdvancedEvent() {
  }

  /**
   * Subclasses call super(null), which selects this overload. The marker argument is ignored and
   * construction goes on to the no-argument constructor.
   */
  public AdvancedEvent(DefaultConstructorMarker marker) {
    this();
  }

  @StabilityInferred(parameters = 0)
  public static final class LinkClicked extends AdvancedEvent {
    /**
     * The selected price provider. The constructor rejects null, so this is never null once an
     * instance exists.
     */
    public final PriceProvider link;

    public LinkClicked(PriceProvider link) {
      super(null);
      // Throws on a null argument before the field is assigned. Every subclass with an object
      // payload does the same check.
      Intrinsics.checkNotNullParameter(link, "link");
      this.link = link;
    }

    public final PriceProvider getLink() {
      return link;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LinkClicked)) {
        return false;
      }
      LinkClicked other = (LinkClicked) o;
      // Compares by reference identity rather than by equals. Two LinkClicked events are equal
      // only when they wrap the very same PriceProvider instance.
      return link == other.link;
    }

    @Override
    public int hashCode() {
      return link.hashCode();
    }

    @Override
    public String toString() {
      return "LinkClicked(link=" + link + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class MaxPriceChanged extends AdvancedEvent {
    public final BigDecimal price;

    public MaxPriceChanged(BigDecimal price) {
      super(null);
      Intrinsics.checkNotNullParameter(price, "price");
      this.price = price;
    }

    public final BigDecimal getPrice() {
      return price;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MaxPriceChanged)) {
        return false;
      }
      MaxPriceChanged other = (MaxPriceChanged) o;
      // Intrinsics.areEqual comes down to BigDecimal.equals, which also compares scale. A price of
      // 1.0 does not equal 1.00 even though compareTo treats them as the same, so these two events
      // are not equal.
      if (!Intrinsics.areEqual(price, other.price)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Stays consistent with equals because BigDecimal.hashCode also depends on scale: 1.0 hashes
      // to 311 and 1.00 to 3102.
      return price.hashCode();
    }

    @Override
    public String toString() {
      return "MaxPriceChanged(price=" + price + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class MinPriceChanged extends AdvancedEvent {
    /**
     * Lower price bound. Nothing here checks it against the value sent in MaxPriceChanged, so a
     * minimum above the maximum passes through unchanged.
     */
    public final BigDecimal price;

    public MinPriceChanged(BigDecimal price) {
      super(null);
      Intrinsics.checkNotNullParameter(price, "price");
      this.price = price;
    }

    public final BigDecimal getPrice() {
      return price;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MinPriceChanged)) {
        return false;
      }
      MinPriceChanged other = (MinPriceChanged) o;
      if (!Intrinsics.areEqual(price, other.price)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return price.hashCode();
    }

    @Override
    public String toString() {
      return "MinPriceChanged(price=" + price + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class MinDailyVolumeChanged extends AdvancedEvent {
    /**
     * Minimum daily volume threshold. No range check is made, so zero or negative amounts are
     * carried as given.
     */
    public final BigDecimal volume;

    public MinDailyVolumeChanged(BigDecimal volume) {
      super(null);
      Intrinsics.checkNotNullParameter(volume, "volume");
      this.volume = volume;
    }

    public final BigDecimal getVolume() {
      return volume;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof MinDailyVolumeChanged)) {
        return false;
      }
      MinDailyVolumeChanged other = (MinDailyVolumeChanged) o;
      if (!Intrinsics.areEqual(volume, other.volume)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return volume.hashCode();
    }

    @Override
    public String toString() {
      return "MinDailyVolumeChanged(volume=" + volume + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class DealsBeforeDisableChanged extends AdvancedEvent {
    /**
     * A count held as a BigDecimal, so a fractional value such as 2.5 is not rejected here.
     */
    public final BigDecimal number;

    public DealsBeforeDisableChanged(BigDecimal number) {
      super(null);
      Intrinsics.checkNotNullParameter(number, "number");
      this.number = number;
    }

    public final BigDecimal getNumber() {
      return number;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof DealsBeforeDisableChanged)) {
        return false;
      }
      DealsBeforeDisableChanged other = (DealsBeforeDisableChanged) o;
      if (!Intrinsics.areEqual(number, other.number)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return number.hashCode();
    }

    @Override
    public String toString() {
      return "DealsBeforeDisableChanged(number=" + number + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class CloseDealsTimeoutEnabled extends AdvancedEvent {
    /**
     * A primitive boolean, so this is the one constructor without a null check.
     */
    public final boolean enabled;

    public CloseDealsTimeoutEnabled(boolean enabled) {
      super(null);
      this.enabled = enabled;
    }

    public final boolean getEnabled() {
      return enabled;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CloseDealsTimeoutEnabled)) {
        return false;
      }
      CloseDealsTimeoutEnabled other = (CloseDealsTimeoutEnabled) o;
      // Primitive comparison: true equals true and false equals false, with no other state
      // involved.
      return enabled == other.enabled;
    }

    @Override
    public int hashCode() {
      // Gives 1 for true and 0 for false. The first step maps the flag to 0 or 1, and the
      // conditional return leaves that value unchanged.
      int result = this.enabled ? 1 : 0;
      return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
      return "CloseDealsTimeoutEnabled(enabled=" + enabled + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class CloseDealsTimeoutChanged extends AdvancedEvent {
    /**
     * Timeout amount without a unit. The unit comes separately in CloseDealsTimeoutUnitSelected,
     * and the two are not linked here.
     */
    public final BigDecimal duration;

    public CloseDealsTimeoutChanged(BigDecimal duration) {
      super(null);
      Intrinsics.checkNotNullParameter(duration, "duration");
      this.duration = duration;
    }

    public final BigDecimal getDuration() {
      return duration;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CloseDealsTimeoutChanged)) {
        return false;
      }
      CloseDealsTimeoutChanged other = (CloseDealsTimeoutChanged) o;
      if (!Intrinsics.areEqual(duration, other.duration)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return duration.hashCode();
    }

    @Override
    public String toString() {
      return "CloseDealsTimeoutChanged(duration=" + duration + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class CloseDealsTimeoutUnitSelected extends AdvancedEvent {
    /**
     * The constructor parameter is named type but is stored as unit. toString prints the value
     * under the label type.
     */
    public final TimeUnit unit;

    public CloseDealsTimeoutUnitSelected(TimeUnit type) {
      super(null);
      Intrinsics.checkNotNullParameter(type, "type");
      this.unit = type;
    }

    public final TimeUnit getUnit() {
      return unit;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof CloseDealsTimeoutUnitSelected)) {
        return false;
      }
      CloseDealsTimeoutUnitSelected other = (CloseDealsTimeoutUnitSelected) o;
      // TimeUnit is an enum, so identity comparison gives the same result as equals. The same
      // holds for the other two unit events.
      return unit == other.unit;
    }

    @Override
    public int hashCode() {
      return unit.hashCode();
    }

    @Override
    public String toString() {
      return "CloseDealsTimeoutUnitTypeSelected(type=" + unit + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class DelayStartChanged extends AdvancedEvent {
    /**
     * Delay before start, also without a unit. DelayStartUnitSelected supplies the unit as its own
     * event.
     */
    public final BigDecimal duration;

    public DelayStartChanged(BigDecimal duration) {
      super(null);
      Intrinsics.checkNotNullParameter(duration, "duration");
      this.duration = duration;
    }

    public final BigDecimal getDuration() {
      return duration;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof DelayStartChanged)) {
        return false;
      }
      DelayStartChanged other = (DelayStartChanged) o;
      if (!Intrinsics.areEqual(duration, other.duration)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return duration.hashCode();
    }

    @Override
    public String toString() {
      return "DelayStartChanged(duration=" + duration + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class DelayStartUnitSelected extends AdvancedEvent {
    public final TimeUnit unit;

    public DelayStartUnitSelected(TimeUnit type) {
      super(null);
      Intrinsics.checkNotNullParameter(type, "type");
      this.unit = type;
    }

    public final TimeUnit getUnit() {
      return unit;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof DelayStartUnitSelected)) {
        return false;
      }
      DelayStartUnitSelected other = (DelayStartUnitSelected) o;
      return unit == other.unit;
    }

    @Override
    public int hashCode() {
      return unit.hashCode();
    }

    @Override
    public String toString() {
      return "DelayStartUnitTypeSelected(type=" + unit + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class DelayBetweenChanged extends AdvancedEvent {
    /**
     * Delay between steps as a bare amount. BigDecimal keeps its exact scale, so 5 and 5.0 give
     * unequal events, as with the price events.
     */
    public final BigDecimal duration;

    public DelayBetweenChanged(BigDecimal duration) {
      super(null);
      Intrinsics.checkNotNullParameter(duration, "duration");
      this.duration = duration;
    }

    public final BigDecimal getDuration() {
      return duration;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof DelayBetweenChanged)) {
        return false;
      }
      DelayBetweenChanged other = (DelayBetweenChanged) o;
      if (!Intrinsics.areEqual(duration, other.duration)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return duration.hashCode();
    }

    @Override
    public String toString() {
      return "DelayBetweenChanged(duration=" + duration + ")";
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class DelayBetweenUnitSelected extends AdvancedEvent {
    /**
     * The last of the three amount and unit pairs. Nothing here ties this unit to any particular
     * DelayBetweenChanged amount.
     */
    public final TimeUnit unit;

    public DelayBetweenUnitSelected(TimeUnit type) {
      super(null);
      Intrinsics.checkNotNullParameter(type, "type");
      this.unit = type;
    }

    public final TimeUnit getUnit() {
      return unit;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof DelayBetweenUnitSelected)) {
        return false;
      }
      DelayBetweenUnitSelected other = (DelayBetweenUnitSelected) o;
      return unit == other.unit;
    }

    @Override
    public int hashCode() {
      return unit.hashCode();
    }

    @Override
    public String toString() {
      return "DelayBetweenUnitTypeSelected(type=" + unit + ")";
    }
  }
}
