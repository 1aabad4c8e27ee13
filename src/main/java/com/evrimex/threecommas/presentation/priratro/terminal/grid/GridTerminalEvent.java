/*
 * Defines the event objects of the grid terminal as an abstract base with nested final subclasses,
 * each carrying zero, one or two values. Every subclass with a reference field except ViewCreated
 * checks that argument for null in its constructor, so a null fails at creation rather than later
 * in equals, hashCode or toString. Payload events compare and hash by their fields: BigDecimal,
 * String and several model fields go through Intrinsics.areEqual (equals), while MarginMode,
 * OrdersTab, StopBotAction, AssetRole and SettingCategory fields are compared with ==. Dismissed,
 * Submitted, Reset and Closed hold no data, keep identity equality and expose a shared INSTANCE.
 * ViewCreated accepts nulls in both fields, and its equals and hashCode allow for them.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.base.Market;

import app.enums.AssetRole;
import app.market.net.MarginMode;
import app.peldetia.OrdersTab;
import bot.model.StopBotAction;
import prisarix.SettingCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * Base of every grid terminal event; it holds no state, so each subclass defines its own equality,
 * and because the class is public with a public constructor, nothing here limits which classes may
 * extend it.
 */
@StabilityInferred(parameters = 0)
public abstract class GridTerminalEvent {

    /**
     * Does nothing; the one-argument overload below delegates here.
     */
    public GridTerminalEvent(){

    }

    /**
     * Ignores its argument and delegates to the no-argument constructor; because this is the only
     * one-argument constructor, a bare super(null) in a subclass resolves here with or without a
     * cast.
     */
    public GridTerminalEvent(DefaultConstructorMarker marker) {
        this();
    }


    /**
     * Event carrying the chosen TradingAccount; equality and hash follow the account's own equals
     * and hashCode.
     */
    @StabilityInferred(parameters = 0)
    public static final class AccountSelected extends GridTerminalEvent{
        /**
         * Never null after construction, because the constructor checks it before assigning.
         */
        public final TradingAccount account;

        public AccountSelected(TradingAccount account){
            // The marker value passed up is never read, so null is the expected argument.
            super(null);
            // Throws at construction when account is null, naming the parameter, which keeps
            // hashCode and toString from failing on a null later.
            Intrinsics.checkNotNullParameter(account, "account");
            this.account = account;
        }

        public final TradingAccount getAccount() {
            return this.account;
        }

        /**
         * Equal only to another AccountSelected whose account is equal by equals(); the instanceof
         * test is enough because the class is final.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AccountSelected)) {
                return false;
            } else {
                AccountSelected otherEvent = (AccountSelected)other;
                if (!Intrinsics.areEqual(this.account, otherEvent.account)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Cannot meet a null, since the constructor rejected one; it matches equals by hashing the
         * same field that equals compares.
         */
        public int hashCode() {
            return this.account.hashCode();
        }

