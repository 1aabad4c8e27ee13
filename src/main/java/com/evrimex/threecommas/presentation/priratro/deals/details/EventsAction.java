/*
 * Defines the closed set of user and lifecycle actions for the deal details screen as subclasses
 * of one abstract base. Actions without data are exposed as INSTANCE singletons and keep Object
 * identity equality. ViewCreated, EditFieldClicked and FieldValueEntered carry data and define
 * value equality, hashing and toString over their fields. Every subclass calls super(null), which
 * reaches the marker constructor and then the no-argument one, so building an action does nothing
 * beyond assigning its fields.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dealdetails.DealDetailsSection;

@StabilityInferred(parameters = 0)
public abstract class EventsAction {
    public EventsAction() {
    }

    /**
     * The marker argument is ignored and may be null; it only gives subclasses a separate overload
     * to reach with super(null).
     */
    public EventsAction(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class Opened extends EventsAction {
        /**
         * Field-less actions do not override equals, so only references to this shared INSTANCE
         * compare equal; a freshly constructed Opened is not equal to it.
         */
        public static final Opened INSTANCE = new Opened();
        public Opened() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends EventsAction {

        /**
         * Required navigation data; the constructor rejects null through checkNotNullParameter
         * before storing it.
         */
        public final DealDetailsNavData nData;
        /**
         * Nullable, unlike nData: it is not checked here, and equals and hashCode both handle a
         * null value.
         */
        public final Bundle savedState;

        public ViewCreated(DealDetailsNavData data, Bundle state) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "nData");
            this.nData = data;
            this.savedState = state;
        }

        public final DealDetailsNavData getNData() {
            return this.nData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ViewCreated)) return false;
            ViewCreated o = (ViewCreated)other;
            // areEqual is null-safe, so two ViewCreated actions with null savedState are equal
            // whenever their nData match.
            if (!Intrinsics.areEqual(this.nData, o.nData)) return false;
            return Intrinsics.areEqual(this.savedState, o.savedState);
        }

        @Override
        public int hashCode() {
            // Combines hashes as nData times 31 plus savedState, with a null state contributing 0;
            // for example, an nData hash of 5 and a null state give 155.
            int hash = this.nData.hashCode() * 31;
            return this.savedState == null ? hash : hash + this.savedState.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EnableFilter extends EventsAction {
        public static final EnableFilter INSTANCE = new EnableFilter();
        public EnableFilter() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends EventsAction {
        public static final BackClicked INSTANCE = new BackClicked();
        public BackClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ApplyClicked extends EventsAction {
        public static final ApplyClicked INSTANCE = new ApplyClicked();
        public ApplyClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetClicked extends EventsAction {
        public static final ResetClicked INSTANCE = new ResetClicked();
        public ResetClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends EventsAction {
        public static final RetryClicked INSTANCE = new RetryClicked();
        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RefreshClicked extends EventsAction {
        public static final RefreshClicked INSTANCE = new RefreshClicked();

        public RefreshClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SearchClicked extends EventsAction {
        public static final SearchClicked INSTANCE = new SearchClicked();
        public SearchClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BotSelected extends EventsAction {
        public static final BotSelected INSTANCE = new BotSelected();
        public BotSelected() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class AccountSelected extends EventsAction {
        public static final AccountSelected INSTANCE = new AccountSelected();
        public AccountSelected() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EditFieldClicked extends EventsAction {

        /**
         * Section the user chose to edit; it is never null after construction.
         */
        public final DealDetailsSection field;

        public EditFieldClicked(DealDetailsSection field) {
            super(null);
            Intrinsics.checkNotNullParameter(field, "field");
            this.field = field;
        }

        public final DealDetailsSection getField() {
            return this.field;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EditFieldClicked)) return false;
            EditFieldClicked o = (EditFieldClicked)other;
            // Sections are compared with ==, meaning by reference and not through equals.
            return this.field == o.field;
        }

        @Override
        public int hashCode() {
            return this.field.hashCode();
        }

        @Override
        public String toString() {
            return "EditFiledClicked(field=" + this.field + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FieldValueEntered extends EventsAction {

        /**
         * Raw text as entered; nothing in this class trims or parses it.
         */
        public final String value;
        public final DealDetailsSection field;

        public FieldValueEntered(String value, DealDetailsSection field) {
            super(null);
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(field, "field");
            this.value = value;
            this.field = field;
        }

        public final DealDetailsSection getField() {
            return this.field;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FieldValueEntered)) return false;
            FieldValueEntered o = (FieldValueEntered)other;
            // Equal only when the text matches by value and the section matches by reference.
            if (!Intrinsics.areEqual(this.value, o.value)) return false;
            return this.field == o.field;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based combination as ViewCreated: the value hash times 31 plus the
            // field hash, so hashes 2 and 7 give 69.
            return this.value.hashCode() * 31 + this.field.hashCode();
        }

        @Override
        public String toString() {
            return "FieldValueEntered(value=" + this.value + ", field=" + this.field + ')';
        }
    }
}
