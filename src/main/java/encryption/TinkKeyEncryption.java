/*
 * Maps a preference name to a stored name and back. encrypt seals the name's UTF-8 bytes with the
 * deterministic AEAD and writes them as unpadded, one-line, URL-safe Base64. decrypt undoes both
 * steps with the same flags and associated data. Any Tink failure is raised as
 * IllegalStateException with the cause kept.
 */
package encryption;

import android.content.Context;
import android.util.Base64;

import com.google.crypto.tink.DeterministicAead;
import com.ironz.binaryprefs.encryption.KeyEncryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Encrypts preference names with Tink's deterministic AEAD, so the same name always gives the same
 * stored name and can be looked up; the package name is the associated data.
 */
public final class TinkKeyEncryption implements KeyEncryption {
    public final DeterministicAead daead;
    public final byte[] associatedData;

    public TinkKeyEncryption(Context context, DeterministicAead daead) {
        this.daead = daead;
        // A name sealed under one package name does not decrypt under another.
        this.associatedData = context.getPackageName().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String encrypt(String name) {
        try {
            byte[] sealed = daead.encryptDeterministically(name.getBytes(StandardCharsets.UTF_8), associatedData);
            // The output holds only letters, digits, '-' and '_', with no '=' or line breaks.
            return Base64.encodeToString(sealed, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt a preference name", e);
        }
    }

    @Override
    public String decrypt(String name) {
        try {
            // Text that is not valid Base64 throws IllegalArgumentException here, which the catch
            // below does not handle.
            byte[] sealed = Base64.decode(name, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
            return new String(daead.decryptDeterministically(sealed, associatedData), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot decrypt a preference name", e);
        }
    }
}
