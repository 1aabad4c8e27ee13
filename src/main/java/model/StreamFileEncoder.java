/*
 * Copies an InputStream into a file through a buffer borrowed from an ArrayPool, and returns true
 * only when every byte was written and the file closed without error. Any IOException is logged at
 * debug level and turned into false, and the buffer always goes back to the pool.
 */
package model;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import load.DecodeOptions;
import load.Encoder;

import recycle.ArrayPool;

/**
 * An {@link Encoder} that writes data from an {@link InputStream} to a file from the given {@link
 * File}.
 */
public class StreamFileEncoder implements Encoder<InputStream> {
  private static final String TAG = "StreamEncoder";
  public final ArrayPool byteArrayPool;

  public StreamFileEncoder(ArrayPool byteArrayPool) {
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull DecodeOptions options) {
    // A buffer of at least 65536 bytes is requested from the pool; it must be put back, which the
    // finally block does.
    byte[] buffer = byteArrayPool.get(65536, byte[].class);
    boolean success = false;
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      int read;
      while ((read = data.read(buffer)) != -1) {
        os.write(buffer, 0 /*offset*/, read);
      }
      // Closing inside the try means a failure while flushing on close also yields false; the
      // second close in finally then has no effect.
      os.close();
      success = true;
    } catch (IOException e) {
      // Logging happens only when debug logging is enabled for this tag.
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to encode data onto the OutputStream", e);
      }
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      byteArrayPool.put(buffer);
    }
    return success;
  }
}
