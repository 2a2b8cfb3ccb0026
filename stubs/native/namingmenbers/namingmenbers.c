/*
 * Stand-in for libnamingmenbers, the native key-material library of com.welnotix.TWCANamingMembers,
 * which nobody serves for this machine. It holds none of the original's material and decodes
 * nothing: every value is of its own making. doC1 encrypts and doC2 decrypts under a key of this
 * stand-in (the first 16 bytes of SHA-256 over its own label): doC1(x) is a random 16-byte nonce
 * followed by x under AES/CTR with that nonce, doC2(y) takes y's first 16 bytes as the nonce and
 * gives the rest under AES/CTR, so doC2(doC1(x)) is x and doC2 of 32 bytes is a 16-byte key (all
 * through javax.crypto). getM2, getM3 and getM4 are fixed strings of this stand-in; getM6(n) is
 * the first n bytes of SHA-256 over its own label.
 */
#include <jni.h>
#include <string.h>

static jbyteArray sha256(JNIEnv *env, const char *label, jbyteArray input) {
    jclass md = (*env)->FindClass(env, "java/security/MessageDigest");
    jobject digest = (*env)->CallStaticObjectMethod(env, md,
            (*env)->GetStaticMethodID(env, md, "getInstance", "(Ljava/lang/String;)Ljava/security/MessageDigest;"),
            (*env)->NewStringUTF(env, "SHA-256"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    jsize n = (jsize) strlen(label);
    jbyteArray prefix = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, prefix, 0, n, (const jbyte *) label);
    (*env)->CallVoidMethod(env, digest, (*env)->GetMethodID(env, md, "update", "([B)V"), prefix);
    if (input != NULL) (*env)->CallVoidMethod(env, digest, (*env)->GetMethodID(env, md, "update", "([B)V"), input);
    return (jbyteArray) (*env)->CallObjectMethod(env, digest, (*env)->GetMethodID(env, md, "digest", "()[B"));
}

/* AES/CTR under the stand-in's key with the given 16-byte nonce over data[from..]. */
static jbyteArray ctr(JNIEnv *env, jbyteArray nonce, jbyteArray data, jint from) {
    jbyteArray hash = sha256(env, "namingmenbers stand-in key", NULL);
    if (hash == NULL) return NULL;
    jclass specClass = (*env)->FindClass(env, "javax/crypto/spec/SecretKeySpec");
    jobject key = (*env)->NewObject(env, specClass,
            (*env)->GetMethodID(env, specClass, "<init>", "([BIILjava/lang/String;)V"), hash, 0, 16,
            (*env)->NewStringUTF(env, "AES"));
    jclass ivClass = (*env)->FindClass(env, "javax/crypto/spec/IvParameterSpec");
    jobject iv = (*env)->NewObject(env, ivClass, (*env)->GetMethodID(env, ivClass, "<init>", "([B)V"), nonce);
    jclass cipherClass = (*env)->FindClass(env, "javax/crypto/Cipher");
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipherClass,
            (*env)->GetStaticMethodID(env, cipherClass, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;"),
            (*env)->NewStringUTF(env, "AES/CTR/NoPadding"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    (*env)->CallVoidMethod(env, cipher, (*env)->GetMethodID(env, cipherClass, "init",
            "(ILjava/security/Key;Ljava/security/spec/AlgorithmParameterSpec;)V"), 1, key, iv);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jsize n = (*env)->GetArrayLength(env, data);
    return (jbyteArray) (*env)->CallObjectMethod(env, cipher,
            (*env)->GetMethodID(env, cipherClass, "doFinal", "([BII)[B"), data, from, n - from);
}

JNIEXPORT jbyteArray JNICALL Java_com_welnotix_TWCANamingMembers_doC1(JNIEnv *env, jobject self, jbyteArray in) {
    jbyteArray nonce = (*env)->NewByteArray(env, 16);
    jclass randomClass = (*env)->FindClass(env, "java/security/SecureRandom");
    jobject random = (*env)->NewObject(env, randomClass, (*env)->GetMethodID(env, randomClass, "<init>", "()V"));
    (*env)->CallVoidMethod(env, random, (*env)->GetMethodID(env, randomClass, "nextBytes", "([B)V"), nonce);
    jbyteArray body = ctr(env, nonce, in, 0);
    if (body == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, body);
    jbyteArray out = (*env)->NewByteArray(env, 16 + n);
    jbyte buf[16];
    (*env)->GetByteArrayRegion(env, nonce, 0, 16, buf);
    (*env)->SetByteArrayRegion(env, out, 0, 16, buf);
    jbyte *bytes = (*env)->GetByteArrayElements(env, body, NULL);
    (*env)->SetByteArrayRegion(env, out, 16, n, bytes);
    (*env)->ReleaseByteArrayElements(env, body, bytes, JNI_ABORT);
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_welnotix_TWCANamingMembers_doC2(JNIEnv *env, jobject self, jbyteArray in) {
    if (in == NULL || (*env)->GetArrayLength(env, in) < 16) return NULL;
    jbyteArray nonce = (*env)->NewByteArray(env, 16);
    jbyte buf[16];
    (*env)->GetByteArrayRegion(env, in, 0, 16, buf);
    (*env)->SetByteArrayRegion(env, nonce, 0, 16, buf);
    return ctr(env, nonce, in, 16);
}

JNIEXPORT jstring JNICALL Java_com_welnotix_TWCANamingMembers_getM2(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "namingmenbers-stand-in-m2");
}

JNIEXPORT jstring JNICALL Java_com_welnotix_TWCANamingMembers_getM3(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "namingmenbers-stand-in-m3");
}

JNIEXPORT jstring JNICALL Java_com_welnotix_TWCANamingMembers_getM4(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "SNM4");
}

JNIEXPORT jbyteArray JNICALL Java_com_welnotix_TWCANamingMembers_getM6(JNIEnv *env, jobject self, jint size) {
    jbyteArray hash = sha256(env, "namingmenbers stand-in M6", NULL);
    if (hash == NULL || size < 0 || size > 32) return NULL;
    jbyteArray out = (*env)->NewByteArray(env, size);
    jbyte buf[32];
    (*env)->GetByteArrayRegion(env, hash, 0, size, buf);
    (*env)->SetByteArrayRegion(env, out, 0, size, buf);
    return out;
}
