/*
 * Models the user actions of the swap screen as a closed set of event objects, which
 * SwapEventMapper turns one by one into SwapFeature wishes. Variants that carry data (view
 * creation, account choice, typed amounts) keep it in final fields and compare by value. The rest
 * are stateless singletons reached through INSTANCE. The view layer produces these events:
 * SwapViewStateMapper attaches click events to its blocks, and the two amount change mappers wrap
 * edited amounts into events.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradingAccount;

import commas.api.monolith.presentation.base.nav.NavigationData;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Swap UI events
 */
@StabilityInferred(parameters = 0)
public abstract class SwapEvent {
  public SwapEvent() {
  }

  /**
   * Every nested variant calls super(null), which resolves to this overload; the marker argument
   * is ignored and construction falls through to the no-argument constructor.
   */
  public SwapEvent(DefaultConstructorMarker marker) {
    this();
  }

  @StabilityInferred(parameters = 0)
  public final static class ViewCreated extends SwapEvent {
    /**
     * Either field may be null, and equals and hashCode both handle null explicitly, so two events
     * built with null data compare equal.
     */
    private final NavigationData navigationData;
    private final Bundle savedState;

    public ViewCreated(NavigationData nData, Bundle savedState) {
      super(null);
      this.navigationData = nData;
      this.savedState = savedState;
    }

    public final NavigationData getNavigationData() {
      return navigationData;
    }

    public final Bundle getSavedState() {
      return savedState;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof ViewCreated)) {
        return false;
      } else {
        ViewCreated that = (ViewCreated) other;
        if (!Intrinsics.areEqual(navigationData, that.navigationData)) {
          return false;
        } else if (!Intrinsics.areEqual(savedState, that.savedState)) {
          return false;
        } else {
          return true;
        }
      }
    }

    public int hashCode() {
      NavigationData data = navigationData;
      // The result is navHash * 31 + stateHash, with null counting as 0; for example, both fields
      // null gives 0, and a navigation hash of 2 with a null bundle gives 62.
      int result = (data == null ? 0 : data.hashCode()) * 31;
      Bundle state = savedState;
      return result + (state == null ? 0 : state.hashCode());
    }

    public String toString() {
      return "ViewCreated(nData=" + navigationData + ", savedState=" + savedState + ')';
    }

  }

  @StabilityInferred(parameters = 0)
  public final static class BackClicked extends SwapEvent {
    /**
     * There is no equals override, so equality is by identity and a freshly constructed
     * BackClicked differs from INSTANCE; emit and compare INSTANCE. The mapper matches with
     * instanceof, so either object maps the same there.
     */
    public final static BackClicked INSTANCE = new BackClicked();

    public BackClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class SwapCodesClicked extends SwapEvent {
    public final static SwapCodesClicked INSTANCE = new SwapCodesClicked();

    public SwapCodesClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class AccountClicked extends SwapEvent {
    private final TradingAccount account;

    public AccountClicked(TradingAccount account) {
      super(null);
      this.account = account;
    }

    public final TradingAccount getAccount() {
      return account;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AccountClicked)) {
        return false;
      } else {
        AccountClicked that = (AccountClicked) other;
        if (!Intrinsics.areEqual(account, that.account)) {
          return false;
        } else {
          return true;
        }
      }
    }

    public int hashCode() {
      // This reads account directly, so unlike equals it needs a non-null account.
      return account.hashCode();
    }

    public String toString() {
      return "AccountClicked(account=" + account + ')';
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class FlipClicked extends SwapEvent {
    /**
     * SwapViewStateMapper emits this as the account block's click, and the mapper turns it into an
     * OpenCoinSelection wish that names no side.
     */
    public final static FlipClicked INSTANCE = new FlipClicked();

    public FlipClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class YouGetClicked extends SwapEvent {
    public final static YouGetClicked INSTANCE = new YouGetClicked();

    public YouGetClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class YouPayClicked extends SwapEvent {
    public final static YouPayClicked INSTANCE = new YouPayClicked();

    public YouPayClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class YouGetAmountChanged extends SwapEvent {
    /**
     * Equality goes through BigDecimal.equals, which also compares scale: amounts of 1.0 and 1.00
     * make unequal events even though they hold the same number.
     */
    private final BigDecimal text;

    public YouGetAmountChanged(BigDecimal text) {
      super(null);
      this.text = text;
    }

    public final BigDecimal getText() {
      return text;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof YouGetAmountChanged)) {
        return false;
      } else {
        YouGetAmountChanged that = (YouGetAmountChanged) other;
        if (!Intrinsics.areEqual(text, that.text)) {
          return false;
        } else {
          return true;
        }
      }
    }

    public int hashCode() {
      // The hash is taken from text directly, so a non-null amount is required.
      return text.hashCode();
    }

    public String toString() {
      return "YouGetAmountChanged(text=" + text + ')';
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class YouPayAmountChanged extends SwapEvent {
    /**
     * This mirrors the "you get" amount event for the pay side, with the same scale-sensitive
     * equality and the same need for non-null text in hashCode.
     */
    private final BigDecimal text;

    public YouPayAmountChanged(BigDecimal text) {
      super(null);
      this.text = text;
    }

    public final BigDecimal getText() {
      return text;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof YouPayAmountChanged)) {
        return false;
      } else {
        YouPayAmountChanged that = (YouPayAmountChanged) other;
        if (!Intrinsics.areEqual(text, that.text)) {
          return false;
        } else {
          return true;
        }
      }
    }

    public int hashCode() {
      return text.hashCode();
    }

    public String toString() {
      return "YouPayAmountChanged(text=" + text + ')';
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class RetryClicked extends SwapEvent {
    /**
     * The event carries no data about what failed, so the wish it maps to has to work from feature
     * state alone.
     */
    public final static RetryClicked INSTANCE = new RetryClicked();

    public RetryClicked() {
      super(null);
    }
  }
}
