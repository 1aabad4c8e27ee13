/*
 * Stand-in for Binaryprefs' ValueEncryption (com.ironz.binaryprefs), which no registry here
 * serves: encrypts a preference value's bytes before they are stored and decrypts them on reading.
 */
package com.ironz.binaryprefs.encryption;

public interface ValueEncryption {
    byte[] encrypt(byte[] bytes);

    byte[] decrypt(byte[] bytes);
}
