/*
 * Registers a JCA provider named "AndroidKeyStore" that offers a key store and an AES key
 * generator, both backed by one static map from alias to key. The generator takes its alias and
 * key size from a KeyGenParameterSpec, makes random key bytes and puts the key in the map under
 * that alias; the key store reads, lists and deletes those same entries. install must run before
 * anything asks for the "AndroidKeyStore" key store or generator. Keys live only in memory, and
 * loading or storing the key store does nothing.
 */
package com.evrimex.threecommas;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Robolectric has no Android key store; the encrypted preferences (Tink's master keys) and the
 * biometric key need one. This in-memory one keeps the AES keys that "AndroidKeyStore" generates.
 */
public final class TestKeyStore extends Provider {
    /**
     * Shared by Store and Generator, and static, so a key generated in one test is still there in
     * later tests of the same JVM; nothing shown here clears it. Being a ConcurrentHashMap, it
     * rejects a null alias.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private TestKeyStore() {
        // The JCA looks services up by this provider name and creates the named classes by
        // reflection, which is why Store and Generator are public static classes with no-argument
        // constructors.
        super("AndroidKeyStore", 1.0, "in-memory AndroidKeyStore for tests");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static void install() {
        // Tests call this in every setUp; the check keeps it to one registration. If a provider
        // with this name is already registered, this one is not added.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestKeyStore());
        }
    }

    /**
     * Holds only key entries: passwords are ignored, certificates come back as null, and the
     * creation date is the current time on each call rather than a stored value.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        /**
         * Raw-byte key entries and certificate entries are refused with
         * UnsupportedOperationException.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * load and store do nothing, so KeyStore.load(null) succeeds and the map keeps its keys.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * With no size given, keys are 256 bits, which gives 32 bytes.
         */
        private int bits = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { bits = keysize; }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any parameter spec other than KeyGenParameterSpec fails this cast with a
            // ClassCastException. This is also the only init that sets alias, and
            // engineGenerateKey needs an alias.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            // A spec size of 0 or less keeps the earlier size, so a spec that sets no size still
            // yields 256 bits.
            if (spec.getKeySize() > 0) {
                bits = spec.getKeySize();
            }
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // For example, 128 bits gives 16 bytes; integer division drops any remainder below a
            // whole byte.
            byte[] bytes = new byte[bits / 8];
            // A fresh SecureRandom is made here, and the one passed to engineInit is not used.
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Storing under the alias is what lets a later KeyStore.getKey(alias) return this same
            // key.
            KEYS.put(alias, key);
            return key;
        }
    }
}
