/*
 * Stand-in for libopencv_java4, OpenCV's native library, which the OpenCV AAR ships for Android only
 * and nobody serves for this machine. OpenCVLoader.initDebug() loads it and reads Core's build
 * information, which is all that the app's detection start (TextDetector) asks of it before it
 * opens the detection camera screen; no image function of OpenCV is here.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}

JNIEXPORT jstring JNICALL Java_org_opencv_core_Core_getBuildInformation_10(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "OpenCV stand-in: no image functions\n");
}
