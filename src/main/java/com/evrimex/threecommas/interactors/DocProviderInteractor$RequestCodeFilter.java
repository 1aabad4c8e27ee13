/*
 * Kotlin lambda predicate that keeps a (request code, bitmap) pair only when the pair's first
 * element equals the code captured at construction. One instance is made per requested code, so
 * separate filters share no state.
 */
package com.evrimex.threecommas.interactors;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class DocProviderInteractor$RequestCodeFilter extends Lambda implements Function1<Pair<? extends Integer, ? extends Bitmap>, Boolean> {
	public final int $requestCode;

	public DocProviderInteractor$RequestCodeFilter(int i) {
		super(1);
		this.$requestCode = i;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Boolean invoke(Pair<? extends Integer, ? extends Bitmap> pair) {
		Intrinsics.checkNotNullParameter(pair, "it");
		return (pair.getFirst().intValue() == this.$requestCode);
	}
}
