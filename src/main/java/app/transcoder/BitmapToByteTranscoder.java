/*
 * Glide transcoder that compresses a Bitmap resource into encoded bytes in memory, by default as
 * JPEG at quality 100.
 */
package app.transcoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapToByteTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    /**
     * Passed straight to Bitmap.compress, which accepts values from 0 to 100.
     */
    public final int quality;

    public BitmapToByteTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToByteTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        Bitmap bitmap = toTranscode.get();
        bitmap.compress(compressFormat, quality, bos);
        // The input resource is recycled once its pixels are compressed, so the caller must not
        // use that Bitmap afterwards; the returned bytes hold no reference to it.
        toTranscode.recycle();

        return new BytesResource(bos.toByteArray());
    }
}
