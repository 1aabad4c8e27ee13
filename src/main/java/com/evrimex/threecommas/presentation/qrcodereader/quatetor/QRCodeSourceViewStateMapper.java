/*
 * Turns feature state into the screen's view state: a title resolved through the injected string
 * lookup and a fixed list of two action items. The items do not depend on the state passed in.
 * Each item carries the event the view sends back when tapped, which QRCodeSourceEventMapper turns
 * into a scan wish.
 */
package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;
import adapters.items.ActionItem;
import quatetor.QRCodeSourceState;

@StabilityInferred(parameters = 0)
public final class QRCodeSourceViewStateMapper implements Function1<QRCodeSourceFeature.State, QRCodeSourceState> {
	/**
	 * Resolves a string resource id to its text.
	 */
	public final Function1<Integer, String> resToStr;

	@Override
	public QRCodeSourceState invoke(QRCodeSourceFeature.State state) {
		Intrinsics.checkNotNullParameter(state, "state");
		return new QRCodeSourceState(this.resToStr.invoke(R.string.qr_code_selector_title), this.buildItems(state));
	}

	public final List<Identifiable> buildItems(QRCodeSourceFeature.State state) {
		// Camera comes first, then gallery. The string ids name the items, and the attached events
		// are the shared click instances.
		return kotlin.collections.CollectionsKt.listOf(new ActionItem[]{new ActionItem<>("scan_by_camera", R.string.qr_code_selector_camera,
				R.drawable.ic_camera, QRCodeSourceEvent.CameraClicked.INSTANCE),
				new ActionItem<>("scan_from_gallery", R.string.qr_code_selector_upload,
						R.drawable.ic_upload, QRCodeSourceEvent.GalleryClicked.INSTANCE)});
	}

	public QRCodeSourceViewStateMapper(Function1<? super Integer, String> resToStr) {
		Intrinsics.checkNotNullParameter(resToStr, "resToStr");
		this.resToStr = (Function1) resToStr;
	}
}
