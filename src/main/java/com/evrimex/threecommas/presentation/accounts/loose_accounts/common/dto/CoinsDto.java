/*
 * Wraps a list of tokens so it can cross a Parcel boundary. writeToParcel emits the list size
 * followed by each token's own fields. The Creator rebuilds an ArrayList by reading that count and
 * then that many tokens with Token.CREATOR.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.loose_accounts.Token;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class CoinsDto implements Parcelable {

    public static final Parcelable.Creator<CoinsDto> CREATOR = new Creator();

    public final List<Token> coins;

    public CoinsDto(List<Token> coins) {
        Intrinsics.checkNotNullParameter(coins, "coins");
        this.coins = coins;
    }

    public final List<Token> getCoins() {
        return this.coins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Token> list = this.coins;
        // The count prefix tells the reader how many token records follow; for three tokens the
        // parcel holds 3 and then three token payloads back to back.
        out.writeInt(list.size());
        for (Token item : list) {
            item.writeToParcel(out, flags);
        }
    }

    @Override
    public int hashCode() {
        // Delegates to List equality and hashing, so the same tokens in a different order make an
        // unequal CoinsDto.
        return this.coins.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinsDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.coins, ((CoinsDto) other).coins);
    }

    @Override
    public String toString() {
        return "CoinsDto(coins=" + this.coins + ")";
    }

    public static final class Creator implements Parcelable.Creator<CoinsDto> {

        @Override
        public final CoinsDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // An empty list round-trips as a count of 0, and the loop body never runs.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(Token.CREATOR.createFromParcel(parcel));
            }
            return new CoinsDto(arrayList);
        }

        @Override
        public final CoinsDto[] newArray(int size) {
            return new CoinsDto[size];
        }
    }
}
