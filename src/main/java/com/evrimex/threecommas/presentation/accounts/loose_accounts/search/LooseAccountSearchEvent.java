/*
 * Defines the closed set of UI events the currency search screen sends, one final subclass per
 * kind under an abstract base. Events that carry data, ViewCreated, CurrencyClicked and
 * SearchInput, compare and hash by their fields, while the field-free ones are reached through a
 * shared INSTANCE. LooseAccountSearchEventMapper turns each event into a feature wish and throws
 * on a type it has no branch for, so adding a subclass here needs a matching branch there.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.search;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.solvizo.LooseAccountCurrency;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class LooseAccountSearchEvent {
  public LooseAccountSearchEvent() {
  }

  /**
   * The marker parameter is never read. It only delegates to the no-arg constructor, which is why
   * subclasses call super(null).
   */
  public LooseAccountSearchEvent(final DefaultConstructorMarker marker) {
    this();
  }

  @StabilityInferred(parameters = 0)
  public static final class ViewCreated extends LooseAccountSearchEvent {
    /**
     * Start data for the screen; checkNotNullParameter below rejects null, so getNData never
     * returns null.
     */
    public final PortfolioDto nData;

    /**
     * Saved instance state, left null on a first start; the mapper forwards it untouched as the
     * InitFeature Bundle.
     */
    public final Bundle state;

    public ViewCreated(final PortfolioDto nData, final Bundle state) {
      super(null);
      Intrinsics.checkNotNullParameter(nData, "nData");
      this.nData = nData;
      this.state = state;
    }

    public final PortfolioDto getNData() {
      return this.nData;
    }

    public final Bundle getState() {
      return this.state;
    }

    @Override
    public boolean equals(final Object other) {
      // Identity first, then each field through areEqual, which treats two nulls as equal, so two
      // events with equal nData and no saved state compare equal.
      if (this == other) {
        return true;
      }
      // The class is final, so only another ViewCreated passes this check.
      if (!(other instanceof ViewCreated)) {
        return false;
      }
      final ViewCreated that = (ViewCreated) other;
      if (!Intrinsics.areEqual(this.nData, that.nData)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.state, that.state)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = this.nData.hashCode();
      // A null Bundle counts as 0. For example, with an nData hash of 2 and no state, the result
      // is 2 * 31 + 0 = 62.
      result = result * 31 + ((this.state == null) ? 0 : this.state.hashCode());
      return result;
    }

    @Override
    public String toString() {
      return "ViewCreated(nData=" + this.nData + ", state=" + this.state + ')';
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class BackClicked extends LooseAccountSearchEvent {
    /**
     * Events without fields are shared singletons. They don't override equals, so two instances
     * compare by identity only.
     */
    public static final BackClicked INSTANCE = new BackClicked();

    public BackClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class CurrencyClicked extends LooseAccountSearchEvent {
    /**
     * Currency the user picked; the mapper passes on only its code, as an OpenEnterAmountDialog
     * wish.
     */
    public final LooseAccountCurrency currency;

    public CurrencyClicked(final LooseAccountCurrency currency) {
      super(null);
      Intrinsics.checkNotNullParameter(currency, "currency");
      this.currency = currency;
    }

    public final LooseAccountCurrency getCurrency() {
      return this.currency;
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CurrencyClicked)) {
        return false;
      }
      final CurrencyClicked that = (CurrencyClicked) other;
      if (!Intrinsics.areEqual(this.currency, that.currency)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes only currency, in step with equals.
      return this.currency.hashCode();
    }

    @Override
    public String toString() {
      return "CurrencyClicked(currency=" + this.currency + ')';
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class RetryClicked extends LooseAccountSearchEvent {
    /**
     * The mapper turns RetryClicked, RefreshRequested and ReloadRequested into the same
     * LoadInitialCurrencies wish, so all three reload the list with an empty query from offset 0.
     */
    public static final RetryClicked INSTANCE = new RetryClicked();

    public RetryClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class SearchInput extends LooseAccountSearchEvent {
    /**
     * Text of the search field, forwarded as a Search wish; the constructor rejects null.
     */
    public final String searchInput;

    public SearchInput(final String searchInput) {
      super(null);
      Intrinsics.checkNotNullParameter(searchInput, "searchInput");
      this.searchInput = searchInput;
    }

    public final String getSearchInput() {
      return this.searchInput;
    }

    @Override
    public boolean equals(final Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SearchInput)) {
        return false;
      }
      final SearchInput that = (SearchInput) other;
      if (!Intrinsics.areEqual(this.searchInput, that.searchInput)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.searchInput.hashCode();
    }

    @Override
    public String toString() {
      return "SearchInput(searchInput=" + this.searchInput + ')';
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class ClearSearchClicked extends LooseAccountSearchEvent {
    /**
     * Like the other field-free events, what this triggers is decided only by the mapper.
     */
    public static final ClearSearchClicked INSTANCE = new ClearSearchClicked();

    public ClearSearchClicked() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class RefreshRequested extends LooseAccountSearchEvent {
    public static final RefreshRequested INSTANCE = new RefreshRequested();

    public RefreshRequested() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class ReloadRequested extends LooseAccountSearchEvent {
    public static final ReloadRequested INSTANCE = new ReloadRequested();

    public ReloadRequested() {
      super(null);
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class DismissRequested extends LooseAccountSearchEvent {
    public static final DismissRequested INSTANCE = new DismissRequested();

    public DismissRequested() {
      super(null);
    }
  }
}
