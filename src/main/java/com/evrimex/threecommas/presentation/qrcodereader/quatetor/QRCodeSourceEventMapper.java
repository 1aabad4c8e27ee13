/*
 * Maps each UI event from the source screen to the matching feature wish. ViewCreated copies its
 * start data and bundle into InitFeature, and the two clicks map to the shared ScanByCamera and
 * ScanFromGallery instances.
 */
package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class QRCodeSourceEventMapper implements Function1<QRCodeSourceEvent, QRCodeSourceFeature.Wish> {
	@Override
	public QRCodeSourceFeature.Wish invoke(QRCodeSourceEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		QRCodeSourceFeature.Wish wish;
		if (event instanceof QRCodeSourceEvent.ViewCreated) {
			wish = new QRCodeSourceFeature.Wish.InitFeature(((QRCodeSourceEvent.ViewCreated) event).getNData(), ((QRCodeSourceEvent.ViewCreated) event).getSavedState());
		}
		else if (event instanceof QRCodeSourceEvent.CameraClicked) {
			wish = QRCodeSourceFeature.Wish.ScanByCamera.INSTANCE;
		}
		else {
			// Any other QRCodeSourceEvent subclass lands here and throws, so a new event type
			// needs its own branch.
			if (!(event instanceof QRCodeSourceEvent.GalleryClicked)) {
				throw new NoWhenBranchMatchedException();
			}

			wish = QRCodeSourceFeature.Wish.ScanFromGallery.INSTANCE;
		}

		return wish;
	}
}
