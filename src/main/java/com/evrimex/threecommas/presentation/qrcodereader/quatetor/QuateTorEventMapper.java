package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Turns screen events into feature wishes. Only ViewCreated carries data; the click events map to
 * the shared singleton wishes.
 */
@StabilityInferred(parameters = 0)
public final class QuateTorEventMapper implements Function1<QuateTorEvent, QuateTorFeature.Wish> {
	@Override
	public QuateTorFeature.Wish invoke(QuateTorEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		QuateTorFeature.Wish wish;
		if (event instanceof QuateTorEvent.ViewCreated) {
			wish = new QuateTorFeature.Wish.InitFeature(((QuateTorEvent.ViewCreated) event).getNData(), ((QuateTorEvent.ViewCreated) event).getSavedState());
		}
		else if (event instanceof QuateTorEvent.CameraClicked) {
			wish = QuateTorFeature.Wish.ScanByCamera.INSTANCE;
		}
		else {
			// A new event subtype needs its own branch here, otherwise mapping it throws.
			if (!(event instanceof QuateTorEvent.GalleryClicked)) {
				throw new NoWhenBranchMatchedException();
			}

			wish = QuateTorFeature.Wish.ScanFromGallery.INSTANCE;
		}

		return wish;
	}
}
