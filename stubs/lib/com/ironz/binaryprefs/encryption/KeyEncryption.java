/*
 * Stand-in for Binaryprefs' KeyEncryption (com.ironz.binaryprefs), which no registry here serves:
 * turns a preference name into the name stored on disk and back.
 */
package com.ironz.binaryprefs.encryption;

public interface KeyEncryption {
    String encrypt(String name);

    String decrypt(String name);
}
