/*
 * Models the user inputs of the base-orders part of the DCA bot terminal as immutable event
 * objects, one nested subclass per kind of input. Every subclass except ResetRequested holds a
 * single value (a BigDecimal, a UUID or an enum) and defines equals, hashCode and toString on that
 * value alone, so two events with equal payloads compare equal. BaseOrdersEventMapper turns each
 * event into a BaseOrdersFeature.Wish by testing its runtime type, so each new subclass needs a
 * matching branch there. Subclass constructors reach the base through super(null), which selects
 * the marker overload.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.UUID;

import app.market.net.MarginMode;

import app.bot.net.BotRiskLevel;
import app.bot.net.ValueUnit;

/**
 * Abstract and never built directly; the thirteen nested subclasses are the ones the mapper
 * handles, and any other subclass makes the mapper throw.
 */
@StabilityInferred(parameters = 0)
public abstract class BaseOrdersEvent {

    @StabilityInferred(parameters = 0)
    public static final class ResetRequested extends BaseOrdersEvent {
        /**
         * Shared instance for callers; the class does not override equals, so equality is identity
         * and a separately constructed ResetRequested is not equal to INSTANCE, though the
         * mapper's instanceof test accepts both.
         */
        public static final ResetRequested INSTANCE = new ResetRequested();

        public ResetRequested() {
            // Passing null selects the DefaultConstructorMarker overload of the base constructor;
            // the same holds for every super(null) below.
            super(null);
        }
    }

    public BaseOrdersEvent() {
    }

