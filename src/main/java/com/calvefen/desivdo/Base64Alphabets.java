/*
 * Holds the standard Base64 alphabet as a byte array. It is built once, when the class loads, by
 * UTF-8 encoding the 64-character string through okio's ByteString.
 */
package com.calvefen.desivdo;

import okio.ByteString;

public final class Base64Alphabets {

  public static final byte[] STANDARD_ALPHABET;

  static {
    ByteString empty = ByteString.EMPTY;
    // Order matters: each byte's index is its Base64 digit value, so 'A' is 0 and '/' is 63.
    STANDARD_ALPHABET =
        ByteString.Companion
            .encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/")
            .toByteArray();
    // URL-safe alphabet is encoded but not kept
    ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }
}