        public String toString() {
            return "AccountSelected(account=" + this.account + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal quantity, compared with BigDecimal.equals.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActiveOrdersChanged extends GridTerminalEvent {

        public final BigDecimal quantity;

        public ActiveOrdersChanged(BigDecimal quantity) {
            super((DefaultConstructorMarker)null);
            // Only null is rejected; zero or negative quantities pass and are left to whoever
            // handles the event.
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            this.quantity = quantity;
        }

        public final BigDecimal getQuantity() {
            return this.quantity;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActiveOrdersChanged)) {
                return false;
            } else {
                ActiveOrdersChanged otherEvent = (ActiveOrdersChanged)other;
                // BigDecimal.equals counts scale, so events built from 5 and 5.0 are not equal and
                // usually hash differently, which keeps equals and hashCode consistent with each
                // other.
                if (!Intrinsics.areEqual(this.quantity, otherEvent.quantity)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.quantity.hashCode();
        }

        public String toString() {
            return "ActiveOrdersChanged(quantity=" + this.quantity + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal amount; like the other BigDecimal events, 1.0 and 1.00
     * give unequal events.
     */
    @StabilityInferred(parameters = 0)
    public static final class AmountChanged extends GridTerminalEvent {

        public final BigDecimal amount;

        public AmountChanged(BigDecimal amount) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(amount, "amount");
            // Rejects only null; the sign and scale of the amount are not checked here.
            this.amount = amount;
        }

        public final BigDecimal getAmount() {
            return this.amount;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AmountChanged)) {
                return false;
            } else {
                AmountChanged otherEvent = (AmountChanged)other;
                if (!Intrinsics.areEqual(this.amount, otherEvent.amount)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.amount.hashCode();
        }

        public String toString() {
            return "AmountChanged(amount=" + this.amount + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal percent, stored exactly as given, with no range check
     * and no rounding.
     */
    @StabilityInferred(parameters = 0)
    public static final class AmountPercentSelected extends GridTerminalEvent {

        public final BigDecimal percent;

        public AmountPercentSelected(BigDecimal percent) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(percent, "percent");
            this.percent = percent;
        }

        public final BigDecimal getPercent() {
            return this.percent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AmountPercentSelected)) {
                return false;
            } else {
                AmountPercentSelected otherEvent = (AmountPercentSelected)other;
                // Compares by BigDecimal.equals, so a percent of 25 and one of 25.00 produce
                // events that are not equal.
                if (!Intrinsics.areEqual(this.percent, otherEvent.percent)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.percent.hashCode();
        }

        public String toString() {
            return "AmountPercentSelected(percent=" + this.percent + ')';
        }
    }

    /**
     * Data-less event; equals and hashCode are not overridden, so two Dismissed objects are equal
     * only when they are the same object.
     */
    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends GridTerminalEvent{
        /**
         * Shared instance to send and to match against; a new Dismissed() built elsewhere would
         * not equal it, because the public constructor creates a distinct object.
         */
        public static final GridTerminalEvent.Dismissed INSTANCE = new GridTerminalEvent.Dismissed();
        public Dismissed(){
            super(null);
        }
    }

    /**
     * Event carrying a single boolean flag, so at most two distinct values of it exist.
     */
    @StabilityInferred(parameters = 0)
    public static final class CreationModeSelected extends GridTerminalEvent {

        /**
         * A primitive, so it needs no null check and defaults to nothing; the caller must pass it.
         */
        public final boolean isAISettings;

        public CreationModeSelected(boolean isAISettings) {
            super((DefaultConstructorMarker)null);
            this.isAISettings = isAISettings;
        }

        public final boolean isAISettings() {
            return this.isAISettings;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CreationModeSelected)) {
                return false;
            } else {
                CreationModeSelected otherEvent = (CreationModeSelected)other;
                // Plain boolean comparison; two events with the same flag are equal even when they
                // are different objects.
                return this.isAISettings == otherEvent.isAISettings;
            }
        }

        public int hashCode() {
            // Maps true to 1 and false to 0, so the two possible events hash differently while
            // equal events hash alike.
            int result = this.isAISettings ? 1 : 0;
            return result;
        }

        public String toString() {
            return "CreationModeSelected(isAISettings=" + this.isAISettings + ')';
        }
    }

    /**
     * Data-less event with identity equality, like Dismissed; match it against INSTANCE rather
     * than by class name alone if equality is used.
     */
    @StabilityInferred(parameters = 0)
    public static final class Submitted extends GridTerminalEvent{
        /**
         * Shared instance; the constructor stays public, so other Submitted objects can exist and
         * none of them equal this one.
         */
        public static final GridTerminalEvent.Submitted INSTANCE = new GridTerminalEvent.Submitted();
        public Submitted(){
            super(null);
        }
    }

    /**
     * Data-less event with identity equality and no payload to check.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reset extends GridTerminalEvent{
        /**
         * Shared instance; identity equality means only this exact object equals it.
         */
        public static final GridTerminalEvent.Reset INSTANCE = new GridTerminalEvent.Reset();
        public Reset(){
            super(null);
        }
    }

    /**
     * Event carrying a non-null BigDecimal count of grids; a non-integer value such as 2.5 is not
     * rejected here.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridsQuantityChanged extends GridTerminalEvent{

        public final BigDecimal quantity;

        public GridsQuantityChanged(BigDecimal quantity) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(quantity, "quantity");
            this.quantity = quantity;
        }

        public final BigDecimal getQuantity() {
            return this.quantity;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GridsQuantityChanged)) {
                return false;
            } else {
                GridsQuantityChanged otherEvent = (GridsQuantityChanged)other;
                // Scale-sensitive comparison: quantities 10 and 10.0 make events that are not
                // equal.
                if (!Intrinsics.areEqual(this.quantity, otherEvent.quantity)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.quantity.hashCode();
        }

        public String toString() {
            return "GridsQuantityChanged(quantity=" + this.quantity + ')';
        }
    }

    /**
     * Event carrying a non-null MarginMode, compared by identity rather than equals().
     */
    @StabilityInferred(parameters = 0)
    public static final class LeverageTypeSelected extends GridTerminalEvent{

