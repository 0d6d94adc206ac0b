/*
 * The app's native library libnc (System.loadLibrary("nc") in
 * com.calvefen.desivdo.enc.XMyEncDesUtil). It does what the method names say, handing all the work
 * to the JDK/Android classes through JNI:
 *   compress/uncompress  zlib deflate/inflate (java.util.zip.DeflaterOutputStream/InflaterOutputStream)
 *   encryptOrDecrypt     javax.crypto.Cipher "DES/ECB/PKCS5Padding" with the key's first 8 UTF-8 bytes
 *   encrypt              compress, then DES-encrypt
 *   decrypt              DES-decrypt, then uncompress; null when that fails (wrong key, damaged data)
 *   getSignature         SHA-1 hex of the first signing certificate PackageManager reports, else ""
 * Other failures are left as pending Java exceptions. Build: see build/prepare.sh.
 */
#include <jni.h>
#include <stddef.h>

#define CLS(n) Java_com_calvefen_desivdo_enc_XMyEncDesUtil_##n
#define FAIL_IF_EXC(env) do { if ((*(env))->ExceptionCheck(env)) return NULL; } while (0)

/* data written through a filtering stream (ctor "(Ljava/io/OutputStream;)V") into a byte array */
static jbyteArray through_stream(JNIEnv *env, const char *stream_cls, jbyteArray data) {
    if (data == NULL) {
        jclass npe = (*env)->FindClass(env, "java/lang/NullPointerException");
        if (npe != NULL) (*env)->ThrowNew(env, npe, "data");
        return NULL;
    }
    jclass bos_c = (*env)->FindClass(env, "java/io/ByteArrayOutputStream"); FAIL_IF_EXC(env);
    jobject bos = (*env)->NewObject(env, bos_c, (*env)->GetMethodID(env, bos_c, "<init>", "()V")); FAIL_IF_EXC(env);
    jclass s_c = (*env)->FindClass(env, stream_cls); FAIL_IF_EXC(env);
    jobject s = (*env)->NewObject(env, s_c, (*env)->GetMethodID(env, s_c, "<init>", "(Ljava/io/OutputStream;)V"), bos);
    FAIL_IF_EXC(env);
    (*env)->CallVoidMethod(env, s, (*env)->GetMethodID(env, s_c, "write", "([B)V"), data); FAIL_IF_EXC(env);
    (*env)->CallVoidMethod(env, s, (*env)->GetMethodID(env, s_c, "close", "()V")); FAIL_IF_EXC(env);
    return (jbyteArray) (*env)->CallObjectMethod(env, bos, (*env)->GetMethodID(env, bos_c, "toByteArray", "()[B"));
}

JNIEXPORT jbyteArray JNICALL CLS(compress)(JNIEnv *env, jclass cls, jbyteArray data) {
    return through_stream(env, "java/util/zip/DeflaterOutputStream", data);
}

JNIEXPORT jbyteArray JNICALL CLS(uncompress)(JNIEnv *env, jclass cls, jbyteArray data) {
    return through_stream(env, "java/util/zip/InflaterOutputStream", data);
}

JNIEXPORT jbyteArray JNICALL CLS(encryptOrDecrypt)(JNIEnv *env, jclass cls, jboolean encrypt, jstring key, jbyteArray data) {
    /* key.getBytes("UTF-8"): a null key gives the NullPointerException Java would give */
    jclass str_c = (*env)->FindClass(env, "java/lang/String"); FAIL_IF_EXC(env);
    jmethodID get_bytes = (*env)->GetMethodID(env, str_c, "getBytes", "(Ljava/lang/String;)[B"); FAIL_IF_EXC(env);
    jstring utf8 = (*env)->NewStringUTF(env, "UTF-8"); FAIL_IF_EXC(env);
    if (key == NULL) {
        jclass npe = (*env)->FindClass(env, "java/lang/NullPointerException");
        if (npe != NULL) (*env)->ThrowNew(env, npe, "key");
        return NULL;
    }
    jobject key_bytes = (*env)->CallObjectMethod(env, key, get_bytes, utf8); FAIL_IF_EXC(env);
    /* new SecretKeySpec(keyBytes, 0, 8, "DES"): throws IllegalArgumentException for keys under 8 bytes */
    jclass spec_c = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec"); FAIL_IF_EXC(env);
    jobject spec = (*env)->NewObject(env, spec_c, (*env)->GetMethodID(env, spec_c, "<init>", "([BIILjava/lang/String;)V"),
                                     key_bytes, (jint) 0, (jint) 8, (*env)->NewStringUTF(env, "DES"));
    FAIL_IF_EXC(env);
    /* Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding"); c.init(mode, spec); return c.doFinal(data); */
    jclass cipher_c = (*env)->FindClass(env, "javax/crypto/Cipher"); FAIL_IF_EXC(env);
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipher_c,
            (*env)->GetStaticMethodID(env, cipher_c, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;"),
            (*env)->NewStringUTF(env, "DES/ECB/PKCS5Padding"));
    FAIL_IF_EXC(env);
    jint mode = (*env)->GetStaticIntField(env, cipher_c,
            (*env)->GetStaticFieldID(env, cipher_c, encrypt ? "ENCRYPT_MODE" : "DECRYPT_MODE", "I"));
    FAIL_IF_EXC(env);
    (*env)->CallVoidMethod(env, cipher, (*env)->GetMethodID(env, cipher_c, "init", "(ILjava/security/Key;)V"), mode, spec);
    FAIL_IF_EXC(env);
    return (jbyteArray) (*env)->CallObjectMethod(env, cipher, (*env)->GetMethodID(env, cipher_c, "doFinal", "([B)[B"), data);
}

