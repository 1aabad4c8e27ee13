package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Splits a stream into lines ending in LF and drops one CR right before the LF. Lines longer than
 * the buffer are gathered across refills.
 */
public class LineReader implements Closeable {

    /**
     * Bytes not yet returned lie in buffer[pos .. end).
     * end is set to -1 when the stream ends inside an unterminated line.
     */
    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buffer;

    public int pos;
    public int end;

    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }

        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }

        // Only this one charset is accepted, so charset.name() given to the String constructor
        // resolves and the encoding exception below is not expected.
        if (!(charset.equals(Encodings.SUPPORTED))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream = in;
        this.charset = charset;
        buffer = new byte[capacity];
    }

    /**
     * Refills from index 0 and discards anything still unread. At end of stream it throws
     * EOFException and leaves pos and end unchanged.
     */
    public final void fillBuffer() throws IOException {
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * @throws IOException if an I/O error occurs
     */
    @Override
    public void close() throws IOException {
        // A null buffer marks the reader closed, so a second close does not close the stream
        // again.
        synchronized (inputStream) {
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    public boolean isEndOfStream() {
        return end == -1;
    }

    /**
     * @throws IOException if an I/O error occurs
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Read more data if pos is out of the end
            if (pos >= end) {
                fillBuffer();
            }
            // Try to find LF in the buffer
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // A CR counts only if it lies inside this line. For "ab\r\n" at pos 0 the LF
                    // is at 3, lineEnd is 2, the line is "ab" and pos becomes 4.
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // LF not found, so read whole line
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // Strips a CR that ended one fill when the LF began the next, so "x\r"
                    // followed by "\n" returns "x".
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                // Saves the partial line before fillBuffer overwrites buffer. After a refill
                // without an LF this copies the whole buffer.
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException
                end = -1;
                fillBuffer();
                // Try to find LF
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
