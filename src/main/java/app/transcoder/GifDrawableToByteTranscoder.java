/*
 * Glide transcoder that takes a ByteBuffer from the c_2 held by the resource and wraps the byte
 * array returned by a_2.e in a BytesResource; the input resource is not recycled here.
 */
package app.transcoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.c_2;

import app.multiclass.a_2;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class GifDrawableToByteTranscoder implements ResourceTranscoder<c_2, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<c_2> toTranscode, @NonNull Options options) {
        c_2 gifData = toTranscode.get();
        ByteBuffer bb = gifData.c();
        return new BytesResource(a_2.e(bb));
    }
}
