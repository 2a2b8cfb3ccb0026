/*
 * Shows a photo under a round mask so the user can confirm, go back or close, and loads an ONNX
 * model for the card type so the photo can be checked. Fields are lazy values built in the
 * constructor, each from a ClipViewLookup with its own tag, and onCreate reads them to fill the
 * image, wire the buttons and start the model. If no card type resolves, the activity finishes,
 * but the rest of onCreate still runs. saveBitmap writes the photo as JPEG to the image URI's path
 * and then posts ClipImageRunnable to the UI thread. onDestroy recycles the shared bitmap.
 */
package com.dalverix.mobile.recognition.activity;

import ai.onnxruntime.OrtEnvironment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.dalverix.mobile.recognition.view.RoundMaskView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import com.dalverix.mobile.recognition.model.DetectType;
import ixravio.ClipImageClickListener;
import ixravio.ClipImageRunnable;
import ixravio.ClipViewLookup;
import ixravio.CoreUtils;
import ixravio.DrawableResources;
import ixravio.LazyValue;
import ixravio.LoaderState;
import ixravio.OnnxSegmentationModel;
import ixravio.ServiceFactory;
import ixravio.TaggedCallback;
import ixravio.VerifyUtilsKt;

public final class ClipImageActivity extends OnnxSegmentationModel {

    public static final int INITIAL_STATE;
    public int index;
    /**
     * Resolves to the DetectType to load a model for; null makes onCreate finish the activity.
     */
    public final LazyValue model;
    public final LazyValue unusedHolder;
    /**
     * The path of this URI is the file saveBitmap writes to; a null URI or path skips the write.
     */
    public final LazyValue imageUri;
    public final int maxCount;
    /**
     * Shown in the image view and recycled in onDestroy, so it must not be drawn after the
     * activity is destroyed.
     */
    public final LazyValue originBitmap;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher launcher;
    public final LazyValue btnClose;
    public final LazyValue btnPicture;
    public final LazyValue btnBack;
    public final LazyValue btnSwitch;
    public final LazyValue cameraImage;
    public final LazyValue cameraMask;
    public final LazyValue cameraFrame;
    /**
     * Attached to the mask's view tree observer at the end of onCreate.
     */
    public final LazyValue layoutListener;
    public final LazyValue lazyState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any lazy field that holds a view is first read below.
        setContentView(ixravio.R.layout.lari_activity_image_clip);
        hideSystemBars();
        Bitmap bitmap = (Bitmap) this.originBitmap.getValue();
        // Throws NullPointerException if the bitmap did not resolve, before it reaches the view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "originBitmap");
        Object image = this.cameraImage.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "<get-cameraImage>(...)");
        ((ImageView) image).setImageBitmap(bitmap);
        image = this.cameraImage.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "<get-cameraImage>(...)");
        ((ImageView) image).requestLayout();
        View cameraMask = getCameraMask();
        // Stays null unless the model branch runs, so it acts as the flag for finishing below.
        kotlin.Unit initResult = null;
        cameraMask.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Object picture = this.btnPicture.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(picture, "<get-btnPicture>(...)");
        ((ImageButton) picture).setImageDrawable(ContextCompat.getDrawable(this, DrawableResources.lari_icon_check));
        Object back = this.btnBack.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(back, "<get-btnBack>(...)");
        ((ImageButton) back).setVisibility(View.VISIBLE);
        Object close = this.btnClose.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(close, "<get-btnClose>(...)");
        ((ImageButton) close).setOnClickListener(new ClipImageClickListener(this, 0));
        picture = this.btnPicture.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(picture, "<get-btnPicture>(...)");
        ((ImageButton) picture).setOnClickListener(new ClipImageClickListener(this, 1));
        back = this.btnBack.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(back, "<get-btnBack>(...)");
        ((ImageButton) back).setOnClickListener(new ClipImageClickListener(this, 2));
        DetectType cardType = (DetectType) this.model.getValue();
        if (cardType != null) {
            // Both the environment and the session are kept in inherited fields for later use.
            OrtEnvironment environment = ortEnvironment = OrtEnvironment.getEnvironment();
            // The card type's model, for the photo's checks in ClipImageRunnable.
            (session = new LoaderState(this, environment, cardType)).attach(null);
            initResult = kotlin.Unit.INSTANCE;
        }
        // Without a card type there is nothing to clip.
        if (initResult == null) {
            // finish() does not return early, so the layout listener and rotation below are still
            // set up.
            finish();
        }
        getCameraMask().getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.layoutListener.getValue());
        // The rotation comes from the inherited hintGroupView value.
        applyRotation(((Number) hintGroupView.getValue()).intValue());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Bitmap bitmap = (Bitmap) this.originBitmap.getValue();
        if (bitmap != null) {
            // Frees the pixel memory at once instead of waiting for garbage collection.
            bitmap.recycle();
        }
    }

    /**
     * A FileNotFoundException is printed and swallowed, and the runnable is still posted. Any
     * other throwable, such as an IOException from write or close, goes to the outer catch and is
     * rethrown unchecked, and then the runnable is not posted.
     */
    public final void saveBitmap(Bitmap bitmap) {
        try {
            Uri uri = (Uri) this.imageUri.getValue();
            if (uri != null) {
                String path = uri.getPath();
                if (path != null) {
                    byte[] jpegBytes = CoreUtils.bitmapToJpegBytes(bitmap);
                    try (FileOutputStream out = new FileOutputStream(path)) {
                        out.write(jpegBytes);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            runOnUiThread(new ClipImageRunnable(this, 1));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the lazy mask value, and throws NullPointerException if it resolved to null.
     */
    public final RoundMaskView getCameraMask() {
        Object value = this.cameraMask.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-cameraMask>(...)");
        return (RoundMaskView) value;
    }

    /**
     * Each lazy field gets a lookup with its own tag.
     */
    public ClipImageActivity() {
        this.model = CoreUtils.createLazyValue(new ClipViewLookup(this, 5));
        this.unusedHolder = CoreUtils.createLazyValue(new ClipViewLookup(this, 6));
        this.imageUri = CoreUtils.createLazyValue(new ClipViewLookup(this, 10));
        this.maxCount = 3;
        this.originBitmap = CoreUtils.createLazyValue(new ClipViewLookup(this, 8));
        ActivityResultLauncher launcher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaggedCallback(this, 8));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026ity = View.GONE\n        }");
        this.launcher = launcher;
        this.btnClose = CoreUtils.createLazyValue(new ClipViewLookup(this, 1));
        this.btnPicture = CoreUtils.createLazyValue(new ClipViewLookup(this, 2));
        this.btnBack = CoreUtils.createLazyValue(new ClipViewLookup(this, 0));
        this.btnSwitch = CoreUtils.createLazyValue(new ClipViewLookup(this, 9));
        this.cameraImage = CoreUtils.createLazyValue(new ClipViewLookup(this, 3));
        this.cameraMask = CoreUtils.createLazyValue(new ClipViewLookup(this, 4));
        this.cameraFrame = CoreUtils.createLazyValue(new ClipViewLookup(this, 11));
        this.layoutListener = CoreUtils.createLazyValue(new ClipViewLookup(this, 7));
        this.lazyState = CoreUtils.createLazyValue(ServiceFactory.SINGLE_THREAD_EXECUTOR_27);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        INITIAL_STATE = 0;
    }
}
