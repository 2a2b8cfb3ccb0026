/*
 * Wraps a single startCamera call on the stored RecognitionCameraActivity as a two-argument
 * function; neither argument of invoke affects what it does.
 */
package ixravio;

import kotlin.jvm.functions.Function2;

public final class ScreenInitCoroutine implements Function2<Object, Object, Object> {
    public final RecognitionCameraActivity owner;

    public ScreenInitCoroutine(RecognitionCameraActivity recognitionCameraActivity, Object continuation) {
        this.owner = recognitionCameraActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs to completion straight away and returns Unit.
        this.owner.startCamera();
        return kotlin.Unit.INSTANCE;
    }
}
