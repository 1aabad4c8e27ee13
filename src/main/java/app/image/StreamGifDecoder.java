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

import l1.g_2;
import l1.i;
import n1.u_2;
import o1.b_2;

public class StreamGifDecoder implements i<InputStream, GifDrawable> {
    public final List<ImageHeaderParser> parsers;
    public final i<ByteBuffer, GifDrawable> gifDecoder;
    public final b_2 arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, i<ByteBuffer, GifDrawable> gifDecoder, b_2 arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Reads to end of stream in 16384-byte chunks and never closes it. Returns null on any read
     * failure. The warning is logged only when level 5 (Log.WARN) is loggable for this tag.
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
    public u_2<GifDrawable> a(@NonNull InputStream source, int width, int height, @NonNull g_2 options) throws IOException {
        byte[] bytes = toByteArray(source);
        if (bytes == null) {
            return null;
        } else {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return this.gifDecoder.a(buffer, width, height, options);
        }
    }

    @Override
    public boolean b(@NonNull InputStream source, @NonNull g_2 options) throws IOException {
        // The animation check comes first; && then skips header parsing, so a disabled request
        // leaves the stream unread.
        boolean animationEnabled = !(options.c(GifOptions.DISABLE_ANIMATION));
        return animationEnabled && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
