/*
 * Carries the arguments the DCA bot terminal is opened with and moves them through Android
 * parcels. Five values are required and checked for null in the main constructor: launch mode, bot
 * kind, strategy, trading object and complexity. The other five may be null. writeToParcel and the
 * nested creator must keep one field order. Enums travel as their names, and each nullable preset
 * or number is preceded by an int flag, 0 for absent and 1 for present. equals, hashCode and
 * toString all cover the same ten fields.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.BotKind;
import app.bot.net.BotRiskLevel;
import app.bot.net.PositionDirection;

import app.modes.BotOrDeal;
import app.modes.DifficultyLevel;
import app.modes.EditMode;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DcaBotTerminalNavData implements NavigationData {

    /**
     * Android looks up this static field to rebuild the object from a parcel. It reads the fields
     * in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<DcaBotTerminalNavData> CREATOR = new DcaBotTerminalNavDataCreator();

    public final EditMode launchMode;

    public final BotKind botType;

    public final PositionDirection strategy;

    /**
     * Optional. It is null when not passed and is stored in a parcel behind a presence flag.
     */
    public final BotRiskLevel presetDealStartCondition;

    public final BotOrDeal tradingObject;

    /**
     * Boxed so that absence can be null. The same holds for botId and dealId.
     */
    public final Integer accountId;

    public final Integer botId;

    public final String botName;

    public final Long dealId;

    /**
     * Required. The defaulting constructor fills in ADVANCED when its mask bit is set.
     */
    public final DifficultyLevel complexityMode;

    // Applies default values to the optional parameters whose bits are set in the mask.
    public DcaBotTerminalNavData(EditMode editMode, BotKind botKind, PositionDirection positionDirection, BotRiskLevel botRiskLevel, BotOrDeal botOrDeal, Integer accountId, Integer botId, String botName, Long dealId, DifficultyLevel difficultyLevel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Parameter i maps to mask bit 1 << i, so only the optional parameters have bits: 8 for
        // the preset, 32 to 256 for the account, bot, name and deal, and 512 for the complexity.
        // For example, mask 8 | 512 = 520 makes the preset null and the complexity ADVANCED,
        // whatever was passed. The marker argument is not read.
        this(editMode, botKind, positionDirection, (mask & 8) != 0 ? null : botRiskLevel, botOrDeal, (mask & 32) != 0 ? null : accountId, (mask & 64) != 0 ? null : botId, (mask & 128) != 0 ? null : botName, (mask & 256) != 0 ? null : dealId, (mask & 512) != 0 ? DifficultyLevel.ADVANCED : difficultyLevel);
    }

    /**
     * Takes the values as given. The launch mode, bot kind, strategy, trading object and
     * complexity must not be null; the others may be.
     */
    public DcaBotTerminalNavData(EditMode editMode, BotKind botKind, PositionDirection positionDirection, BotRiskLevel botRiskLevel, BotOrDeal botOrDeal, Integer accountId, Integer botId, String botName, Long dealId, DifficultyLevel difficultyLevel) {
        // Each check throws on null and names the field rather than the parameter.
        Intrinsics.checkNotNullParameter(editMode, "launchMode");
        Intrinsics.checkNotNullParameter(botKind, "botType");
        Intrinsics.checkNotNullParameter(positionDirection, "strategy");
        Intrinsics.checkNotNullParameter(botOrDeal, "tradingObject");
        Intrinsics.checkNotNullParameter(difficultyLevel, "complexityMode");
        this.launchMode = editMode;
        this.botType = botKind;
        this.strategy = positionDirection;
        this.presetDealStartCondition = botRiskLevel;
        this.tradingObject = botOrDeal;
        this.accountId = accountId;
        this.botId = botId;
        this.botName = botName;
        this.dealId = dealId;
        this.complexityMode = difficultyLevel;
    }

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final Integer getBotId() {
        return this.botId;
    }

    public final String getBotName() {
        return this.botName;
    }

    public final BotKind getBotType() {
        return this.botType;
    }

    public final DifficultyLevel getComplexityMode() {
        return this.complexityMode;
    }

    public final Long getDealId() {
        return this.dealId;
    }

    public final EditMode getLaunchMode() {
        return this.launchMode;
    }

    public final BotRiskLevel getPresetDealStartCondition() {
        return this.presetDealStartCondition;
    }

    public final PositionDirection getStrategy() {
        return this.strategy;
    }

    public final BotOrDeal getTradingObject() {
        return this.tradingObject;
    }

    public static final class DcaBotTerminalNavDataCreator implements Parcelable.Creator<DcaBotTerminalNavData> {
        @Override
        public final DcaBotTerminalNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Enums come back by name. If no constant matches a name, valueOf throws, so every
            // enum name that was written must still exist when the parcel is read.
            EditMode editMode = EditMode.valueOf(parcel.readString());
            BotKind botKind = BotKind.valueOf(parcel.readString());
            PositionDirection positionDirectionValueOf = PositionDirection.valueOf(parcel.readString());
            Integer num = null;
            // A zero flag means the preset was absent, and in that case no name follows it in the
            // parcel.
            BotRiskLevel botRiskLevelValueOf = parcel.readInt() == 0 ? null : BotRiskLevel.valueOf(parcel.readString());
            BotOrDeal botOrDealValueOf = BotOrDeal.valueOf(parcel.readString());
            // Account id first, then bot id, each behind its own flag. The two reads must stay in
            // this order.
            Integer numValueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            if (parcel.readInt() != 0) {
                num = Integer.valueOf(parcel.readInt());
            }
            // Java evaluates these arguments left to right, so the name, then the deal flag and
            // long, then the complexity are read in the order they were written.
            return new DcaBotTerminalNavData(editMode, botKind, positionDirectionValueOf, botRiskLevelValueOf, botOrDealValueOf, numValueOf, num, parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), DifficultyLevel.valueOf(parcel.readString()));
        }

        @Override
        public final DcaBotTerminalNavData[] newArray(int size) {
            return new DcaBotTerminalNavData[size];
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Enums are compared by identity. The boxed numbers and the name use a null-safe equality, so
     * two nulls match and equal Integer values in different boxes match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DcaBotTerminalNavData)) {
            return false;
        }
        DcaBotTerminalNavData dcaBotTerminalNavData = (DcaBotTerminalNavData) obj;
        return this.launchMode == dcaBotTerminalNavData.launchMode && this.botType == dcaBotTerminalNavData.botType && this.strategy == dcaBotTerminalNavData.strategy && this.presetDealStartCondition == dcaBotTerminalNavData.presetDealStartCondition && this.tradingObject == dcaBotTerminalNavData.tradingObject && Intrinsics.areEqual(this.accountId, dcaBotTerminalNavData.accountId) && Intrinsics.areEqual(this.botId, dcaBotTerminalNavData.botId) && Intrinsics.areEqual(this.botName, dcaBotTerminalNavData.botName) && Intrinsics.areEqual(this.dealId, dcaBotTerminalNavData.dealId) && this.complexityMode == dcaBotTerminalNavData.complexityMode;
    }

    public int hashCode() {
        // A 31-based hash over the same fields as equals, where a null field contributes zero.
        int iHashCode = ((((this.launchMode.hashCode() * 31) + this.botType.hashCode()) * 31) + this.strategy.hashCode()) * 31;
        BotRiskLevel botRiskLevel = this.presetDealStartCondition;
        int iHashCode2 = (((iHashCode + (botRiskLevel == null ? 0 : botRiskLevel.hashCode())) * 31) + this.tradingObject.hashCode()) * 31;
        Integer num = this.accountId;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.botId;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.botName;
        int iHashCode5 = (iHashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.dealId;
        return ((iHashCode5 + (l != null ? l.hashCode() : 0)) * 31) + this.complexityMode.hashCode();
    }

    public String toString() {
        return "DcaBotTerminalNavData(launchMode=" + this.launchMode + ", botType=" + this.botType + ", strategy=" + this.strategy + ", presetDealStartCondition=" + this.presetDealStartCondition + ", tradingObject=" + this.tradingObject + ", accountId=" + this.accountId + ", botId=" + this.botId + ", botName=" + this.botName + ", dealId=" + this.dealId + ", complexityMode=" + this.complexityMode + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order must mirror createFromParcel exactly. A swapped field would shift every
        // later read.
        parcel.writeString(this.launchMode.name());
        parcel.writeString(this.botType.name());
        parcel.writeString(this.strategy.name());
        BotRiskLevel botRiskLevel = this.presetDealStartCondition;
        // Flag 0 means absent; flag 1 is followed by the name. The reader relies on this pair.
        if (botRiskLevel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(botRiskLevel.name());
        }
        parcel.writeString(this.tradingObject.name());
        Integer num = this.accountId;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Integer num2 = this.botId;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        // Written with no flag, because the parcel's string form already carries null.
        parcel.writeString(this.botName);
        Long l = this.dealId;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        // The last field, and createFromParcel also reads it last.
        parcel.writeString(this.complexityMode.name());
    }
}
