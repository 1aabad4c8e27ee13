/*
 * Loads images from content URIs, scales them, and broadcasts them through one shared relay, each
 * tagged with the request code that asked for it. requestBitmapLoad checks the code against the
 * allowed list, and loadScaledBitmap reads and resizes the image and pushes a (code, bitmap) pair.
 * bitmapsForRequest gives each subscriber a stream filtered to its own code, with the code
 * stripped off. The relay keeps no history, so a caller must subscribe before requesting a load or
 * the result is lost.
 */
package com.evrimex.threecommas.interactors;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.wrappers.ContentResolverWrapper;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import rx.ext.RxExtensionsKt;

import kotlin.jvm.internal.Lambda;
@RootScope
public final class DocProviderInteractor {
	/**
	 * Only codes 0 and 1 start a load; requestBitmapLoad(2, uri) does nothing and emits nothing.
	 */
	public static final List<Integer> allowedRequestCodes = CollectionsKt.listOf(new Integer[]{
		0,
		1,
	});
	public final ContentResolverWrapper contentResolver;
	/**
	 * Carries every loaded bitmap for all request codes; it replays nothing, so only subscribers
	 * present at emission time receive a bitmap.
	 */
	public final PublishRelay<Pair<Integer, Bitmap>> bitmapRelay;

	@Inject
	public DocProviderInteractor(ContentResolverWrapper contentResolverWrapper) {
		Intrinsics.checkNotNullParameter(contentResolverWrapper, "contentResolver");
		this.contentResolver = contentResolverWrapper;
		PublishRelay<Pair<Integer, Bitmap>> relay = PublishRelay.create();
		Intrinsics.checkNotNullExpressionValue(relay, "create<Pair<Int, Bitmap>>()");
		this.bitmapRelay = relay;
	}

	/**
	 * Emits only bitmaps tagged with requestCode, so callers using codes 0 and 1 can share one
	 * relay without seeing each other's images.
	 */
	public final Observable<Bitmap> bitmapsForRequest(final int requestCode) {
		Observable<Pair<Integer, Bitmap>> observable = this.bitmapRelay;
		Function1<Pair<? extends Integer, ? extends Bitmap>, Boolean> function1 = new RequestCodeFilter(requestCode);
		Function1<Pair<? extends Integer, ? extends Bitmap>, Bitmap> extractor = BitmapExtractor.instance;
		// Filtering runs before mapping, so the extractor only sees pairs whose code matched. For
		// example, with code 1, a pair (0, bmp) is dropped and (1, bmp) becomes bmp.
		Observable<Bitmap> map = observable.filter(obj -> DocProviderInteractor.matchesRequestCode(function1, obj))
			.map(obj -> DocProviderInteractor.extractBitmap(extractor, obj));
		Intrinsics.checkNotNullExpressionValue(map, "filterRequestCode: Int) …tCode }.map { it.second }");
		return RxExtensionsKt.subscribeObservableOnIo(map);
	}

	public static final boolean matchesRequestCode(Function1 function1, Object obj) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		return ((Boolean) function1.invoke(obj)).booleanValue();
	}

	public static final Bitmap extractBitmap(Function1 function1, Object obj) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		return (Bitmap) function1.invoke(obj);
	}

	public final void requestBitmapLoad(int requestCode, Uri uri) {
		Intrinsics.checkNotNullParameter(uri, "uri");
		// Any exception from reading or scaling is caught here, so a failed load produces no
		// emission and no error on the bitmap streams.
		try {
			if (allowedRequestCodes.contains(Integer.valueOf(requestCode))) {
				loadScaledBitmap(requestCode, uri);
			}
		} catch (Exception e) {
		}
	}

	public final void loadScaledBitmap(int requestCode, Uri uri) throws IOException {
		// The image is resized to exactly 1024 by 1024 with filtering, whatever its aspect ratio;
		// a 2048 by 1024 source keeps its height and loses half its width.
		Bitmap bitmap = Bitmap.createScaledBitmap(this.contentResolver.loadBitmap(uri), 1024, 1024, true);
		Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(this, width, height, filter)");
		this.bitmapRelay.accept(TuplesKt.to(Integer.valueOf(requestCode), bitmap));
	}

	public static final class BitmapExtractor extends Lambda<Bitmap> implements Function1<Pair<? extends Integer, ? extends Bitmap>, Bitmap> {
		public static final BitmapExtractor instance = new BitmapExtractor();

		public BitmapExtractor() {
			super(1);
		}

		@Override // kotlin.jvm.functions.Function1
		public final Bitmap invoke(Pair<? extends Integer, ? extends Bitmap> pair) {
			Intrinsics.checkNotNullParameter(pair, "it");
			return pair.getSecond();
		}
	}

	public static final class RequestCodeFilter extends Lambda<Boolean> implements Function1<Pair<? extends Integer, ? extends Bitmap>, Boolean> {
		public final int $requestCode;

		public RequestCodeFilter(int requestCode) {
			super(1);
			this.$requestCode = requestCode;
		}

		@Override // kotlin.jvm.functions.Function1
		public final Boolean invoke(Pair<? extends Integer, ? extends Bitmap> pair) {
			Intrinsics.checkNotNullParameter(pair, "it");
			return (pair.getFirst().intValue() == this.$requestCode);
		}
	}
}
