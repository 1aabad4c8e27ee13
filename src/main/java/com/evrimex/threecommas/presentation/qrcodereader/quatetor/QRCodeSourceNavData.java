/*
 * Carries the start parameters of the QR code source screen: a request code for the document
 * provider and the nav data passed on to the QR code reader screen. It implements NavigationData
 * and Parcelable, and StateReducer copies both fields into QRCodeSourceFeature.State when
 * InitFeature runs without restored state.
 */
package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.base.SharedScopeNavData;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class QRCodeSourceNavData implements NavigationData {
	/**
	 * Rebuilds instances with QRCodeSourceNavDataCreator, which reads fields in writeToParcel's
	 * order.
	 */
	public static final Parcelable.Creator<QRCodeSourceNavData> CREATOR = new QRCodeSourceNavDataCreator();
	public final int docProviderRequestCode;
	public final SharedScopeNavData navDataForQRCodeReader;

	public final int getDocProviderRequestCode() {
		return this.docProviderRequestCode;
	}

	public final SharedScopeNavData getNavDataForQRCodeReader() {
		return this.navDataForQRCodeReader;
	}

	public QRCodeSourceNavData(int docProviderRequestCode, SharedScopeNavData navDataForQRCodeReader) {
		// Null nav data is rejected here, which the parcel layout depends on since it writes no
		// presence flag.
		Intrinsics.checkNotNullParameter(navDataForQRCodeReader, "navDataForQRCodeReader");
		this.docProviderRequestCode = docProviderRequestCode;
		this.navDataForQRCodeReader = navDataForQRCodeReader;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel layout is the request code, then the nav data with no presence flag, since the field
	 * is never null. QRCodeSourceNavDataCreator reads them back in the same order.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "out");
		dest.writeInt(this.docProviderRequestCode);
		this.navDataForQRCodeReader.writeToParcel(dest, flags);
	}

	
	public int hashCode() {
		int result = Integer.hashCode(this.docProviderRequestCode);
		// For example, request code 3 gives 3 * 31 plus the nav data's hash.
		return result * 31 + this.navDataForQRCodeReader.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof QRCodeSourceNavData)) {
			return false;
		}
		else {
			QRCodeSourceNavData otherData = (QRCodeSourceNavData) other;
			// Request codes are compared first, and nav data only when they match.
			if (this.docProviderRequestCode != otherData.docProviderRequestCode) {
				return false;
			}
			else {
				return Intrinsics.areEqual(this.navDataForQRCodeReader, otherData.navDataForQRCodeReader);
			}
		}
	}

	@Override
	public String toString() {
		return "QRCodeSourceNavData(docProviderRequestCode=" + this.docProviderRequestCode + ", navDataForQRCodeReader=" + this.navDataForQRCodeReader + ')';
	}

	public static final class QRCodeSourceNavDataCreator implements Parcelable.Creator<QRCodeSourceNavData> {
		public QRCodeSourceNavData createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Reads the int first, then the nav data through SharedScopeNavData.CREATOR, matching
			// writeToParcel.
			return new QRCodeSourceNavData(parcel.readInt(), (SharedScopeNavData) SharedScopeNavData.CREATOR.createFromParcel(parcel));
		}

		public QRCodeSourceNavData[] newArray(int size) {
			return new QRCodeSourceNavData[size];
		}
	}
}
