/*
 * Holds a preset for creating a bot as an immutable value that can be sent through a Parcel: its
 * id, an account id, a currency code, a BotRiskLevel and an amount. writeToParcel writes two ints,
 * two strings and one decimal, and Creator.createFromParcel reads them back in the same order.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.bot.net.BotRiskLevel;

@StabilityInferred(parameters = 0)
public final class PresetBot implements Parcelable {

    public final int id;

    public final int accountId;

    public final String currency;

    public final BotRiskLevel strategy;


    public final BigDecimal amount;

    public PresetBot(int id, int accountId, String currency, BotRiskLevel strategy, BigDecimal amount) {
        // Only the reference fields are checked, since the int ids cannot be null; a null
        // currency, strategy or amount throws.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(strategy, "strategy");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.id = id;
        this.accountId = accountId;
        this.currency = currency;
        this.strategy = strategy;
        this.amount = amount;
    }

    public final int getAccountId() {
        return this.accountId;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final BotRiskLevel getStrategy() {
        return this.strategy;
    }

    @Override
    public String toString() {
        StringBuilder u = new StringBuilder("PresetBot(id=");
        u.append(this.id);
        u.append(", accountId=");
        u.append(this.accountId);
        u.append(", currency=");
        u.append(this.currency);
        u.append(", strategy=");
        u.append(this.strategy);
        u.append(", amount=");
        u.append(this.amount);
        u.append(')');
        return u.toString();
    }

    public static final class Creator implements Parcelable.Creator<PresetBot> {
        @Override
        public final PresetBot createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readInt yields id and the second
            // accountId, which matches the write order; BotRiskLevel.valueOf throws if the stored
            // name matches no constant.
            return new PresetBot(parcel.readInt(), parcel.readInt(), parcel.readString(), BotRiskLevel.valueOf(parcel.readString()), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final PresetBot[] newArray(int i) {
            return new PresetBot[i];
        }
    }

    public static final Parcelable.Creator<PresetBot> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.accountId);
        out.writeString(this.currency);
        // The risk level is stored by its constant name, so renaming a BotRiskLevel constant
        // breaks parcels written before the rename.
        out.writeString(this.strategy.name());
        out.writeSerializable(this.amount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetBot)) {
            return false;
        }
        PresetBot presetBot = (PresetBot) obj;
        // amount is compared with BigDecimal.equals, which is scale-sensitive, so 10 and 10.00
        // differ.
        return this.id == presetBot.id && this.accountId == presetBot.accountId && Intrinsics.areEqual(this.currency, presetBot.currency) && this.strategy == presetBot.strategy && Intrinsics.areEqual(this.amount, presetBot.amount);
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Starts from id * 31 + accountId; for example id 1 and accountId 2 give 33, which is then
        // multiplied by 31 before the currency hash is added, and so on for strategy and amount.
        return this.amount.hashCode() + ((this.strategy.hashCode() + ((this.currency.hashCode() + (((this.id * 31) + this.accountId) * 31)) * 31)) * 31);
    }

}
