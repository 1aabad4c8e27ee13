/*
 * Two-way byte array transformation; IDENTITY returns the very array it receives from both encode
 * and decode, without copying.
 */
package app.codec;

public interface BytesCodec {

    byte[] encode(byte[] bytes);
    byte[] decode(byte[] bytes);

    BytesCodec IDENTITY = new BytesCodec() {
        @Override
        public byte[] encode(byte[] bytes) {
            return bytes;
        }

        @Override
        public byte[] decode(byte[] bytes) {
            return bytes;
        }
    };

}
