/*
 * Stand-in for libnamingmenbers, the native key-material library of com.welnotix.TWCANamingMembers,
 * which nobody serves for this machine. It holds none of the original's material and decodes
 * nothing: every value is of its own making. doC1 and doC2 derive a 32-byte key from their input
 * (SHA-256 over a label of this stand-in and the input, through java.security.MessageDigest);
 * getM2, getM3 and getM4 are fixed strings of this stand-in; getM6(n) is the first n bytes of
 * SHA-256 over its own label.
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

JNIEXPORT jbyteArray JNICALL Java_com_welnotix_TWCANamingMembers_doC1(JNIEnv *env, jobject self, jbyteArray in) {
    return sha256(env, "namingmenbers stand-in C1", in);
}

JNIEXPORT jbyteArray JNICALL Java_com_welnotix_TWCANamingMembers_doC2(JNIEnv *env, jobject self, jbyteArray in) {
    return sha256(env, "namingmenbers stand-in C2", in);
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
