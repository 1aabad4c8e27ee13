/*
 * Two-way string transformation contract; IDENTITY hands back the same string from encode and
 * decode, so round trips are no-ops.
 */
package app.codec;

public interface StringCodec {

    String encode(String value);
    String decode(String value);

    StringCodec IDENTITY = new StringCodec() {
        @Override
        public String encode(String value) {
            return value;
        }

        @Override
        public String decode(String value) {
            return value;
        }
    };
}
