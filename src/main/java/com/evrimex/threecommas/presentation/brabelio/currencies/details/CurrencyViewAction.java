/*
 * Models every event the currency details screen can raise as a subclass of one abstract base, so
 * a handler can branch on the concrete type. Events with a payload are immutable holders whose
 * equals, hashCode and toString are built from their fields, so two events with equal payloads are
 * interchangeable. Events without a payload each expose one shared instance and keep identity
 * equality. The mapper in this document attaches TickerClicked and CurrencyClicked to list rows as
 * their click actions, so a tap hands back the exact ticker or currency info that built that row.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import ui.chart.ChartType;

import com.evrimex.threecommas.models.market_data.Ticker;

import calrorel.CurrencyInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Common supertype of the screen's events; it holds no state, and each nested final class below is
 * one kind of event.
 */
@StabilityInferred(parameters = 0)
public abstract class CurrencyViewAction {
 /**
  * Sent when the view is created, with its navigation arguments and saved Bundle; savedState may
  * be null and then hashes as 0, but navData must be non-null because hashCode dereferences it
  * directly.
  */
 @StabilityInferred(parameters = 0)
 public static final class ViewCreated extends CurrencyViewAction {
  public final CurrencyViewNavData navData;
  public final Bundle savedState;

  public ViewCreated(CurrencyViewNavData navData, Bundle savedState) {
   this.navData = navData;
   this.savedState = savedState;
  }

  public final CurrencyViewNavData getNavData() {
   return this.navData;
  }

  public final Bundle getSavedState() {
   return this.savedState;
  }

  @Override
  public boolean equals(Object other) {
   if (this == other) {
    return true;
   }
   if (!(other instanceof ViewCreated)) {
    return false;
   }
   ViewCreated viewCreated = (ViewCreated) other;
   if (!Intrinsics.areEqual(this.navData, viewCreated.navData)) {
    return false;
   }
   // Intrinsics.areEqual is a null-tolerant equals, so a null savedState matches only another null
   // savedState.
   return Intrinsics.areEqual(this.savedState, viewCreated.savedState);
  }

  @Override
  public int hashCode() {
   int result = this.navData.hashCode();
   return (result * 31) + (this.savedState == null ? 0 : this.savedState.hashCode());
  }

  @Override
  public String toString() {
   return "ViewCreated(navData=" + this.navData + ", savedState=" + this.savedState + ")";
  }
 }

 /**
  * Sent when a ticker row is tapped; equality follows Ticker.equals, and hashCode needs a non-null
  * ticker.
  */
 @StabilityInferred(parameters = 0)
 public static final class TickerClicked extends CurrencyViewAction {
  public final Ticker ticker;

  public TickerClicked(Ticker ticker) {
   this.ticker = ticker;
  }

  public final Ticker getTicker() {
   return this.ticker;
  }

  @Override
  public boolean equals(Object other) {
   if (this == other) {
    return true;
   }
   if (!(other instanceof TickerClicked)) {
    return false;
   }
   TickerClicked tickerClicked = (TickerClicked) other;
   return Intrinsics.areEqual(this.ticker, tickerClicked.ticker);
  }

  @Override
  public int hashCode() {
   return this.ticker.hashCode();
  }

