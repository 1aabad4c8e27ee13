/*
 * Turns a GifDecoder into a Glide Bitmap resource by taking the frame the decoder returns and
 * wrapping it with the shared bitmap pool.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class SourceBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {

    /**
     * Handed to BitmapResource.obtain together with the source's getNextFrame() result on every decode.
     */
    public final BitmapPool bitmapPool;

    public SourceBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(@NonNull GifDecoder source, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored; the bitmap is whatever frame getNextFrame returns
        // at the source's current position.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    @Override
    public boolean handles(@NonNull GifDecoder source, @NonNull Options options) {
        // Accepts every source unconditionally, so any GifDecoder routed here is decoded whatever
        // the options say.
        return true;
    }
}
