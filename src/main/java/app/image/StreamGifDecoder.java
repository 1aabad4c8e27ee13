/*
 * Decodes an animated GIF from an InputStream by buffering the whole stream in memory and passing
 * it as a ByteBuffer to a ByteBuffer-based GIF decoder. handles() checks the stream's header type
 * with the given parsers, and it declines whenever animation is disabled through GifOptions.
 */
package app.image;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Reads to end of stream in 16 KB chunks. If a read fails, it logs at warn level (5) when that
     * level is enabled and returns null instead of throwing.
     */
    public static byte[] toByteArray(InputStream is) {
        ByteArrayOutputStream output = new ByteArrayOutputStream(16384);

        try {
            byte[] buffer = new byte[16384];

            while(true) {
                int read;
                if ((read = is.read(buffer)) == -1) {
                    output.flush();
                    break;
                }

                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }

            return null;
        }

        return output.toByteArray();
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // A null from toByteArray means the read failed, so null is returned as the resource
        // rather than an exception.
        byte[] bytes = toByteArray(source);
        if (bytes == null) {
            return null;
        } else {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return this.gifDecoder.decode(buffer, width, height, options);
        }
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // The animation flag is checked first, so the header is only sniffed when animation is
        // allowed; any stream whose detected type is not GIF is declined.
        boolean animationEnabled = !(options.get(GifOptions.DISABLE_ANIMATION));
        return animationEnabled && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
