/*
 * Defines the closed set of user actions on the currencies list screen as subclasses of one
 * abstract type. CurrenciesStateMapper puts instances into the rows it builds, and
 * CurrencyEventMapper turns each one back into a CurrenciesFeature.Wish by checking its runtime
 * type. Events with no data are shared through a static INSTANCE. Events that carry data compare
 * by their fields in equals and hashCode, so equal payloads give equal events.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.list;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.candles.ChartRange;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.buttons.params.portfolio.PortfolioItemData;

import brabelio.currencies.SortParameter;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class CurrenciesEvent {
    public CurrenciesEvent() {
    }

    /**
     * Every subclass constructor calls super(null), which picks this overload. The marker argument
     * is ignored, and the call just runs the no-argument constructor.
     */
    public CurrenciesEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class AddToPortfolioClicked extends CurrenciesEvent {
        /**
         * Declares no fields and does not override equals, so two separately built objects are
         * unequal. Share INSTANCE when an event is compared by equality. CurrencyEventMapper
         * matches by type, so either kind of object works there.
         */
        public static final AddToPortfolioClicked INSTANCE = new AddToPortfolioClicked();

        public AddToPortfolioClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencyClicked extends CurrenciesEvent {

        public final String code;

        public final String name;

        public final String logoUrl;

        /**
         * CurrenciesStateMapper.currencyItem passes the raw logo URL here, which may be null. The
         * row itself gets an empty string in that case.
         */
        public CurrencyClicked(String code, String name, String logoUrl) {
            super(null);
            this.code = code;
            this.name = name;
            this.logoUrl = logoUrl;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getLogoUrl() {
            return this.logoUrl;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencyClicked)) {
                return false;
            }
            CurrencyClicked it = (CurrencyClicked) other;
            return Objects.equals(this.code, it.code) && Objects.equals(this.name, it.name) && Objects.equals(this.logoUrl, it.logoUrl);
        }

        @Override
        public int hashCode() {
            // code and name are dereferenced directly, so both must be non-null before hashing,
            // while a null logoUrl adds 0. For example, code "A" (hash 65), name "B" (66) and a
            // null logo give (65*31 + 66)*31 + 0 = 64511.
            int result = this.code.hashCode();
            int result2 = result * 31;
            int result3 = this.name.hashCode();
            int result4 = (result2 + result3) * 31;
            String str = this.logoUrl;
            int result5 = str == null ? 0 : str.hashCode();
            return result4 + result5;
        }

        @Override
        public String toString() {
            return "CurrencyClicked(code=" + this.code + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencySwiped extends CurrenciesEvent {
        public final String code;

        public CurrencySwiped(String code) {
            super(null);
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencySwiped)) {
                return false;
            }
            CurrencySwiped it = (CurrencySwiped) other;
            return Objects.equals(this.code, it.code);
        }

        @Override
        public int hashCode() {
            // code must be non-null here, although equals accepts null through Objects.equals.
            return this.code.hashCode();
        }

        @Override
        public String toString() {
            return "CurrencySwiped(code=" + this.code + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class IntervalChanged extends CurrenciesEvent {
        /**
         * Public and non-final, unlike most payload fields. equals and hashCode read whatever
         * value it holds at the time of the call.
         */
        public ChartRange interval;

        public IntervalChanged(ChartRange interval) {
            super(null);
            this.interval = interval;
        }

        public final ChartRange getInterval() {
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
            IntervalChanged it = (IntervalChanged) other;
            // Compares with ==, so two events are equal only when they hold the very same
            // ChartRange object.
            return this.interval == it.interval;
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
    public static final class RefreshRequested extends CurrenciesEvent {
        public static final RefreshRequested INSTANCE = new RefreshRequested();

        public RefreshRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OpenPortfolioClicked extends CurrenciesEvent {
        public final PortfolioItemData item;

        public OpenPortfolioClicked(PortfolioItemData item) {
            super(null);
            this.item = item;
        }

        public final PortfolioItemData getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenPortfolioClicked)) {
                return false;
            }
            OpenPortfolioClicked it = (OpenPortfolioClicked) other;
            return Objects.equals(this.item, it.item);
        }

        @Override
        public int hashCode() {
            // item must be non-null for hashing.
            return this.item.hashCode();
        }

        @Override
        public String toString() {
            return "OpenPortfolioClicked(item=" + this.item + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends CurrenciesEvent {
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SearchInput extends CurrenciesEvent {
        public final String searchInput;

        public SearchInput(String searchInput) {
            super(null);
            this.searchInput = searchInput;
        }

        public final String getSearchInput() {
            return this.searchInput;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchInput)) {
                return false;
            }
            SearchInput it = (SearchInput) other;
            return Objects.equals(this.searchInput, it.searchInput);
        }

        @Override
        public int hashCode() {
            // searchInput must be non-null for hashing, although equals tolerates null.
            return this.searchInput.hashCode();
        }

        @Override
        public String toString() {
            return "SearchInput(searchInput=" + this.searchInput + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SortParameterChanged extends CurrenciesEvent {
        public SortParameter parameter;

        public SortParameterChanged(SortParameter parameter) {
            super(null);
            this.parameter = parameter;
        }

        public final SortParameter getParameter() {
            return this.parameter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SortParameterChanged)) {
                return false;
            }
            SortParameterChanged it = (SortParameterChanged) other;
            // Reference comparison, as in IntervalChanged, so equality needs the identical
            // SortParameter object.
            return this.parameter == it.parameter;
        }

        @Override
        public int hashCode() {
            return this.parameter.hashCode();
        }

        @Override
        public String toString() {
            return "SortParameterChanged(parameter=" + this.parameter + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RealAccountClicked extends CurrenciesEvent {
        public static final RealAccountClicked INSTANCE = new RealAccountClicked();

        public RealAccountClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends CurrenciesEvent {
        /**
         * May be null when there is no saved state. hashCode maps null to 0.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle savedState) {
            super(null);
            this.savedState = savedState;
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
            ViewCreated it = (ViewCreated) other;
            return Objects.equals(this.savedState, it.savedState);
        }

        @Override
        public int hashCode() {
            Bundle bundle = this.savedState;
            // A ViewCreated without saved state always hashes to 0.
            return bundle == null ? 0 : bundle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }
}
