/*
 * Stand-in for libopencv_java4, OpenCV's native library, which the OpenCV AAR ships for Android only.
 * OpenCV's desktop build of the same version (org.openpnp:opencv 4.9.0, libopencv_java490 for x86-64
 * and Arm Linux) holds every native of OpenCV's Java API: this library is linked to it, so that the
 * AAR's classes run on OpenCV itself. Only the two natives of org.opencv.android.Utils, which the
 * desktop build lacks, are here: they copy a Bitmap's pixels (RGBA, as Android's build gives them)
 * into a Mat and back, through the Bitmap's own getPixels/setPixels.
 */
#include <jni.h>
#include <stdlib.h>

#define CV_8UC4 24

JNIEXPORT void JNICALL Java_org_opencv_core_Mat_n_1create__JIII(JNIEnv *, jclass, jlong, jint, jint, jint);
JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_nPutB(JNIEnv *, jclass, jlong, jint, jint, jint, jbyteArray);
JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_nGetB(JNIEnv *, jclass, jlong, jint, jint, jint, jbyteArray);
JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_n_1rows(JNIEnv *, jclass, jlong);
JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_n_1cols(JNIEnv *, jclass, jlong);
JNIEXPORT jint JNICALL Java_org_opencv_core_Mat_n_1type(JNIEnv *, jclass, jlong);

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}

static jint size_of(JNIEnv *env, jobject bitmap, const char *getter) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    return (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, getter, "()I"));
}

/* The bitmap's ARGB pixels, w*h of them, through Bitmap.getPixels or setPixels. */
static void pixels(JNIEnv *env, jobject bitmap, jintArray argb, jint w, jint h, const char *method) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jmethodID m = (*env)->GetMethodID(env, cls, method, "([IIIIIII)V");
    (*env)->CallVoidMethod(env, bitmap, m, argb, 0, w, 0, 0, w, h);
}

/* Utils.bitmapToMat: the Mat becomes h x w CV_8UC4 holding the bitmap's R, G, B, A bytes. */
JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nBitmapToMat2(JNIEnv *env, jclass cls, jobject bitmap,
        jlong mat, jboolean unPremultiplyAlpha) {
    jint w = size_of(env, bitmap, "getWidth"), h = size_of(env, bitmap, "getHeight");
    jintArray argb = (*env)->NewIntArray(env, w * h);
    pixels(env, bitmap, argb, w, h, "getPixels");
    jint *px = (*env)->GetIntArrayElements(env, argb, NULL);
    jbyteArray bytes = (*env)->NewByteArray(env, w * h * 4);
    jbyte *b = (*env)->GetByteArrayElements(env, bytes, NULL);
    for (jint i = 0; i < w * h; i++) {
        unsigned int c = (unsigned int) px[i], a = c >> 24;
        unsigned int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, bl = c & 0xff;
        if (!unPremultiplyAlpha) {
            /* getPixels gives straight colours; Android's bitmapToMat keeps them premultiplied. */
            r = r * a / 255; g = g * a / 255; bl = bl * a / 255;
        }
        b[4 * i] = (jbyte) r; b[4 * i + 1] = (jbyte) g; b[4 * i + 2] = (jbyte) bl; b[4 * i + 3] = (jbyte) a;
    }
    (*env)->ReleaseIntArrayElements(env, argb, px, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, bytes, b, 0);
    Java_org_opencv_core_Mat_n_1create__JIII(env, cls, mat, h, w, CV_8UC4);
    Java_org_opencv_core_Mat_nPutB(env, cls, mat, 0, 0, w * h * 4, bytes);
}

/* Utils.matToBitmap: a CV_8UC4 Mat of the bitmap's size, R, G, B, A bytes, into the bitmap's pixels. */
JNIEXPORT void JNICALL Java_org_opencv_android_Utils_nMatToBitmap2(JNIEnv *env, jclass cls, jlong mat,
        jobject bitmap, jboolean premultiplyAlpha) {
    jint w = size_of(env, bitmap, "getWidth"), h = size_of(env, bitmap, "getHeight");
    if (Java_org_opencv_core_Mat_n_1rows(env, cls, mat) != h || Java_org_opencv_core_Mat_n_1cols(env, cls, mat) != w
            || Java_org_opencv_core_Mat_n_1type(env, cls, mat) != CV_8UC4) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "org/opencv/core/CvException"),
                "matToBitmap: the Mat must be CV_8UC4 of the bitmap's size");
        return;
    }
    jbyteArray bytes = (*env)->NewByteArray(env, w * h * 4);
    Java_org_opencv_core_Mat_nGetB(env, cls, mat, 0, 0, w * h * 4, bytes);
    jbyte *b = (*env)->GetByteArrayElements(env, bytes, NULL);
    jintArray argb = (*env)->NewIntArray(env, w * h);
    jint *px = (*env)->GetIntArrayElements(env, argb, NULL);
    for (jint i = 0; i < w * h; i++) {
        unsigned int r = (unsigned char) b[4 * i], g = (unsigned char) b[4 * i + 1];
        unsigned int bl = (unsigned char) b[4 * i + 2], a = (unsigned char) b[4 * i + 3];
        if (!premultiplyAlpha && a != 0) {
            /* Without premultiplyAlpha the Mat holds premultiplied colours (as bitmapToMat gives
               them); setPixels takes straight ones. */
            r = r * 255 / a; g = g * 255 / a; bl = bl * 255 / a;
        }
        px[i] = (jint) ((a << 24) | (r << 16) | (g << 8) | bl);
    }
    (*env)->ReleaseByteArrayElements(env, bytes, b, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, argb, px, 0);
    pixels(env, bitmap, argb, w, h, "setPixels");
}
