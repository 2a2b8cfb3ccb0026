/*
 * Stand-in for libMoblieCrypto, the native TWCA mobile security library, which nobody serves for
 * this machine. TwcaCryptoProvider only loads it; the work of its Java face,
 * com.welnotix.crypto.twcalib, is done by that class's stand-in in stubs/java with Bouncy Castle,
 * so this library has no functions of its own.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
