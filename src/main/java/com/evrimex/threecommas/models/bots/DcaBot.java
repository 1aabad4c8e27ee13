/*
 * Models a whole DCA bot as one immutable value and is the DCA side of the Bot interface used by
 * the bots list. The Bot methods return stored fields directly, and getStatus hands out the nested
 * DcaBotCondition as the list's status. New versions come from copy or copy$default, which pass
 * every field, changed or kept, into a fresh instance. writeToParcel flattens the bot into one
 * stream, nesting each sub-object's own layout behind a presence flag and each list behind its
 * size, and Creator.createFromParcel reads that stream back in exactly the same order.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.models.trades.TradingPair;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A DCA bot: its pairs, base and safety order rules, stop loss, take profit, advanced settings,
 * live state and log.
 */
public final class DcaBot implements Parcelable, Bot {
    /**
     * Android finds this field by name to rebuild a DcaBot from a Parcel.
     */
    public static final Parcelable.Creator<DcaBot> CREATOR = new Creator();
    public final int id;
    public final String name;
    public final BotKind type;
    public final PositionDirection strategy;
    public final TradingAccount account;
    /**
     * Stored as passed in, without a copy; writeToParcel calls size() on it, so it must not be
     * null when the bot is parceled.
     */
    public final List<TradingPair> pairs;
    public final BaseOrdersRules baseOrdersRules;
    public final SafetyOrdersRules safetyOrdersRules;
    public final BotStopLoss stopLoss;
    public final BotTakeProfit takeProfit;
    public final BotAdvancedSettings advancedSettings;
    public final DcaBotCondition botCondition;
    /**
     * Same rules as pairs: kept as passed, and must be non-null for the bot to be parceled.
     */
    public final List<BotEvent> botEvents;