    /**
     * The marker is ignored and construction delegates to the no-argument constructor; this
     * overload gives subclasses a target for super(null).
     */
    public BaseOrdersEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class VolumeChanged extends BaseOrdersEvent {
        /**
         * Expected non-null: hashCode calls volume.hashCode() directly, while equals goes through
         * Intrinsics.areEqual, which accepts null.
         */
        public final BigDecimal volume;

        public VolumeChanged(BigDecimal volume) {
            super(null);
            this.volume = volume;
        }

        public final BigDecimal getVolume() {
            return this.volume;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // After the identity shortcut, the instanceof test rejects null and every other event
            // type, so a MaxActiveDealsChanged is never equal to a VolumeChanged holding the same
            // number.
            if (!(obj instanceof VolumeChanged)) {
                return false;
            }
            VolumeChanged volumeChanged = (VolumeChanged) obj;
            // BigDecimal.equals also compares scale, so VolumeChanged(1.0) and VolumeChanged(1.00)
            // are not equal although the numbers match; hashCode agrees, since BigDecimal.hashCode
            // depends on scale too.
            return Intrinsics.areEqual(this.volume, volumeChanged.volume);
        }

        @Override
        public int hashCode() {
            return this.volume.hashCode();
        }

        @Override
        public String toString() {
            // Gives text such as VolumeChanged(volume=12.5); BigDecimal.toString can switch to
            // exponent notation for some scales, for example 1E+3.
            return "VolumeChanged(volume=" + this.volume + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MaxActiveDealsChanged extends BaseOrdersEvent {
        /**
         * A count held as a BigDecimal; the mapper narrows it with intValue(), dropping any
         * fraction, so 3.7 becomes 3 active deals.
         */
        public final BigDecimal number;

        public MaxActiveDealsChanged(BigDecimal number) {
            super(null);
            this.number = number;
        }

        public final BigDecimal getNumber() {
            return this.number;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MaxActiveDealsChanged)) {
                return false;
            }
            MaxActiveDealsChanged maxActiveDealsChanged = (MaxActiveDealsChanged) obj;
            // Scale-sensitive as well, so numbers 2 and 2.0 make unequal events even though the
            // mapper turns both into the same int.
            return Intrinsics.areEqual(this.number, maxActiveDealsChanged.number);
        }

        @Override
        public int hashCode() {
            return this.number.hashCode();
        }

        @Override
        public String toString() {
            return "MaxActiveDealsChanged(number=" + this.number + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MaxDealsOnSamePairChanged extends BaseOrdersEvent {
        /**
         * Narrowed like MaxActiveDealsChanged, except that the mapper first replaces a value equal
         * to DecimalConstants.zero() with null and sends 0 for it.
         */
        public final BigDecimal number;

        public MaxDealsOnSamePairChanged(BigDecimal number) {
            super(null);
            this.number = number;
        }

        public final BigDecimal getNumber() {
            return this.number;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MaxDealsOnSamePairChanged)) {
                return false;
            }
            MaxDealsOnSamePairChanged maxDealsOnSamePairChanged = (MaxDealsOnSamePairChanged) obj;
            return Intrinsics.areEqual(this.number, maxDealsOnSamePairChanged.number);
        }

        @Override
        public int hashCode() {
            // Must be non-null, as number is dereferenced here.
            return this.number.hashCode();
        }

        @Override
        public String toString() {
            return "MaxDealsOnSamePairChanged(number=" + this.number + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PresetStrategySelected extends BaseOrdersEvent {
        /**
         * An enum value, so equals can compare with ==; it must be non-null for hashCode.
         */
        public final BotRiskLevel strategy;

        public PresetStrategySelected(BotRiskLevel strategy) {
            super(null);
            this.strategy = strategy;
        }

        public final BotRiskLevel getStrategy() {
            return this.strategy;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PresetStrategySelected)) {
                return false;
            }
            PresetStrategySelected presetStrategySelected = (PresetStrategySelected) obj;
            return this.strategy == presetStrategySelected.strategy;
        }

        @Override
        public int hashCode() {
            return this.strategy.hashCode();
        }

        @Override
        public String toString() {
            return "PresetStrategySelected(strategy=" + this.strategy + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DeleteDealStartCondClicked extends BaseOrdersEvent {
        /**
         * Identifies the deal start condition the click refers to; the mapper forwards it
         * unchanged in a Wish.ConditionEditRequested.
         */
        public final UUID id;

        public DeleteDealStartCondClicked(UUID id) {
            super(null);
            this.id = id;
        }

        public final UUID getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteDealStartCondClicked)) {
                return false;
            }
            DeleteDealStartCondClicked deleteDealStartCondClicked = (DeleteDealStartCondClicked) obj;
            return Intrinsics.areEqual(this.id, deleteDealStartCondClicked.id);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "DeleteDealStartCondClicked(id=" + this.id + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class EditDealStartCondClicked extends BaseOrdersEvent {
        /**
         * Forwarded unchanged in a Wish.ConditionOpenRequested; two clicks on the same condition
         * give equal events, because UUID equality compares value.
         */
        public final UUID id;

        public EditDealStartCondClicked(UUID id) {
            super(null);
            this.id = id;
        }

        public final UUID getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditDealStartCondClicked)) {
                return false;
            }
            EditDealStartCondClicked editDealStartCondClicked = (EditDealStartCondClicked) obj;
            return Intrinsics.areEqual(this.id, editDealStartCondClicked.id);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            return "EditDealStartCondClicked(id=" + this.id + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CurrencyTypeSelected extends BaseOrdersEvent {
        /**
         * The unit the volume is entered in; compared by identity like the other enum payloads.
         */
        public final ValueUnit currencyType;

        public CurrencyTypeSelected(ValueUnit currencyType) {
            super(null);
            this.currencyType = currencyType;
        }

        public final ValueUnit getCurrencyType() {
            return this.currencyType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrencyTypeSelected)) {
                return false;
            }
            CurrencyTypeSelected currencyTypeSelected = (CurrencyTypeSelected) obj;
            return this.currencyType == currencyTypeSelected.currencyType;
        }

        @Override
        public int hashCode() {
            return this.currencyType.hashCode();
        }

        @Override
        public String toString() {
            return "CurrencyTypeSelected(currencyType=" + this.currencyType + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TotalChanged extends BaseOrdersEvent {
        /**
         * Forwarded unchanged as Wish.TotalInput, with no rounding or range check here; equality
         * is scale-sensitive as with volume.
         */
        public final BigDecimal value;

        public TotalChanged(BigDecimal value) {
            super(null);
            this.value = value;
        }

        public final BigDecimal getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TotalChanged)) {
                return false;
            }
            TotalChanged totalChanged = (TotalChanged) obj;
            return Intrinsics.areEqual(this.value, totalChanged.value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "TotalChanged(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TotalPercentSelected extends BaseOrdersEvent {
        /**
         * Forwarded unchanged as Wish.PercentInput; nothing here limits it to a percentage range,
         * so 150 or a negative value passes through.
         */
        public final BigDecimal percent;

        public TotalPercentSelected(BigDecimal percent) {
            super(null);
            this.percent = percent;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TotalPercentSelected)) {
                return false;
            }
            TotalPercentSelected totalPercentSelected = (TotalPercentSelected) obj;
            return Intrinsics.areEqual(this.percent, totalPercentSelected.percent);
        }

        @Override
        public int hashCode() {
            return this.percent.hashCode();
        }

        @Override
        public String toString() {
            return "TotalPercentSelected(percent=" + this.percent + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LeverageTypeSelected extends BaseOrdersEvent {
        /**
         * Margin mode chosen by the user; forwarded as Wish.LeverageTypeChosen.
         */
        public final MarginMode leverageType;

        public LeverageTypeSelected(MarginMode leverageType) {
            super(null);
            this.leverageType = leverageType;
        }

        public final MarginMode getLeverageType() {
            return this.leverageType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeverageTypeSelected)) {
                return false;
            }
            LeverageTypeSelected leverageTypeSelected = (LeverageTypeSelected) obj;
            return this.leverageType == leverageTypeSelected.leverageType;
        }

        @Override
        public int hashCode() {
            return this.leverageType.hashCode();
        }

        @Override
        public String toString() {
            return "LeverageTypeSelected(leverageType=" + this.leverageType + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LeverageValueChanged extends BaseOrdersEvent {
        /**
         * Leverage amount as entered; forwarded unchanged as Wish.LeverageValueInput without any
         * range check in this class.
         */
        public final BigDecimal value;

        public LeverageValueChanged(BigDecimal value) {
            super(null);
            this.value = value;
        }

        public final BigDecimal getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeverageValueChanged)) {
                return false;
            }
            LeverageValueChanged leverageValueChanged = (LeverageValueChanged) obj;
            return Intrinsics.areEqual(this.value, leverageValueChanged.value);
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "LeverageValueChanged(value=" + this.value + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OrderTypeSelected extends BaseOrdersEvent {
        /**
         * Forwarded unchanged as Wish.OrderTypeChosen; equality is identity of the enum constant.
         */
        public final OrderType orderType;

        public OrderTypeSelected(OrderType orderType) {
            super(null);
            this.orderType = orderType;
        }

        public final OrderType getOrderType() {
            return this.orderType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OrderTypeSelected)) {
                return false;
            }
            OrderTypeSelected orderTypeSelected = (OrderTypeSelected) obj;
            return this.orderType == orderTypeSelected.orderType;
        }

        @Override
        public int hashCode() {
            return this.orderType.hashCode();
        }

        @Override
        public String toString() {
            return "OrderTypeSelected(orderType=" + this.orderType + ')';
        }
    }
}
