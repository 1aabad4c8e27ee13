/*
 * Kotlin lambda object that turns a (request code, bitmap) pair into just its bitmap, dropping the
 * code. It holds no state, so the single shared instance can serve every caller.
 */
package com.evrimex.threecommas.interactors;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class DocProviderInteractor$BitmapExtractor extends Lambda implements Function1<Pair<? extends Integer, ? extends Bitmap>, Bitmap> {
	public static final DocProviderInteractor$BitmapExtractor instance = new DocProviderInteractor$BitmapExtractor();

	public DocProviderInteractor$BitmapExtractor() {
		super(1);
	}

	@Override // kotlin.jvm.functions.Function1
	public final Bitmap invoke(Pair<? extends Integer, ? extends Bitmap> pair) {
		Intrinsics.checkNotNullParameter(pair, "it");
		return pair.getSecond();
	}
}
