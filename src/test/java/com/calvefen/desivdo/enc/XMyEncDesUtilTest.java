/*
 * Round-trips a small JSON payload through XMyEncDesUtil with one key, then checks that a
 * different key cannot recover it and that the app signature can be read.
 */
package com.calvefen.desivdo.enc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the app's libnc (src/main/jni/nc.c), loaded through -Djava.library.path. */
@RunWith(RobolectricTestRunner.class)
public class XMyEncDesUtilTest {
    @Test
    public void encryptDecryptRoundTripAndSignature() {
        Context context = RuntimeEnvironment.getApplication();
        byte[] data = "{\"app_name\":\"vpn\",\"verCode\":1,\"times\":\"1700000000\"}".getBytes(StandardCharsets.UTF_8);

        byte[] sealed = XMyEncDesUtil.encrypt(data, "key-0123", context);
        assertNotNull(sealed);
        assertFalse(Arrays.equals(data, sealed));
        assertArrayEquals(data, XMyEncDesUtil.decrypt(sealed, "key-0123"));

        byte[] wrong = XMyEncDesUtil.decrypt(sealed, "other-key");
        // A wrong key may give null or other bytes; both pass, and only recovering the plaintext
        // fails.
        assertTrue(wrong == null || !Arrays.equals(data, wrong));

        assertNotNull(XMyEncDesUtil.getSignature(context));
    }
}
