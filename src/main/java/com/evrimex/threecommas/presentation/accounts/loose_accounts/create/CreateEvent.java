/*
 * Defines the closed set of user events the portfolio create/edit screen can emit, each one a
 * nested subclass of a single abstract base. Events without data are singletons reached through
 * INSTANCE. Events that carry a coin code, a name or the restore inputs are value classes whose
 * equals, hashCode and toString work on their fields. The screen-state mapper attaches these
 * events to list items, and the event mapper turns each one into a feature wish, so a new subclass
 * needs a matching branch there or mapping throws.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.create;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class CreateEvent {

    @StabilityInferred(parameters = 0)
    public static final class CoinsActionClicked extends CreateEvent {
        /**
         * Has no fields and no equals override, so equality is by identity and two separately
         * built instances differ. Reuse INSTANCE, although the event mapper matches by type and
         * accepts any instance.
         */
        public static final CoinsActionClicked INSTANCE = new CoinsActionClicked();

        public CoinsActionClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CancelClicked extends CreateEvent {
        public static final CancelClicked INSTANCE = new CancelClicked();

        public CancelClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DeleteClicked extends CreateEvent {
        /**
         * Coin code of the row whose delete action was tapped. The constructor rejects null with
         * an exception, so the field is never null and hashCode can call it directly.
         */
        public final String code;

        public DeleteClicked(String code) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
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
            if (!(other instanceof DeleteClicked)) {
                return false;
            }
            DeleteClicked deleteClicked = (DeleteClicked) other;
            // Two delete events are equal exactly when their codes are equal, which matches
            // hashCode using only the code's hash.
            if (!Intrinsics.areEqual(this.code, deleteClicked.code)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteClicked(code=" + this.code + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends CreateEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EditClicked extends CreateEvent {
        /**
         * Coin code of the row being edited, with the same null check and value semantics as
         * DeleteClicked.
         */
        public final String code;

        public EditClicked(String code) {
            super(null);
            Intrinsics.checkNotNullParameter(code, "code");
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
            if (!(other instanceof EditClicked)) {
                return false;
            }
            EditClicked editClicked = (EditClicked) other;
            if (!Intrinsics.areEqual(this.code, editClicked.code)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public String toString() {
            return "EditClicked(code=" + this.code + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class HiddenToggled extends CreateEvent {
        public static final HiddenToggled INSTANCE = new HiddenToggled();

        public HiddenToggled() {
            super(null);
        }
    }

    /**
     * Carries no new value, so the mapped ToggleIncludedInSummary wish only names the switch that
     * changed.
     */
    @StabilityInferred(parameters = 0)
    public static final class ExcludeFromTotalToggled extends CreateEvent {
        public static final ExcludeFromTotalToggled INSTANCE = new ExcludeFromTotalToggled();

        public ExcludeFromTotalToggled() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PortfolioNameChanged extends CreateEvent {
        /**
         * Full text of the name field after an edit, not a delta. It may be empty; only null is
         * rejected.
         */
        public final String name;

        public PortfolioNameChanged(String name) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PortfolioNameChanged)) {
                return false;
            }
            PortfolioNameChanged portfolioNameChanged = (PortfolioNameChanged) other;
            if (!Intrinsics.areEqual(this.name, portfolioNameChanged.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public String toString() {
            return "PortfolioNameChanged(name=" + this.name + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RemoveClicked extends CreateEvent {
        public static final RemoveClicked INSTANCE = new RemoveClicked();

        public RemoveClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubmitClicked extends CreateEvent {
        public static final SubmitClicked INSTANCE = new SubmitClicked();

        public SubmitClicked() {
            super(null);
        }
    }

    /**
     * Emitted by the name input item's own click action. The event mapper turns it into the same
     * Save wish as SubmitClicked.
     */
    @StabilityInferred(parameters = 0)
    public static final class NameInputClicked extends CreateEvent {
        public static final NameInputClicked INSTANCE = new NameInputClicked();

        public NameInputClicked() {
            super(null);
        }
    }

    /**
     * Carries the portfolio to restore plus any saved state, and the event mapper forwards both
     * unchanged into a Restore wish.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends CreateEvent {
        /**
         * Saved state; unlike portfolio it is not null-checked, so it may be null and equals,
         * hashCode and toString all allow for that.
         */
        public final Bundle bundle;
        public final PortfolioDto portfolio;

        public ViewCreated(PortfolioDto portfolio, Bundle state) {
            super(null);
            Intrinsics.checkNotNullParameter(portfolio, "portfolio");
            this.portfolio = portfolio;
            this.bundle = state;
        }

        public final PortfolioDto getPortfolio() {
            return this.portfolio;
        }

        public final Bundle getBundle() {
            return this.bundle;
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
            if (!Intrinsics.areEqual(this.portfolio, viewCreated.portfolio)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bundle, viewCreated.bundle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields as the portfolio hash times 31 plus the bundle hash, using 0 for
            // a null bundle. For example, portfolio hash 5 and no bundle gives 155.
            int iHashCode = this.portfolio.hashCode() * 31;
            Bundle bundle = this.bundle;
            return iHashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            // Prints the bundle under the label state, the constructor parameter's name, rather
            // than the field name.
            return "ViewCreated(portfolio=" + this.portfolio + ", state=" + this.bundle + ")";
        }
    }

    public CreateEvent() {
    }

    /**
     * Only delegates to the no-argument constructor and ignores the marker; every subclass passes
     * null.
     */
    public CreateEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
