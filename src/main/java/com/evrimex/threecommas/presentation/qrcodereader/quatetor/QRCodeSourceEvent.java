/*
 * Defines the events the QR code source screen raises: two stateless clicks, each with a shared
 * instance, and a view-creation event that carries the start data and an optional saved-state
 * bundle. QRCodeSourceEventMapper turns each event into a feature wish.
 */
package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class QRCodeSourceEvent {
	public QRCodeSourceEvent() {
	}

	/**
	 * The marker argument is ignored; subclasses pass null through it to reach the no-argument
	 * constructor.
	 */
	public QRCodeSourceEvent(DefaultConstructorMarker $constructor_marker) {
		this();
	}

	@StabilityInferred(parameters = 0)
	public static final class CameraClicked extends QRCodeSourceEvent {
		/**
		 * CameraClicked does not override equals, so two instances compare by identity. Use
		 * INSTANCE or a type check, not a freshly built object.
		 */
		public static final CameraClicked INSTANCE = new CameraClicked();

		public CameraClicked() {
			super((DefaultConstructorMarker) null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class GalleryClicked extends QRCodeSourceEvent {
		public static final GalleryClicked INSTANCE = new GalleryClicked();

		public GalleryClicked() {
			super((DefaultConstructorMarker) null);
		}
	}

	@StabilityInferred(parameters = 0)
	public static final class ViewCreated extends QRCodeSourceEvent {
		public final QRCodeSourceNavData nData;
		/**
		 * May be null, for a first creation with nothing saved, while nData is rejected when null
		 * by the constructor.
		 */
		public final Bundle savedState;

		public final QRCodeSourceNavData getNData() {
			return this.nData;
		}

		public final Bundle getSavedState() {
			return this.savedState;
		}

		public ViewCreated(QRCodeSourceNavData nData, Bundle savedState) {
			super((DefaultConstructorMarker) null);
			Intrinsics.checkNotNullParameter(nData, "nData");
			this.nData = nData;
			this.savedState = savedState;
		}

		public String toString() {
			return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
		}

		public int hashCode() {
			int result = this.nData.hashCode();
			// A null bundle adds 0, so two events with equal nData and no bundle hash alike.
			return result * 31 + (this.savedState == null ? 0 : this.savedState.hashCode());
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			else if (!(other instanceof ViewCreated)) {
				return false;
			}
			else {
				ViewCreated otherEvent = (ViewCreated) other;
				if (!Intrinsics.areEqual(this.nData, otherEvent.nData)) {
					return false;
				}
				else {
					// Both fields must match; areEqual treats two nulls as equal.
					return Intrinsics.areEqual(this.savedState, otherEvent.savedState);
				}
			}
		}
	}
}
