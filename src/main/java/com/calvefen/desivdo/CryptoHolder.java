/*
 * Keeps one Hutool RSA object for the whole process, created when the class is first initialised.
 */
package com.calvefen.desivdo;

import cn.hutool.crypto.asymmetric.RSA;

/**
 * Holds the RSA instance (Hutool) that decrypts AdConfigModel's bundled default config with its
 * private key.
 */
public final class CryptoHolder {
    /**
     * The private key (Base64 PKCS#8). While it is blank, building the decryptor fails and so does
     * loading the bundled default.
     */
    static final String PRIVATE_KEY = "";

    /**
     * Built in the static initialiser. If create throws, class initialisation fails with
     * ExceptionInInitializerError, and later uses of the class get NoClassDefFoundError.
     */
    public static final RSA decryptor = create();

    private static RSA create() {
        if (PRIVATE_KEY.isEmpty()) {
            throw new IllegalStateException("CryptoHolder.PRIVATE_KEY is not set: the default ad config cannot be decrypted");
        }
        // A null public key gives an RSA object holding only the private key, which is enough for
        // decryption.
        return new RSA(PRIVATE_KEY, null);
    }

    private CryptoHolder() {
    }
}