        public final MarginMode leverageType;

        public LeverageTypeSelected(MarginMode leverageType) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(leverageType, "leverageType");
            this.leverageType = leverageType;
        }

        public final MarginMode getLeverageType() {
            return this.leverageType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LeverageTypeSelected)) {
                return false;
            } else {
                LeverageTypeSelected otherEvent = (LeverageTypeSelected)other;
                // With ==, equality holds only for the very same MarginMode object; hashCode stays
                // consistent because one object always gives one hash.
                return this.leverageType == otherEvent.leverageType;
            }
        }

        public int hashCode() {
            return this.leverageType.hashCode();
        }

        public String toString() {
            return "LeverageTypeSelected(leverageType=" + this.leverageType + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal leverage value, with no lower or upper bound checked
     * here.
     */
    @StabilityInferred(parameters = 0)
    public static final class LeverageValueChanged extends GridTerminalEvent {


        public final BigDecimal leverageValue;

        public LeverageValueChanged(BigDecimal leverageValue) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(leverageValue, "leverageValue");
            this.leverageValue = leverageValue;
        }

        public final BigDecimal getLeverageValue() {
            return this.leverageValue;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LeverageValueChanged)) {
                return false;
            } else {
                LeverageValueChanged otherEvent = (LeverageValueChanged)other;
                // Goes through BigDecimal.equals, so leverage 3 and 3.0 give unequal events.
                if (!Intrinsics.areEqual(this.leverageValue, otherEvent.leverageValue)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.leverageValue.hashCode();
        }

        public String toString() {
            return "LeverageValueChanged(leverageValue=" + this.leverageValue + ')';
        }
    }

    /**
     * Event carrying a non-null OrdersTab, compared with == like the other identity-compared
     * fields.
     */
    @StabilityInferred(parameters = 0)
    public static final class LinkClicked extends GridTerminalEvent {


        public final OrdersTab link;

        public LinkClicked(OrdersTab link) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final OrdersTab getLink() {
            return this.link;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LinkClicked)) {
                return false;
            } else {
                LinkClicked otherEvent = (LinkClicked)other;
                // Equal only when both events hold the same OrdersTab object.
                return this.link == otherEvent.link;
            }
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            return "LinkClicked(link=" + this.link + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal price for the lower limit; it has no link to
     * UpperLimitPriceChanged, so nothing here checks that lower stays below upper.
     */
    @StabilityInferred(parameters = 0)
    public static final class LowerLimitPriceChanged extends GridTerminalEvent {


        /**
         * Non-null after construction; the value is kept as given, including its scale.
         */
        public final BigDecimal price;

        public LowerLimitPriceChanged(BigDecimal price) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LowerLimitPriceChanged)) {
                return false;
            } else {
                LowerLimitPriceChanged otherEvent = (LowerLimitPriceChanged)other;
                if (!Intrinsics.areEqual(this.price, otherEvent.price)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.price.hashCode();
        }

        public String toString() {
            return "LowerLimitPriceChanged(price=" + this.price + ')';
        }
    }

    /**
     * Event carrying a non-null StopBotAction for the lower stop loss, compared with ==.
     */
    @StabilityInferred(parameters = 0)
    public static final class LowerStopLossActionSelected extends GridTerminalEvent {

        public final StopBotAction action;

        public LowerStopLossActionSelected(StopBotAction action) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        public final StopBotAction getAction() {
            return this.action;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LowerStopLossActionSelected)) {
                return false;
            } else {
                LowerStopLossActionSelected otherEvent = (LowerStopLossActionSelected)other;
                // Equal only when both events hold the same StopBotAction object; an
                // UpperStopLossActionSelected with the same action is never equal, since the class
                // test fails first.
                return this.action == otherEvent.action;
            }
        }

        public int hashCode() {
            return this.action.hashCode();
        }

        public String toString() {
            return "LowerStopLossActionSelected(action=" + this.action + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal price for the lower stop loss, compared by
     * BigDecimal.equals.
     */
    @StabilityInferred(parameters = 0)
    public static final class LowerStopLossChanged extends GridTerminalEvent {


        /**
         * No range or ordering check against other prices is made here; only null is refused by
         * the constructor.
         */
        public final BigDecimal price;

        public LowerStopLossChanged(BigDecimal price) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LowerStopLossChanged)) {
                return false;
            } else {
                LowerStopLossChanged otherEvent = (LowerStopLossChanged)other;
                if (!Intrinsics.areEqual(this.price, otherEvent.price)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.price.hashCode();
        }

        public String toString() {
            return "LowerStopLossChanged(price=" + this.price + ')';
        }
    }

    /**
     * Event carrying the on or off state of the lower stop loss as a primitive boolean.
     */
    @StabilityInferred(parameters = 0)
    public static final class LowerStopLossEnabled extends GridTerminalEvent {


        public final boolean enabled;

        public LowerStopLossEnabled(boolean enabled) {
            super((DefaultConstructorMarker)null);
            this.enabled = enabled;
        }

        /**
         * Boolean getter named with the is prefix, while the field itself is named enabled.
         */
        public final boolean isEnabled() {
            return this.enabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LowerStopLossEnabled)) {
                return false;
            } else {
                LowerStopLossEnabled otherEvent = (LowerStopLossEnabled)other;
                return this.enabled == otherEvent.enabled;
            }
        }

        public int hashCode() {
            // Hashes true to 1 and false to 0, matching the boolean comparison in equals.
            int result = this.enabled ? 1 : 0;
            return result;
        }

        public String toString() {
            return "LowerStopLossEnabled(enabled=" + this.enabled + ')';
        }
    }

    /**
     * Event carrying a non-null Market, compared by the Market's own equals.
     */
    @StabilityInferred(parameters = 0)
    public static final class MarketSelected extends GridTerminalEvent {

        public final Market market;

        public MarketSelected(Market market) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(market, "market");
            this.market = market;
        }

        public final Market getMarket() {
            return this.market;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MarketSelected)) {
                return false;
            } else {
                MarketSelected otherEvent = (MarketSelected)other;
                // Delegates to Market.equals, so equality is only as strict as that method is.
                if (!Intrinsics.areEqual(this.market, otherEvent.market)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.market.hashCode();
        }

        public String toString() {
            return "MarketSelected(market=" + this.market + ')';
        }
    }

    /**
     * Event carrying a non-null String name; an empty or blank string passes, since only null is
     * checked.
     */
    @StabilityInferred(parameters = 0)
    public static final class NameChanged extends GridTerminalEvent {

        public final String name;

        public NameChanged(String name) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NameChanged)) {
                return false;
            } else {
                NameChanged otherEvent = (NameChanged)other;
                // String equality is exact and case-sensitive, so names differing only in case or
                // in trailing spaces give unequal events.
                if (!Intrinsics.areEqual(this.name, otherEvent.name)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Uses String.hashCode, consistent with the exact comparison above.
            return this.name.hashCode();
        }

        public String toString() {
            return "NameChanged(name=" + this.name + ')';
        }
    }

    /**
     * Data-less event with identity equality; a separately constructed Closed does not equal
     * INSTANCE.
     */
    @StabilityInferred(parameters = 0)
    public static final class Closed extends GridTerminalEvent{
        /**
         * Shared instance for sending and matching this event.
         */
        public static final GridTerminalEvent.Closed INSTANCE = new GridTerminalEvent.Closed();
        public Closed(){
            super(null);
        }
    }

    /**
     * Event carrying a non-null AssetRole, compared with ==.
     */
    @StabilityInferred(parameters = 0)
    public static final class OrderTypeSelected extends GridTerminalEvent{

        public final AssetRole type;

        public OrderTypeSelected(AssetRole type) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final AssetRole getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OrderTypeSelected)) {
                return false;
            } else {
                OrderTypeSelected otherEvent = (OrderTypeSelected)other;
                // Equal only when both hold the same AssetRole object.
                return this.type == otherEvent.type;
            }
        }

        public int hashCode() {
            return this.type.hashCode();
        }

        public String toString() {
            return "OrderTypeSelected(type=" + this.type + ')';
        }
    }

    /**
     * Event carrying a non-null TradingPair, compared by the pair's own equals.
     */
    @StabilityInferred(parameters = 0)
    public static final class PairSelected extends GridTerminalEvent{

        public final TradingPair pair;

        public PairSelected(TradingPair pair) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(pair, "pair");
            this.pair = pair;
        }

        public final TradingPair getPair() {
            return this.pair;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PairSelected)) {
                return false;
            } else {
                PairSelected otherEvent = (PairSelected)other;
                // Delegates to TradingPair.equals, so this equality is as strict as that method.
                if (!Intrinsics.areEqual(this.pair, otherEvent.pair)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.pair.hashCode();
        }

        public String toString() {
            return "PairSelected(pair=" + this.pair + ')';
        }
    }

    /**
     * Holds the same AssetRole type as OrderTypeSelected, yet an OrderTypeSelected and a
     * ProfitTypeSelected with the same role are never equal, because each equals checks its own
     * class first.
     */
    @StabilityInferred(parameters = 0)
    public static final class ProfitTypeSelected extends GridTerminalEvent {


        public final AssetRole type;

        public ProfitTypeSelected(AssetRole type) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final AssetRole getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProfitTypeSelected)) {
                return false;
            } else {
                ProfitTypeSelected otherEvent = (ProfitTypeSelected)other;
                // Identity comparison of the AssetRole, as in OrderTypeSelected.
                return this.type == otherEvent.type;
            }
        }

        public int hashCode() {
            return this.type.hashCode();
        }

        public String toString() {
            return "ProfitTypeSelected(type=" + this.type + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal per-grid quantity, not checked against the grid count
     * or the amount here.
     */
    @StabilityInferred(parameters = 0)
    public static final class QuantityPerGridChanged extends GridTerminalEvent {


        public final BigDecimal quantityPerGrid;

        public QuantityPerGridChanged(BigDecimal quantityPerGrid) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(quantityPerGrid, "quantityPerGrid");
            this.quantityPerGrid = quantityPerGrid;
        }

        public final BigDecimal getQuantityPerGrid() {
            return this.quantityPerGrid;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QuantityPerGridChanged)) {
                return false;
            } else {
                QuantityPerGridChanged otherEvent = (QuantityPerGridChanged)other;
                // Scale-sensitive comparison through BigDecimal.equals, so 0.1 and 0.10 give
                // unequal events.
                if (!Intrinsics.areEqual(this.quantityPerGrid, otherEvent.quantityPerGrid)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.quantityPerGrid.hashCode();
        }

        public String toString() {
            return "QuantityPerGridChanged(quantityPerGrid=" + this.quantityPerGrid + ')';
        }
    }

    /**
     * Event carrying a non-null SettingCategory, compared with ==.
     */
    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends GridTerminalEvent {

        public final SettingCategory retry;

        public RetryClicked(SettingCategory retry) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(retry, "retry");
            this.retry = retry;
        }

        public final SettingCategory getRetry() {
            return this.retry;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RetryClicked)) {
                return false;
            } else {
                RetryClicked otherEvent = (RetryClicked)other;
                // Equal only when both events hold the same SettingCategory object.
                return this.retry == otherEvent.retry;
            }
        }

        public int hashCode() {
            return this.retry.hashCode();
        }

        public String toString() {
            return "RetryClicked(retry=" + this.retry + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal price for the upper limit; no check against the lower
     * limit is made here.
     */
    @StabilityInferred(parameters = 0)
    public static final class UpperLimitPriceChanged extends GridTerminalEvent {


        public final BigDecimal price;

        public UpperLimitPriceChanged(BigDecimal price) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        /**
         * Returns the stored price unchanged, with the scale it was created with.
         */
        public final BigDecimal getPrice() {

            return this.price;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpperLimitPriceChanged)) {
                return false;
            } else {
                UpperLimitPriceChanged otherEvent = (UpperLimitPriceChanged)other;
                if (!Intrinsics.areEqual(this.price, otherEvent.price)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.price.hashCode();
        }

        public String toString() {
            return "UpperLimitPriceChanged(price=" + this.price + ')';
        }
    }

    /**
     * Event carrying a non-null StopBotAction for the upper stop loss; never equal to the lower
     * variant even with the same action.
     */
    @StabilityInferred(parameters = 0)
    public static final class UpperStopLossActionSelected extends GridTerminalEvent {


        public final StopBotAction action;

        public UpperStopLossActionSelected(StopBotAction action) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        public final StopBotAction getAction() {
            return this.action;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpperStopLossActionSelected)) {
                return false;
            } else {
                UpperStopLossActionSelected otherEvent = (UpperStopLossActionSelected)other;
                // Identity comparison of the StopBotAction, matching hashCode on the same object.
                return this.action == otherEvent.action;
            }
        }

        public int hashCode() {
            return this.action.hashCode();
        }

        public String toString() {
            return "UpperStopLossActionSelected(action=" + this.action + ')';
        }
    }

    /**
     * Event carrying a non-null BigDecimal price for the upper stop loss, compared by
     * BigDecimal.equals, so scale counts.
     */
    @StabilityInferred(parameters = 0)
    public static final class UpperStopLossChanged extends GridTerminalEvent {

        /**
         * Non-null after construction; held exactly as passed in.
         */
        public final BigDecimal price;

        public UpperStopLossChanged(BigDecimal price) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(price, "price");
            this.price = price;
        }

        public final BigDecimal getPrice() {
            return this.price;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpperStopLossChanged)) {
                return false;
            } else {
                UpperStopLossChanged otherEvent = (UpperStopLossChanged)other;
                if (!Intrinsics.areEqual(this.price, otherEvent.price)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.price.hashCode();
        }

        public String toString() {
            return "UpperStopLossChanged(price=" + this.price + ')';
        }
    }

    /**
     * Event carrying the on or off state of the upper stop loss, mirroring LowerStopLossEnabled
     * but never equal to it.
     */
    @StabilityInferred(parameters = 0)
    public static final class UpperStopLossEnabled extends GridTerminalEvent {


        public final boolean enabled;

        public UpperStopLossEnabled(boolean enabled) {
            super((DefaultConstructorMarker)null);
            this.enabled = enabled;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UpperStopLossEnabled)) {
                return false;
            } else {
                UpperStopLossEnabled otherEvent = (UpperStopLossEnabled)other;
                return this.enabled == otherEvent.enabled;
            }
        }

        public int hashCode() {
            // True hashes to 1 and false to 0, consistent with the boolean comparison in equals.
            int result = this.enabled ? 1 : 0;
            return result;
        }

        public String toString() {
            return "UpperStopLossEnabled(enabled=" + this.enabled + ')';
        }
    }

    /**
     * Event carrying the navigation data and a saved Bundle; unlike every other payload event, it
     * performs no null checks, so either field may be null.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends GridTerminalEvent {

        /**
         * May be null; equals, hashCode and toString all allow for that.
         */
        public final GridTerminalNavData nData;


        /**
         * May be null; the Bundle is held as passed in, and equality uses the Bundle's own equals.
         */
        public final Bundle savedState;

        public ViewCreated(GridTerminalNavData nData,
Bundle savedState) {
            // No checkNotNullParameter call follows, so both arguments are stored even when null.
            super((DefaultConstructorMarker)null);
            this.nData = nData;
            this.savedState = savedState;
        }

        public final GridTerminalNavData getNData() {
            return this.nData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ViewCreated)) {
                return false;
            } else {
                ViewCreated otherEvent = (ViewCreated)other;
                // Intrinsics.areEqual treats two nulls as equal, so two events with null nData and
                // null savedState are equal.
                if (!Intrinsics.areEqual(this.nData, otherEvent.nData)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.savedState, otherEvent.savedState)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // A null field contributes 0, so hashCode never throws on the nulls the constructor
            // lets through.
            int navDataHash = this.nData == null ? 0 : this.nData.hashCode();
            int savedStateHash = this.savedState != null ? this.savedState.hashCode() : 0;
            // Combines the two hashes with a factor of 31: with nData hashing to 2 and savedState
            // null the result is 2 * 31 + 0 = 62, both null gives 0, and int overflow wraps
            // silently.
            return navDataHash * 31 + savedStateHash;
        }

        public String toString() {
            // Prints null for a missing field, as string concatenation renders a null reference.
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
        }
    }
}
