package com.evrimex.threecommas.presentation.qrcodereader.quatetor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps every wish unchanged in Action.Execute, the only Action the Actor accepts. One stateless
 * instance is shared.
 */
public final class WishToActionMapper extends Lambda<QuateTorFeature.Action> implements Function1<QuateTorFeature.Wish, QuateTorFeature.Action> {
	public static final WishToActionMapper instance = new WishToActionMapper();

	public WishToActionMapper() {
		super(1);
	}

	@Override
	public QuateTorFeature.Action invoke(QuateTorFeature.Wish it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return new QuateTorFeature.Action.Execute(it);
	}
}
