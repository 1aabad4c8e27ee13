/*
 * Wraps every wish unchanged in an Execute action, the only action type Actor handles; the feature
 * receives the single shared instance.
 */
package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<QRCodeSourceFeature.Action> implements Function1<QRCodeSourceFeature.Wish, QRCodeSourceFeature.Action> {
	public static final WishToActionMapper instance = new WishToActionMapper();

	public WishToActionMapper() {
		// Declares an arity of 1, matching invoke's single wish argument.
		super(1);
	}

	@Override
	public QRCodeSourceFeature.Action invoke(QRCodeSourceFeature.Wish it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return new QRCodeSourceFeature.Action.Execute(it);
	}
}
