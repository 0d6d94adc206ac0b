/*
 * Declares native routines whose bodies live in the native library nc. The static block loads it
 * when the class is first initialized; if the library is missing, that load throws
 * UnsatisfiedLinkError.
 */
package com.calvefen.desivdo.enc;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class XMyEncDesUtil {
    public static native byte[] decrypt(byte[] data, String key);

    public static native byte[] encrypt(byte[] data, String key, Context context);

    private static native byte[] encryptOrDecrypt(boolean encrypt, String key, byte[] data);

    public static native String getSignature(Context context);

    private static native byte[] uncompress(byte[] data);

    private static native byte[] compress(byte[] data);

    static {
        System.loadLibrary("nc");
    }
}
