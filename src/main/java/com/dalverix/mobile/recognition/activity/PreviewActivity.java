/*
 * Gives RecognitionCameraActivity's behavior, unchanged, its own activity class name.
 */
package com.dalverix.mobile.recognition.activity;

import ixravio.RecognitionCameraActivity;

public final class PreviewActivity extends RecognitionCameraActivity {
}
