/*
 * Carries an optional collection id into the knowledge base screen as Parcelable navigation data.
 * writeToParcel writes the single nullable string, and NavDataCreator reads it back with
 * readString, so a parcel round trip restores an equal object, including when the id is null.
 * Equality, hashing and toString depend only on collectionId.
 */
package com.evrimex.threecommas.presentation.knowledge_base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseNavData implements NavigationData {
    public static final Parcelable.Creator<KnowledgeBaseNavData> CREATOR = new NavDataCreator();

    public final String collectionId;

    /**
     * Yields a null collectionId by passing mask 1 to the constructor below.
     */
    public KnowledgeBaseNavData() {
        this(null, 1, null);
    }

    /**
     * Bit 0 of the mask means "use the default", so id is ignored and collectionId becomes null.
     */
    public KnowledgeBaseNavData(String id, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id);
    }

    public KnowledgeBaseNavData(String id) {
        this.collectionId = id;
    }

    public final String getCollectionId() {
        return this.collectionId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeBaseNavData)) {
            return false;
        }
        return Intrinsics.areEqual(this.collectionId, ((KnowledgeBaseNavData) obj).collectionId);
    }

    @Override
    public int hashCode() {
        String str = this.collectionId;
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "KnowledgeBaseNavData(collectionId=" + this.collectionId + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Must stay in step with createFromParcel: exactly one string is written, even when it is
        // null.
        parcel.writeString(this.collectionId);
    }

    public static final class NavDataCreator implements Parcelable.Creator<KnowledgeBaseNavData> {
        @Override // android.os.Parcelable.Creator
        public final KnowledgeBaseNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new KnowledgeBaseNavData(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final KnowledgeBaseNavData[] newArray(int i) {
            // Returns an array of the requested size filled with nulls, as the Creator contract
            // requires.
            return new KnowledgeBaseNavData[i];
        }
    }
}