/* The Context is not needed to encrypt; the real library's use of it is unknown. */
JNIEXPORT jbyteArray JNICALL CLS(encrypt)(JNIEnv *env, jclass cls, jbyteArray data, jstring key, jobject context) {
    jbyteArray packed = CLS(compress)(env, cls, data); FAIL_IF_EXC(env);
    return CLS(encryptOrDecrypt)(env, cls, JNI_TRUE, key, packed);
}

JNIEXPORT jbyteArray JNICALL CLS(decrypt)(JNIEnv *env, jclass cls, jbyteArray data, jstring key) {
    jbyteArray packed = CLS(encryptOrDecrypt)(env, cls, JNI_FALSE, key, data);
    jbyteArray plain = (*env)->ExceptionCheck(env) ? NULL : CLS(uncompress)(env, cls, packed);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env); /* bad padding, bad key, not zlib data: nothing to give back */
        return NULL;
    }
    return plain;
}

/* SHA-1 of context.getPackageManager().getPackageInfo(getPackageName(), GET_SIGNATURES).signatures[0] */
static jstring signature_hex(JNIEnv *env, jobject context) {
    if (context == NULL) return NULL;
    jclass ctx_c = (*env)->GetObjectClass(env, context);
    jobject pm = (*env)->CallObjectMethod(env, context,
            (*env)->GetMethodID(env, ctx_c, "getPackageManager", "()Landroid/content/pm/PackageManager;"));
    FAIL_IF_EXC(env);
    jobject pkg = (*env)->CallObjectMethod(env, context,
            (*env)->GetMethodID(env, ctx_c, "getPackageName", "()Ljava/lang/String;"));
    FAIL_IF_EXC(env);
    if (pm == NULL || pkg == NULL) return NULL;
    jclass pm_c = (*env)->FindClass(env, "android/content/pm/PackageManager"); FAIL_IF_EXC(env);
    jint flags = (*env)->GetStaticIntField(env, pm_c, (*env)->GetStaticFieldID(env, pm_c, "GET_SIGNATURES", "I"));
    FAIL_IF_EXC(env);
    jobject info = (*env)->CallObjectMethod(env, pm,
            (*env)->GetMethodID(env, pm_c, "getPackageInfo", "(Ljava/lang/String;I)Landroid/content/pm/PackageInfo;"), pkg, flags);
    FAIL_IF_EXC(env);
    if (info == NULL) return NULL;
    jclass info_c = (*env)->FindClass(env, "android/content/pm/PackageInfo"); FAIL_IF_EXC(env);
    jobjectArray sigs = (jobjectArray) (*env)->GetObjectField(env, info,
            (*env)->GetFieldID(env, info_c, "signatures", "[Landroid/content/pm/Signature;"));
    FAIL_IF_EXC(env);
    if (sigs == NULL || (*env)->GetArrayLength(env, sigs) == 0) return NULL;
    jobject sig = (*env)->GetObjectArrayElement(env, sigs, 0);
    if (sig == NULL) return NULL;
    jclass sig_c = (*env)->FindClass(env, "android/content/pm/Signature"); FAIL_IF_EXC(env);
    jobject cert = (*env)->CallObjectMethod(env, sig, (*env)->GetMethodID(env, sig_c, "toByteArray", "()[B"));
    FAIL_IF_EXC(env);
    jclass md_c = (*env)->FindClass(env, "java/security/MessageDigest"); FAIL_IF_EXC(env);
    jobject md = (*env)->CallStaticObjectMethod(env, md_c,
            (*env)->GetStaticMethodID(env, md_c, "getInstance", "(Ljava/lang/String;)Ljava/security/MessageDigest;"),
            (*env)->NewStringUTF(env, "SHA-1"));
    FAIL_IF_EXC(env);
    jbyteArray digest = (jbyteArray) (*env)->CallObjectMethod(env, md,
            (*env)->GetMethodID(env, md_c, "digest", "([B)[B"), cert);
    FAIL_IF_EXC(env);
    jsize n = (*env)->GetArrayLength(env, digest);
    jbyte bytes[64];
    char hex[2 * sizeof bytes + 1];
    if (n > (jsize) sizeof bytes) n = sizeof bytes;
    (*env)->GetByteArrayRegion(env, digest, 0, n, bytes);
    for (jsize i = 0; i < n; i++) {
        hex[2 * i] = "0123456789abcdef"[(bytes[i] >> 4) & 0xf];
        hex[2 * i + 1] = "0123456789abcdef"[bytes[i] & 0xf];
    }
    hex[2 * n] = '\0';
    return (*env)->NewStringUTF(env, hex);
}

JNIEXPORT jstring JNICALL CLS(getSignature)(JNIEnv *env, jclass cls, jobject context) {
    jstring hex = signature_hex(env, context);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env); /* e.g. NameNotFoundException */
        hex = NULL;
    }
    return hex != NULL ? hex : (*env)->NewStringUTF(env, "");
}
