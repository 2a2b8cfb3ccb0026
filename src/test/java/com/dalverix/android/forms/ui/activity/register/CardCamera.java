package com.dalverix.android.forms.ui.activity.register;

import static com.dalverix.android.forms.ui.activity.register.RegisterIdCardRecognizeTest.await;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.dalverix.mobile.recognition.activity.ClipImageActivity;
import com.dalverix.mobile.recognition.activity.ConfirmImageActivity;
import com.dalverix.mobile.recognition.activity.PreviewActivity;
import com.dalverix.mobile.recognition.view.BoxOverlayView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * The device camera of the card detection screen (recognition PreviewActivity), which Robolectric lacks: it
 * shows the analyzer that the screen sets on its ImageAnalysis the frames the camera would give (YUV_420_888)
 * of a light card on a dark table. The card carries its text as a QR code, the card's machine-readable print
 * that the stand-in server reads from the photo the screen makes (stubserver.CardText).
 */
public final class CardCamera {
    private CardCamera() {}

    /** The phone's back camera, as Android's camera service lists it (CameraX reads it when it starts). */
    static void install(Context context) throws Exception {
        CameraManager cameras = context.getSystemService(CameraManager.class);
        if (cameras.getCameraIdList().length > 0) return;
        // CameraX, started before without a camera, starts again and finds it.
        ProcessCameraProvider.shutdown().get();
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(characteristics);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1440));
        // Its outputs in the camera HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (preview), YCbCr_420_888.
        StreamConfigurationMapBuilder outputs = StreamConfigurationMapBuilder.newBuilder();
        for (int format : new int[]{0x21, 0x22, 0x23}) {
            for (Size size : new Size[]{new Size(1920, 1440), new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)}) {
                outputs.addOutputSize(format, size);
            }
        }
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, outputs.build());
        Shadows.shadowOf(cameras).addCamera("0", characteristics);
    }

    /**
     * The card lying on a dark table as the upright phone's camera sees it: 480 x 640, a light 320 x 200 card in the
     * middle, its text's QR code on it (none for a card without text).
     */
    static Bitmap cardOnTable(String cardText) throws Exception {
        Bitmap frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(40, 40, 48));
        Paint card = new Paint();
        card.setColor(Color.rgb(236, 232, 220));
        canvas.drawRect(80, 220, 400, 420, card);
        if (cardText != null) {
            BitMatrix code = new QRCodeWriter().encode(cardText, BarcodeFormat.QR_CODE, 0, 0,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            float cell = 165f / code.getWidth();
            Paint ink = new Paint();
            ink.setColor(Color.BLACK);
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) canvas.drawRect(205 + x * cell, 238 + y * cell, 205 + (x + 1) * cell, 238 + (y + 1) * cell, ink);
                }
            }
        }
        return frame;
    }

    /**
     * The card detection screen opened by the caller's intent, one side a card text: the screen's analyzer sees the
     * card and takes its photo (the camera's side of the capture is RegisterSelfieTest.DeviceCamera, which the
     * caller's @Config shadows), the clip screen crops it and the confirm screen confirms it; after the
     * last side the screen hands its photos to the caller.
     */
    public static void detect(Intent intent, String... cardTexts) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        install(context);
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, intent).setup();
        PreviewActivity preview = controller.get();
        for (String cardText : cardTexts) {
            await(() -> analyzer(preview.imageAnalysis) != null && preview.session != null && preview.session.session != null);
            Bitmap picture = cardOnTable(cardText);
            RegisterSelfieTest.DeviceCamera.scene = picture;
            showFrame(preview.imageAnalysis, picture);
            await(() -> ((BoxOverlayView) preview.headerLazy.getValue()).getBox().stream().anyMatch(box -> box.score > 0.8f));
            // The card found, the screen takes its photo: the camera's JPEG goes to the screen's capture callback.
            Intent clipIntent = started(ClipImageActivity.class);
            ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, new Intent(clipIntent)).setup().visible().get();
            ShadowLooper.idleMainLooper();
            ((View) clip.btnPicture.getValue()).performClick();
            Intent confirmIntent = started(ConfirmImageActivity.class);
            ConfirmImageActivity confirm = Robolectric.buildActivity(ConfirmImageActivity.class, confirmIntent).setup().get();
            ((View) confirm.btnPicture.getValue()).performClick();
            Intent back = started(PreviewActivity.class);
            controller.pause().newIntent(back).resume();
            // The clip screen is gone (cleared above the detection screen): its result starts the camera again.
            Shadows.shadowOf(preview).receiveResult(clipIntent, Activity.RESULT_CANCELED, null);
        }
    }

    /** The next screen of that class that was started (the screens started before it are passed over). */
    private static Intent started(Class<?> screen) throws Exception {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next = app.getNextStartedActivity(); next != null && found[0] == null; next = app.getNextStartedActivity()) {
                if (next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the screen's analyzer one camera frame of the picture, as CameraX does on the camera's executor. */
    static void showFrame(ImageAnalysis analysis, Bitmap picture) throws Exception {
        analyzer(analysis).analyze(yuvFrame(picture));
    }

    /** The analyzer the screen set on its ImageAnalysis, which CameraX hands the camera's frames. */
    private static ImageAnalysis.Analyzer analyzer(ImageAnalysis analysis) {
        if (analysis == null) return null;
        try {
            Field subscribed = ImageAnalysis.class.getDeclaredField("mSubscribedAnalyzer");
            subscribed.setAccessible(true);
            return (ImageAnalysis.Analyzer) subscribed.get(analysis);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The picture as the camera's YUV_420_888 frame (three planes, chroma subsampled 2 x 2, BT.601). */
    static ImageProxy yuvFrame(Bitmap picture) {
        int width = picture.getWidth(), height = picture.getHeight();
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        ByteBuffer y = ByteBuffer.allocate(width * height), u = ByteBuffer.allocate(width * height / 4), v = ByteBuffer.allocate(width * height / 4);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int p = argb[row * width + col], r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                y.put(row * width + col, (byte) Math.round(0.299f * r + 0.587f * g + 0.114f * b));
                if (row % 2 == 0 && col % 2 == 0) {
                    int c = (row / 2) * (width / 2) + col / 2;
                    u.put(c, (byte) Math.max(0, Math.min(255, Math.round(128 - 0.1687f * r - 0.3313f * g + 0.5f * b))));
                    v.put(c, (byte) Math.max(0, Math.min(255, Math.round(128 + 0.5f * r - 0.4187f * g - 0.0813f * b))));
                }
            }
        }
        ImageProxy.PlaneProxy[] planes = {plane(y, width), plane(u, width / 2), plane(v, width / 2)};
        return new ImageProxy() {
            Rect crop = new Rect(0, 0, width, height);
            @Override public void close() {}
            @Override public Rect getCropRect() { return crop; }
            @Override public void setCropRect(Rect rect) { crop = rect; }
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getHeight() { return height; }
            @Override public int getWidth() { return width; }
            @Override public PlaneProxy[] getPlanes() { return planes; }
            @Override public Image getImage() { return null; }
            @Override public ImageInfo getImageInfo() {
                return new ImageInfo() {
                    @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                    @Override public long getTimestamp() { return System.nanoTime(); }
                    @Override public int getRotationDegrees() { return 0; }
                    @Override public Matrix getSensorToBufferTransformMatrix() { return new Matrix(); }
                    @Override public void populateExifData(ExifData.Builder exifBuilder) {}
                };
            }
        };
    }

    private static ImageProxy.PlaneProxy plane(ByteBuffer buffer, int rowStride) {
        return new ImageProxy.PlaneProxy() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return 1; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }
}
