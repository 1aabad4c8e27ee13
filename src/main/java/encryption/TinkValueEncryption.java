/*
 * Seals preference values for binaryprefs with a Tink AEAD, with the app's package name bound in
 * as associated data; a Tink failure in either direction becomes IllegalStateException with the
 * cause kept.
 */
package encryption;

import android.content.Context;

import com.google.crypto.tink.Aead;
import com.ironz.binaryprefs.encryption.ValueEncryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Encrypts preference values with Tink's AEAD; the package name is the associated data.
 */
public final class TinkValueEncryption implements ValueEncryption {
    public final Aead aead;
    public final byte[] associatedData;

    public TinkValueEncryption(Context context, Aead aead) {
        this.aead = aead;
        // Encrypt and decrypt must see the same bytes here, or decrypt fails.
        this.associatedData = context.getPackageName().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encrypt(byte[] bytes) {
        try {
            // Unlike names in TinkKeyEncryption, the same value gives different bytes on each
            // call.
            return aead.encrypt(bytes, associatedData);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt a preference value", e);
        }
    }

    @Override
    public byte[] decrypt(byte[] bytes) {
        try {
            return aead.decrypt(bytes, associatedData);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot decrypt a preference value", e);
        }
    }
}
