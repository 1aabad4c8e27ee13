/*
 * Saves a bitmap as a PNG in the app's external pictures folder and opens the system share chooser
 * for it. The file is exposed through a FileProvider content URI, and the optional text is
 * attached only when it is not blank. Any exception along the way is caught and logged instead of
 * reaching the caller.
 */
package com.evrimex.threecommas.helpers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.RootScope;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import kotlin.text.StringsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class SharingImageHelper {

	@Inject
	public SharingImageHelper() {

	}

	public final void shareImage(Bitmap bitmap, String shareText, Context ctx) {

		try {
			// Each name carries the current time in milliseconds, so shares made in different
			// milliseconds write to different files.
			StringBuilder fileName = new StringBuilder()
					.append("result_")
					.append(System.currentTimeMillis())
					.append(".png");

			File file = new File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
					fileName.toString());

			FileOutputStream out = new FileOutputStream(file);
			// The finally block closes the stream even if compress throws; the exception then
			// still reaches the outer catch.
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

				out.flush();
			} finally {
				out.close();
			}

			// The authority must match a provider declared for the app, or getUriForFile throws
			// and sharing ends in the outer catch.
			Uri photoURI =
					FileProvider.getUriForFile(ctx, "com.evrimex.threecommas.fileprovider", file);

			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_STREAM, photoURI);

			if (!StringsKt.isBlank(shareText)) {
				share.putExtra(Intent.EXTRA_TEXT, shareText);
			}

			share.setType("image/png");

			ctx.startActivity(Intent.createChooser(share, ctx.getResources().getString(R.string.empty)));
		} catch (Exception e) {
			Log.e("SharingImageHelper", "share error", e);
		}
	}
}