    public DcaBot(int id, String name, BotKind type, PositionDirection strategy, TradingAccount account, List<TradingPair> pairs, BaseOrdersRules baseOrdersRules, SafetyOrdersRules safetyOrdersRules, BotStopLoss stopLoss, BotTakeProfit takeProfit, BotAdvancedSettings advancedSettings, DcaBotCondition botCondition, List<BotEvent> botEvents) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.strategy = strategy;
        this.account = account;
        this.pairs = pairs;
        this.baseOrdersRules = baseOrdersRules;
        this.safetyOrdersRules = safetyOrdersRules;
        this.stopLoss = stopLoss;
        this.takeProfit = takeProfit;
        this.advancedSettings = advancedSettings;
        this.botCondition = botCondition;
        this.botEvents = botEvents;
    }

    /**
     * getId, getName and getAccount also satisfy Bot, so the bots list reads these fields straight
     * from the DcaBot.
     */
    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final BotKind getType() {
        return type;
    }

    public final PositionDirection getStrategy() {
        return strategy;
    }

    public final TradingAccount getAccount() {
        return account;
    }

    public final List<TradingPair> getPairs() {
        return pairs;
    }

    public final BaseOrdersRules getBaseOrdersRules() {
        return baseOrdersRules;
    }

    public final SafetyOrdersRules getSafetyOrdersRules() {
        return safetyOrdersRules;
    }

    public final BotStopLoss getStopLoss() {
        return stopLoss;
    }

    public final BotTakeProfit getTakeProfit() {
        return takeProfit;
    }

    public final BotAdvancedSettings getAdvancedSettings() {
        return advancedSettings;
    }

    public final DcaBotCondition getBotCondition() {
        return botCondition;
    }

    public final List<BotEvent> getBotEvents() {
        return botEvents;
    }

    public final DcaBot copy(int id, String name, BotKind type, PositionDirection strategy, TradingAccount account, List<TradingPair> pairs, BaseOrdersRules baseOrdersRules, SafetyOrdersRules safetyOrdersRules, BotStopLoss stopLoss, BotTakeProfit takeProfit, BotAdvancedSettings advancedSettings, DcaBotCondition botCondition, List<BotEvent> botEvents) {
        // Unlike copy$default, every field must be supplied; both lists are shared with the new
        // bot, not duplicated.
        return new DcaBot(id, name, type, strategy, account, pairs, baseOrdersRules, safetyOrdersRules, stopLoss, takeProfit, advancedSettings, botCondition, botEvents);
    }

    /** Kotlin's copy with defaults: bit i of mask keeps field i of the receiver. */
    public static DcaBot copy$default(DcaBot self, int id, String name, BotKind type, PositionDirection strategy, TradingAccount account, List<TradingPair> pairs, BaseOrdersRules baseOrdersRules, SafetyOrdersRules safetyOrdersRules, BotStopLoss stopLoss, BotTakeProfit takeProfit, BotAdvancedSettings advancedSettings, DcaBotCondition botCondition, List<BotEvent> botEvents, int mask, Object marker) {
        // Example: mask 4097 (1 | 4096) keeps id and botEvents from self and takes the other
        // eleven fields from the arguments.
        if ((mask & 1) != 0) {
            id = self.id;
        }
        if ((mask & 2) != 0) {
            name = self.name;
        }
        if ((mask & 4) != 0) {
            type = self.type;
        }
        if ((mask & 8) != 0) {
            strategy = self.strategy;
        }
        if ((mask & 16) != 0) {
            account = self.account;
        }
        if ((mask & 32) != 0) {
            pairs = self.pairs;
        }
        if ((mask & 64) != 0) {
            baseOrdersRules = self.baseOrdersRules;
        }
        if ((mask & 128) != 0) {
            safetyOrdersRules = self.safetyOrdersRules;
        }
        if ((mask & 256) != 0) {
            stopLoss = self.stopLoss;
        }
        if ((mask & 512) != 0) {
            takeProfit = self.takeProfit;
        }
        if ((mask & 1024) != 0) {
            advancedSettings = self.advancedSettings;
        }
        if ((mask & 2048) != 0) {
            botCondition = self.botCondition;
        }
        if ((mask & 4096) != 0) {
            botEvents = self.botEvents;
        }
        // After masking, all thirteen values, kept or new, go to copy in the constructor's
        // parameter order.
        return self.copy(id, name, type, strategy, account, pairs, baseOrdersRules, safetyOrdersRules, stopLoss, takeProfit, advancedSettings, botCondition, botEvents);
    }

    @Override
    public Bot.Status getStatus() {
        // Returns null when botCondition is null, which happens after unparceling a bot written
        // without one, so callers of getStatus must allow for it.
        return botCondition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DcaBot)) {
            return false;
        }
        DcaBot that = (DcaBot) other;
        // Lists compare element by element in order, so the same pairs in a different order make
        // two bots unequal.
        return id == that.id
                && Objects.equals(name, that.name)
                && Objects.equals(type, that.type)
                && Objects.equals(strategy, that.strategy)
                && Objects.equals(account, that.account)
                && Objects.equals(pairs, that.pairs)
                && Objects.equals(baseOrdersRules, that.baseOrdersRules)
                && Objects.equals(safetyOrdersRules, that.safetyOrdersRules)
                && Objects.equals(stopLoss, that.stopLoss)
                && Objects.equals(takeProfit, that.takeProfit)
                && Objects.equals(advancedSettings, that.advancedSettings)
                && Objects.equals(botCondition, that.botCondition)
                && Objects.equals(botEvents, that.botEvents);
    }

    @Override
    public int hashCode() {
        // Covers the same thirteen fields as equals; id is boxed to Integer for Objects.hash.
        return Objects.hash(id, name, type, strategy, account, pairs, baseOrdersRules, safetyOrdersRules, stopLoss, takeProfit, advancedSettings, botCondition, botEvents);
    }

    @Override
    public String toString() {
        return "DcaBot(id=" + id + ", name=" + name + ", type=" + type + ", strategy=" + strategy + ", account=" + account + ", pairs=" + pairs + ", baseOrdersRules=" + baseOrdersRules + ", safetyOrdersRules=" + safetyOrdersRules + ", stopLoss=" + stopLoss + ", takeProfit=" + takeProfit + ", advancedSettings=" + advancedSettings + ", botCondition=" + botCondition + ", botEvents=" + botEvents + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        // Enums go as their names, or as a null string when unset, and come back through valueOf.
        out.writeString(this.type == null ? null : this.type.name());
        out.writeString(this.strategy == null ? null : this.strategy.name());
        // Each nested object follows a flag: 0 alone for null, or 1 followed by that object's own
        // fields. Its layout lives in that class, so a change there shifts every value read after
        // it here.
        if (this.account == null) { out.writeInt(0); } else { out.writeInt(1); this.account.writeToParcel(out, flags); }
        // The count goes first so the reader knows how many TradingPair records follow; an empty
        // list writes just 0 and no items.
        out.writeInt(this.pairs.size());
        for (TradingPair item : this.pairs) {
            item.writeToParcel(out, flags);
        }
        if (this.baseOrdersRules == null) { out.writeInt(0); } else { out.writeInt(1); this.baseOrdersRules.writeToParcel(out, flags); }
        if (this.safetyOrdersRules == null) { out.writeInt(0); } else { out.writeInt(1); this.safetyOrdersRules.writeToParcel(out, flags); }
        if (this.stopLoss == null) { out.writeInt(0); } else { out.writeInt(1); this.stopLoss.writeToParcel(out, flags); }
        if (this.takeProfit == null) { out.writeInt(0); } else { out.writeInt(1); this.takeProfit.writeToParcel(out, flags); }
        if (this.advancedSettings == null) { out.writeInt(0); } else { out.writeInt(1); this.advancedSettings.writeToParcel(out, flags); }
        if (this.botCondition == null) { out.writeInt(0); } else { out.writeInt(1); this.botCondition.writeToParcel(out, flags); }
        // Same count-then-items layout as pairs; with two events the stream holds 2 and then each
        // event's message and timestamp.
        out.writeInt(this.botEvents.size());
        for (BotEvent item : this.botEvents) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<DcaBot> {
        @Override
        public DcaBot createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            String name = parcel.readString();
            String typeName = parcel.readString();
            // A null string restores a null kind, and a name BotKind does not declare makes
            // valueOf throw IllegalArgumentException.
            BotKind type = typeName == null ? null : BotKind.valueOf(typeName);
            String strategyName = parcel.readString();
            PositionDirection strategy = strategyName == null ? null : PositionDirection.valueOf(strategyName);
            TradingAccount account = parcel.readInt() == 0 ? null : TradingAccount.CREATOR.createFromParcel(parcel);
            int pairsSize = parcel.readInt();
            // Sized to the count just read, so the loop fills it without resizing.
            List<TradingPair> pairs = new ArrayList<>(pairsSize);
            for (int i = 0; i < pairsSize; i++) {
                // Each pair is read with TradingPair.CREATOR directly, matching the writer's plain
                // writeToParcel calls, which store no class name.
                pairs.add(TradingPair.CREATOR.createFromParcel(parcel));
            }
            // The flag order here must match writeToParcel exactly: base orders, safety orders,
            // stop loss, take profit, advanced settings, then the condition.
            BaseOrdersRules baseOrdersRules = parcel.readInt() == 0 ? null : BaseOrdersRules.CREATOR.createFromParcel(parcel);
            SafetyOrdersRules safetyOrdersRules = parcel.readInt() == 0 ? null : SafetyOrdersRules.CREATOR.createFromParcel(parcel);
            BotStopLoss stopLoss = parcel.readInt() == 0 ? null : BotStopLoss.CREATOR.createFromParcel(parcel);
            BotTakeProfit takeProfit = parcel.readInt() == 0 ? null : BotTakeProfit.CREATOR.createFromParcel(parcel);
            BotAdvancedSettings advancedSettings = parcel.readInt() == 0 ? null : BotAdvancedSettings.CREATOR.createFromParcel(parcel);
            DcaBotCondition botCondition = parcel.readInt() == 0 ? null : DcaBotCondition.CREATOR.createFromParcel(parcel);
            int botEventsSize = parcel.readInt();
            List<BotEvent> botEvents = new ArrayList<>(botEventsSize);
            for (int i = 0; i < botEventsSize; i++) {
                botEvents.add(BotEvent.CREATOR.createFromParcel(parcel));
            }
            // The lists built above are new ArrayList instances, so the rebuilt bot shares no list
            // objects with the bot that was written.
            return new DcaBot(id, name, type, strategy, account, pairs, baseOrdersRules, safetyOrdersRules, stopLoss, takeProfit, advancedSettings, botCondition, botEvents);
        }

        @Override
        public DcaBot[] newArray(int size) {
            return new DcaBot[size];
        }
    }
}
