/*
 * Describes a bot's grid as an immutable value that can be sent through a Parcel: a count, a list
 * of GridLine entries, a quantity per grid and three BigDecimal limits on active orders, buy lines
 * and sell lines. writeToParcel writes count, then the list length, then each line in GridLine's
 * own format, then the four decimals, and Creator.createFromParcel reads them back in that exact
 * order. count is stored apart from lines and is never checked against the list length.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class Grids implements Parcelable {

    public final int count;

    /**
     * The constructor keeps the caller's list reference and getLines returns that same reference,
     * so changes made through either are seen here and also change equals and hashCode.
     */
    public final List<GridLine> lines;

    public final BigDecimal quantityPerGrid;
    public final BigDecimal maxActiveOrdersCount;
    public final BigDecimal maxActiveBuyLinesCount;
    public final BigDecimal maxActiveSellLinesCount;


    public Grids(int count, List<GridLine> lines, BigDecimal quantityPerGrid, BigDecimal maxActiveOrdersCount, BigDecimal maxActiveBuyLinesCount, BigDecimal maxActiveSellLinesCount) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(quantityPerGrid, "quantityPerGrid");
        Intrinsics.checkNotNullParameter(maxActiveOrdersCount, "maxActiveOrdersCount");
        Intrinsics.checkNotNullParameter(maxActiveBuyLinesCount, "maxActiveBuyLinesCount");
        Intrinsics.checkNotNullParameter(maxActiveSellLinesCount, "maxActiveSellLinesCount");
        this.count = count;
        this.lines = lines;
        this.quantityPerGrid = quantityPerGrid;
        this.maxActiveOrdersCount = maxActiveOrdersCount;
        this.maxActiveBuyLinesCount = maxActiveBuyLinesCount;
        this.maxActiveSellLinesCount = maxActiveSellLinesCount;
    }

    public final int getCount() {
        return this.count;
    }

    public final List<GridLine> getLines() {
        return this.lines;
    }

    public final BigDecimal getMaxActiveOrdersCount() {
        return this.maxActiveOrdersCount;
    }

    public final BigDecimal getQuantityPerGrid() {
        return this.quantityPerGrid;
    }

    @Override
    public String toString() {
        StringBuilder u = new StringBuilder("Grids(count=");
        u.append(this.count);
        u.append(", lines=");
        u.append(this.lines);
        u.append(", quantityPerGrid=");
        u.append(this.quantityPerGrid);
        u.append(", maxActiveOrdersCount=");
        u.append(this.maxActiveOrdersCount);
        u.append(", maxActiveBuyLinesCount=");
        u.append(this.maxActiveBuyLinesCount);
        u.append(", maxActiveSellLinesCount=");
        u.append(this.maxActiveSellLinesCount);
        u.append(')');
        return u.toString();
    }

    public static final class Creator implements Parcelable.Creator<Grids> {
        @Override
        public final Grids createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // count is read before the length prefix because writeToParcel writes it first;
            // swapping these two reads would misread every later value.
            int count = parcel.readInt();
            int size = parcel.readInt();
            // A length of 0 yields an empty list and the loop does not run; a negative length
            // makes the ArrayList constructor throw before any line is read.
            ArrayList lines = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                lines.add(GridLine.CREATOR.createFromParcel(parcel));
            }
            return new Grids(count, lines, (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Grids[] newArray(int i) {
            return new Grids[i];
        }
    }

    public static final Parcelable.Creator<Grids> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.count);
        List<GridLine> lines = this.lines;
        // The length prefix tells the reader how many GridLine records follow, because the lines
        // have no end marker of their own.
        out.writeInt(lines.size());
        for (GridLine line : lines) {
            line.writeToParcel(out, flags);
        }
        out.writeSerializable(this.quantityPerGrid);
        out.writeSerializable(this.maxActiveOrdersCount);
        out.writeSerializable(this.maxActiveBuyLinesCount);
        out.writeSerializable(this.maxActiveSellLinesCount);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Grids)) {
            return false;
        }
        Grids grids = (Grids) obj;
        // List equality compares elements pairwise in order, so the same lines in another order
        // make two Grids unequal; the decimals are compared including scale.
        return this.count == grids.count && Intrinsics.areEqual(this.lines, grids.lines) && Intrinsics.areEqual(this.quantityPerGrid, grids.quantityPerGrid) && Intrinsics.areEqual(this.maxActiveOrdersCount, grids.maxActiveOrdersCount) && Intrinsics.areEqual(this.maxActiveBuyLinesCount, grids.maxActiveBuyLinesCount) && Intrinsics.areEqual(this.maxActiveSellLinesCount, grids.maxActiveSellLinesCount);
    }

    @Override
    public int hashCode() {
        // Expands to the usual chain, starting from count * 31 + lines hash and then multiplying
        // by 31 before adding each of the four decimal hashes in field order.
        return this.maxActiveSellLinesCount.hashCode() + ((this.maxActiveBuyLinesCount.hashCode() + ((this.maxActiveOrdersCount.hashCode() + ((this.quantityPerGrid.hashCode() + ((this.lines.hashCode() + this.count * 31) * 31)) * 31)) * 31)) * 31);
    }

}
