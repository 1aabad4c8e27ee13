package com.evrimex.threecommas.wrappers;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads what a picked document's uri points at (DocProviderInteractor: images of QR codes and key
 * files) through the app's ContentResolver.
 */
public final class ContentResolverWrapper {
    public final ContentResolver contentResolver;

    public ContentResolverWrapper(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /** Decodes the image at uri; an unreadable or non-image document is an IOException. */
    public final Bitmap loadBitmap(Uri uri) throws IOException {
        try (InputStream input = contentResolver.openInputStream(uri)) {
            Bitmap bitmap = input == null ? null : BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IOException("no image at " + uri);
            }
            return bitmap;
        }
    }
}
