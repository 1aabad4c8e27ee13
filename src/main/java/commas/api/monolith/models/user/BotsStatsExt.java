/*
 * Aggregate of bot statistics: a required count and profit, plus an optional list of deal profits
 * and four optional CoinAmount values. equals, hashCode and the Parcel form all walk the fields in
 * declaration order. writeToParcel writes the two required parts directly. Each optional value
 * then gets a presence int, followed by its body only when set. BotsStatsExtCreator consumes the
 * stream in that identical sequence, so any field added or reordered must be changed on both
 * sides.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import commas.api.monolith.models.CoinAmount;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BotsStatsExt implements Parcelable {

    public static final Parcelable.Creator<BotsStatsExt> CREATOR = new BotsStatsExtCreator();
    public final ActiveTotalCount count;
    public final UserProfit profit;
    /**
     * This may be null, which differs from an empty list: null is parcelled as a single 0, while
     * an empty list is parcelled as 1 followed by a size of 0.
     */
    public final List<CoinAmount> dealsProfit;
    public final CoinAmount upnlPrimaryProfit;
    public final CoinAmount totalPrimaryProfit;
    public final CoinAmount todayPrimaryProfit;
    public final CoinAmount reservedPrimaryProfit;

    /**
     * Only count and profit are checked. The list and the four amounts may be null and are stored
     * as given; the list reference is kept as passed in.
     */
    public BotsStatsExt(ActiveTotalCount count, UserProfit profit, List<CoinAmount> dealsProfit, CoinAmount upnlPrimaryProfit, CoinAmount totalPrimaryProfit, CoinAmount todayPrimaryProfit, CoinAmount reservedPrimaryProfit) {
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(profit, "profit");
        this.count = count;
        this.profit = profit;
        this.dealsProfit = dealsProfit;
        this.upnlPrimaryProfit = upnlPrimaryProfit;
        this.totalPrimaryProfit = totalPrimaryProfit;
        this.todayPrimaryProfit = todayPrimaryProfit;
        this.reservedPrimaryProfit = reservedPrimaryProfit;
    }

    public final ActiveTotalCount getCount() {
        return this.count;
    }

    public final UserProfit getProfit() {
        return this.profit;
    }

    public final CoinAmount getReservedPrimaryProfit() {
        return this.reservedPrimaryProfit;
    }

    public final CoinAmount getTodayPrimaryProfit() {
        return this.todayPrimaryProfit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final CoinAmount getTotalPrimaryProfit() {
        return this.totalPrimaryProfit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotsStatsExt)) {
            return false;
        }
        BotsStatsExt botsStatsExt = (BotsStatsExt) other;
        if (!Intrinsics.areEqual(this.count, botsStatsExt.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profit, botsStatsExt.profit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealsProfit, botsStatsExt.dealsProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upnlPrimaryProfit, botsStatsExt.upnlPrimaryProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrimaryProfit, botsStatsExt.totalPrimaryProfit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todayPrimaryProfit, botsStatsExt.todayPrimaryProfit)) {
            return false;
        }
        return Intrinsics.areEqual(this.reservedPrimaryProfit, botsStatsExt.reservedPrimaryProfit);
    }

    public final CoinAmount getUpnlPrimaryProfit() {
        return this.upnlPrimaryProfit;
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when absent, so a null field hashes the same as one whose
        // hash is 0, though equals still tells them apart.
        int hashCode = ((this.count.hashCode() * 31) + this.profit.hashCode()) * 31;
        List<CoinAmount> list = this.dealsProfit;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        CoinAmount upnl = this.upnlPrimaryProfit;
        int hashCode3 = (hashCode2 + (upnl == null ? 0 : upnl.hashCode())) * 31;
        CoinAmount total = this.totalPrimaryProfit;
        int hashCode4 = (hashCode3 + (total == null ? 0 : total.hashCode())) * 31;
        CoinAmount today = this.todayPrimaryProfit;
        int hashCode5 = (hashCode4 + (today == null ? 0 : today.hashCode())) * 31;
        CoinAmount reserved = this.reservedPrimaryProfit;
        return hashCode5 + (reserved != null ? reserved.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BotsStatsExt(count=" + this.count + ", profit=" + this.profit + ", dealsProfit=" + this.dealsProfit + ", upnlPrimaryProfit=" + this.upnlPrimaryProfit + ", totalPrimaryProfit=" + this.totalPrimaryProfit + ", todayPrimaryProfit=" + this.todayPrimaryProfit + ", reservedPrimaryProfit=" + this.reservedPrimaryProfit + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.count.writeToParcel(out, flags);
        this.profit.writeToParcel(out, flags);
        // Each nullable value is preceded by a 0/1 presence flag
        List<CoinAmount> list = this.dealsProfit;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The element count goes before the elements so the reader can size its list and knows
            // how many to read. Example: two deal profits produce 1, 2, then two CoinAmount
            // bodies.
            out.writeInt(list.size());
            Iterator<CoinAmount> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
        }
        CoinAmount upnl = this.upnlPrimaryProfit;
        if (upnl == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            upnl.writeToParcel(out, flags);
        }
        CoinAmount total = this.totalPrimaryProfit;
        if (total == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            total.writeToParcel(out, flags);
        }
        CoinAmount today = this.todayPrimaryProfit;
        if (today == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            today.writeToParcel(out, flags);
        }
        CoinAmount reserved = this.reservedPrimaryProfit;
        if (reserved == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            reserved.writeToParcel(out, flags);
        }
    }

    public static final class BotsStatsExtCreator implements Parcelable.Creator<BotsStatsExt> {
        @Override
        public final BotsStatsExt createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            CoinAmount upnlPrimaryProfit;
            CoinAmount totalPrimaryProfit;
            CoinAmount todayPrimaryProfit;
            CoinAmount reservedPrimaryProfit;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            ActiveTotalCount count = ActiveTotalCount.CREATOR.createFromParcel(parcel);
            UserProfit profit = UserProfit.CREATOR.createFromParcel(parcel);
            // A 0 flag means the list was null; any other value means a size and that many
            // elements follow.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                // The list is pre-sized from the parcelled count, and the loop then reads exactly
                // that many CoinAmount bodies back to back.
                arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(CoinAmount.CREATOR.createFromParcel(parcel));
                }
            }
            // The four optional amounts are read in their write order: upnl, total, today,
            // reserved. Reading them out of order would give one field another's value and
            // misalign every later read.
            if (parcel.readInt() == 0) {
                upnlPrimaryProfit = null;
            } else {
                upnlPrimaryProfit = CoinAmount.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                totalPrimaryProfit = null;
            } else {
                totalPrimaryProfit = CoinAmount.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                todayPrimaryProfit = null;
            } else {
                todayPrimaryProfit = CoinAmount.CREATOR.createFromParcel(parcel);
            }
            if (parcel.readInt() == 0) {
                reservedPrimaryProfit = null;
            } else {
                reservedPrimaryProfit = CoinAmount.CREATOR.createFromParcel(parcel);
            }
            // The list passed here is newly built from the parcel, so the rebuilt object never
            // shares the sender's list instance.
            return new BotsStatsExt(count, profit, arrayList, upnlPrimaryProfit, totalPrimaryProfit, todayPrimaryProfit, reservedPrimaryProfit);
        }

        @Override
        public final BotsStatsExt[] newArray(int size) {
            return new BotsStatsExt[size];
        }
    }
}