  @Override
  public String toString() {
   return "TickerClicked(ticker=" + this.ticker + ")";
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class ChartTypeSelected extends CurrencyViewAction {
  public final ChartType type;

  public ChartTypeSelected(ChartType type) {
   this.type = type;
  }

  public final ChartType getType() {
   return this.type;
  }

  @Override
  public boolean equals(Object other) {
   if (this == other) {
    return true;
   }
   if (!(other instanceof ChartTypeSelected)) {
    return false;
   }
   ChartTypeSelected chartTypeSelected = (ChartTypeSelected) other;
   // ChartType is switched over as an enum by the mapper, so comparing by identity gives the same
   // result as equals.
   return this.type == chartTypeSelected.type;
  }

  @Override
  public int hashCode() {
   return this.type.hashCode();
  }

  @Override
  public String toString() {
   return "ChartTypeSelected(type=" + this.type + ")";
  }
 }

 /**
  * Sent when one of the other-coin rows is tapped; the mapper builds it from that coin's code,
  * name and logo, using an empty string when the logo is absent.
  */
 @StabilityInferred(parameters = 0)
 public static final class CurrencyClicked extends CurrencyViewAction {
  public final CurrencyInfo currency;

  public CurrencyClicked(CurrencyInfo currency) {
   this.currency = currency;
  }

  public final CurrencyInfo getCurrency() {
   return this.currency;
  }

  @Override
  public boolean equals(Object other) {
   if (this == other) {
    return true;
   }
   if (!(other instanceof CurrencyClicked)) {
    return false;
   }
   CurrencyClicked currencyClicked = (CurrencyClicked) other;
   return Intrinsics.areEqual(this.currency, currencyClicked.currency);
  }

  @Override
  public int hashCode() {
   return this.currency.hashCode();
  }

  @Override
  public String toString() {
   return "CurrencyClicked(currency=" + this.currency + ")";
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class IntervalChanged extends CurrencyViewAction {
  /**
   * Held as a raw string and compared case-sensitively; the mapper's interval selector lists its
   * options from ChartInterval.getCode.
   */
  public final String interval;

  public IntervalChanged(String interval) {
   this.interval = interval;
  }

  public final String getInterval() {
   return this.interval;
  }

  @Override
  public boolean equals(Object other) {
   if (this == other) {
    return true;
   }
   if (!(other instanceof IntervalChanged)) {
    return false;
   }
   IntervalChanged intervalChanged = (IntervalChanged) other;
   return Intrinsics.areEqual(this.interval, intervalChanged.interval);
  }

  @Override
  public int hashCode() {
   return this.interval.hashCode();
  }

  @Override
  public String toString() {
   return "IntervalChanged(interval=" + this.interval + ")";
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class QuoteCurrencyChanged extends CurrencyViewAction {
  /**
   * Held as a raw string and compared case-sensitively; the mapper builds that selector's options
   * as uppercase codes.
   */
  public final String quote;

  public QuoteCurrencyChanged(String quote) {
   this.quote = quote;
  }

  public final String getQuote() {
   return this.quote;
  }

  @Override
  public boolean equals(Object other) {
   if (this == other) {
    return true;
   }
   if (!(other instanceof QuoteCurrencyChanged)) {
    return false;
   }
   QuoteCurrencyChanged quoteCurrencyChanged = (QuoteCurrencyChanged) other;
   return Intrinsics.areEqual(this.quote, quoteCurrencyChanged.quote);
  }

  @Override
  public int hashCode() {
   return this.quote.hashCode();
  }

  @Override
  public String toString() {
   return "QuoteCurrencyChanged(quote=" + this.quote + ")";
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class ShareClicked extends CurrencyViewAction {

  /**
   * Payloadless events keep Object's identity equality, so only this shared instance equals itself
   * and a fresh new ShareClicked() never equals it; send the instance so handlers that compare
   * with equals match.
   */
  public static final CurrencyViewAction.ShareClicked instance = new ShareClicked();

  public ShareClicked() {
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class FavoriteClicked extends CurrencyViewAction {

  /**
   * Shared instance; equality is by identity, as with ShareClicked.
   */
  public static final CurrencyViewAction.FavoriteClicked instance = new FavoriteClicked();

  public FavoriteClicked() {
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class SearchCleared extends CurrencyViewAction {

  /**
   * Shared instance; equality is by identity, as with ShareClicked.
   */
  public static final CurrencyViewAction.SearchCleared instance = new SearchCleared();

  public SearchCleared() {
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class ChartTapped extends CurrencyViewAction {

  /**
   * Shared instance; equality is by identity, as with ShareClicked.
   */
  public static final CurrencyViewAction.ChartTapped instance = new ChartTapped();

  public ChartTapped() {
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class ListScrolled extends CurrencyViewAction {

  /**
   * Shared instance; equality is by identity, as with ShareClicked.
   */
  public static final CurrencyViewAction.ListScrolled instance = new ListScrolled();

  public ListScrolled() {
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class Refresh extends CurrencyViewAction {

  /**
   * Shared instance; equality is by identity, as with ShareClicked.
   */
  public static final CurrencyViewAction.Refresh instance = new Refresh();

  public Refresh() {
  }
 }

 @StabilityInferred(parameters = 0)
 public static final class BackClicked extends CurrencyViewAction {

  /**
   * Shared instance; equality is by identity, as with ShareClicked.
   */
  public static final CurrencyViewAction.BackClicked instance = new BackClicked();

  public BackClicked() {
  }
 }

 public CurrencyViewAction() {
 }
}
