/*
 * Prepares a bitmap for an ONNX model and runs it. The image is scaled to the model's input width
 * and height, letterboxed with grey when the aspect ratios differ, split into planar R, G and B
 * floats and wrapped in a tensor. That tensor goes to the loader state's session, and its first
 * two outputs are decoded into an AnalyzerResult. The loader state in session supplies the input
 * shape, environment and decoder, and while it is null segmentBitmap returns an empty result.
 * onDestroy closes the environment field and clears both fields, so later calls also return empty
 * results.
 */
package ixravio;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Turns a bitmap into a planar float tensor and runs the loaded ONNX session. Its three image
 * quality gauges (reflection, shadow, clarity), tuned per card type, wait in OnnxSegmentationModel.2.java:
 * their gauge classes and settings exist nowhere.
 */
public abstract class OnnxSegmentationModel extends BaseScanActivity2 {
    /**
     * Closed and cleared by onDestroy. segmentBitmap itself uses the environment held on the
     * loader state instead.
     */
    public OrtEnvironment ortEnvironment;
    public LoaderState session;

    /**
     * Returns an empty AnalyzerResult when there is no loader state or environment, when ORT
     * throws, or when either output is missing or is not a tensor.
     */
    public final AnalyzerResult segmentBitmap(Bitmap bitmap) {
        LoaderState loaderState = this.session;
        if (loaderState == null) {
            return new AnalyzerResult();
        }
        LazyValue lazyValue = loaderState.shape;
        ShapeHolder shapeHolder = (ShapeHolder) lazyValue.getValue();
        long[] jArr = shapeHolder.inputShape;
        // The input shape is read as NCHW: index 3 is width and index 2 is height.
        int inputWidth = (int) jArr[3];
        int inputHeight = (int) jArr[2];
        // Example: a 1280x720 bitmap going into 640x640 gives min(0.5, 0.889) = 0.5, so
        // scaledWidth 640 and scaledHeight 360 are recorded on the shape holder as the image area
        // inside the padded input.
        float min = Math.min(((float) inputWidth) / ((float) bitmap.getWidth()), ((float) inputHeight) / ((float) bitmap.getHeight()));
        shapeHolder.scaledWidth = (int) ((float) Math.rint((double) (((float) bitmap.getWidth()) * min)));
        shapeHolder.scaledHeight = (int) ((float) Math.rint((double) (((float) bitmap.getHeight()) * min)));
        int rgb = Color.rgb(114, 114, 114);
        // An immutable input is replaced by a mutable ARGB_8888 copy, so the caller's bitmap is
        // not changed.
        if (!bitmap.isMutable()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        Bitmap bitmap2 = null;
        // Only exact float equality of the aspect ratios takes the plain, unfiltered resize. Any
        // mismatch goes to letterboxing.
        if (((float) bitmap.getWidth()) / ((float) bitmap.getHeight()) == ((float) inputWidth) / ((float) inputHeight)) {
            bitmap2 = Bitmap.createScaledBitmap(bitmap, inputWidth, inputHeight, false);
        } else {
            // Scale to fit and pad the rest with grey, anchored at the top left
            float min2 = Math.min(((float) inputWidth) / ((float) bitmap.getWidth()), ((float) inputHeight) / ((float) bitmap.getHeight()));
            // These sizes truncate, while the recorded scaled size above rounds, so the two can
            // differ by one pixel.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * min2), (int) (((float) bitmap.getHeight()) * min2), true);
            if (createScaledBitmap != null) {
                Bitmap createBitmap = Bitmap.createBitmap(inputWidth, inputHeight, Bitmap.Config.ARGB_8888);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
                Canvas canvas = new Canvas(createBitmap);
                canvas.drawRGB(Color.red(rgb), Color.green(rgb), Color.blue(rgb));
                // Drawing at (0,0) leaves all padding on the right and bottom.
                canvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, new Paint(Paint.FILTER_BITMAP_FLAG));
                // Recycled as soon as it is drawn, since only the padded bitmap is used
                // afterwards.
                createScaledBitmap.recycle();
                bitmap2 = createBitmap;
            }
        }
        // If the scaled bitmap could not be created, bitmap2 is still null and this check fails.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap2, "fitLeftTop(maskBitmap, i\u2026Color.rgb(114, 114, 114))");
        ShapeHolder shapeHolder2 = (ShapeHolder) lazyValue.getValue();
        long[] jArr2 = shapeHolder2.inputShape;
        int batch = (int) jArr2[0];
        int channels = (int) jArr2[1];
        int height = (int) jArr2[2];
        int width = (int) jArr2[3];
        int planeSize = height * width;
        int[] pixels = new int[planeSize];
        bitmap2.getPixels(pixels, 0, width, 0, 0, width, height);
        // Sized batch*channels*height*width. With batch 1 and three channels it holds exactly the
        // three planes written below.
        FloatBuffer imgData = FloatBuffer.allocate(batch * channels * height * width);
        // Split ARGB pixels into separate R, G and B planes
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // height*x+y visits every index from 0 to planeSize-1 exactly once, so each plane
                // keeps the pixel array's row-major order.
                int index = (height * x) + y;
                int pixel = pixels[index];
                // Subtracting 0 and dividing by 1 leaves each channel value in the 0–255 range.
                imgData.put(index, (((float) ((pixel >> 16) & 255)) - 0.0f) / 1.0f);
                imgData.put(index + planeSize, (((float) ((pixel >> 8) & 255)) - 0.0f) / 1.0f);
                imgData.put((planeSize * 2) + index, (((float) (pixel & 255)) - 0.0f) / 1.0f);
            }
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imgData, "imgData");
        AnalyzerResult analyzerResult = new AnalyzerResult();
        OrtEnvironment ortEnvironment = loaderState.environment;
        if (ortEnvironment != null) {
            OrtSession ortSession = loaderState.session;
            Set<String> inputNames;
            Iterator<String> iterator;
            String inputName = null;
            // The tensor is fed under the session's first input name.
            if (ortSession != null && (inputNames = ortSession.getInputNames()) != null && (iterator = inputNames.iterator()) != null) {
                inputName = iterator.next();
            }
            // The tensor shape comes from the loader state's batch, channels and lazy height and
            // width, not from the input shape read above.
            long[] tensorShape = new long[4];
            tensorShape[0] = loaderState.batch;
            tensorShape[1] = loaderState.channels;
            LazyValue lazyValue2 = loaderState.heightLazy;
            tensorShape[2] = (long) ((Number) lazyValue2.getValue()).intValue();
            LazyValue lazyValue3 = loaderState.widthLazy;
            tensorShape[3] = (long) ((Number) lazyValue3.getValue()).intValue();
            OnnxTensor onnxTensor = null;
            OrtSession.Result result = null;
            try {
                onnxTensor = OnnxTensor.createTensor(ortEnvironment, imgData, tensorShape);
                OrtSession ortSession2 = loaderState.session;
                if (ortSession2 != null) {
                    result = ortSession2.run(Collections.singletonMap(inputName, onnxTensor));
                }
                // Output 0 must be a float tensor and output 1 a long tensor. If either is absent
                // or of another type, the empty result is returned.
                if (result != null) {
                    OnnxValue onnxValue = result.get(0);
                    OnnxTensor onnxTensor2 = onnxValue instanceof OnnxTensor ? (OnnxTensor) onnxValue : null;
                    float[] array = onnxTensor2 != null ? onnxTensor2.getFloatBuffer().array() : null;
                    OnnxValue onnxValue2 = result.get(1);
                    OnnxTensor onnxTensor3 = onnxValue2 instanceof OnnxTensor ? (OnnxTensor) onnxValue2 : null;
                    long[] array2 = onnxTensor3 != null ? onnxTensor3.getLongBuffer().array() : null;
                    if (!(array == null || array2 == null)) {
                        analyzerResult = loaderState.decodeOutput(array, array2);
                    }
                }
            } catch (OrtException e) {
                // ORT errors are logged, and the empty result is returned instead of the error
                // being thrown.
                Log.i("tag", "===> OrtException: " + e);
            } finally {
                // The result and the input tensor hold native memory, so both are closed on every
                // path.
                if (result != null) {
                    result.close();
                }
                if (onnxTensor != null) {
                    onnxTensor.close();
                }
            }
        }
        return analyzerResult;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrtEnvironment ortEnvironment = this.ortEnvironment;
        if (ortEnvironment != null) {
            ortEnvironment.close();
        }
        // Clearing session makes later segmentBitmap calls return at once with an empty result.
        this.ortEnvironment = null;
        this.session = null;
    }
}
