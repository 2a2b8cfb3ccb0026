/*
 * A zero-argument supplier whose kind, fixed at construction, picks which value of a
 * ClipImageActivity invoke produces: views found by id, intent extras and data, a new layout
 * listener, or the picked image as a bitmap. Nothing is cached here, so each call repeats the
 * lookup or load, and callers wanting one instance must keep the result.
 */
package ixravio;

import com.dalverix.mobile.recognition.model.DetectType;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalverix.mobile.recognition.activity.ClipImageActivity;
import com.dalverix.mobile.recognition.view.RoundMaskView;

import java.io.Serializable;

public final class ClipViewLookup extends kotlin.jvm.internal.Lambda<Object> implements ValueSupplier {

    public final int kind;
    public final ClipImageActivity activity;

    public ClipViewLookup(ClipImageActivity clipImageActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = clipImageActivity;
    }

    @Override
    public final Object invoke() {
        ClipImageActivity clipImageActivity = this.activity;
        switch (this.kind) {
            case 0:
                return (ImageButton) clipImageActivity.findViewById(ResourceIds.btnBack);
            case 1:
                return (ImageButton) clipImageActivity.findViewById(ResourceIds.btnClose);
            case 2:
                return (ImageButton) clipImageActivity.findViewById(ResourceIds.btnPicture);
            case 3:
                return (ImageView) clipImageActivity.findViewById(ResourceIds.cameraImage);
            case 4:
                return (RoundMaskView) clipImageActivity.findViewById(ResourceIds.cameraMask);
            case 5:
                // Null when the extra is missing or is not a DetectType.
                Serializable serializableExtra = clipImageActivity.getIntent().getSerializableExtra("lari.recognition.type");
                if (!(serializableExtra instanceof DetectType)) {
                    serializableExtra = null;
                }
                return (DetectType) serializableExtra;
            case 6:
                // A missing extra yields 0.0, boxed as Double so the branch returns an Object.
                return Double.valueOf(clipImageActivity.getIntent().getDoubleExtra("lari.recognition.limit.height", 0.0d));
            case 7:
                return new ClipImageLayoutListener(clipImageActivity);
            case 8:
                // The image URI must be present, because checkNotNull throws when imageUri yields
                // null.
                Uri uri = (Uri) clipImageActivity.imageUri.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                Bitmap bitmap = CoreUtils.loadBitmapFromUri(clipImageActivity, uri);
                // A decoded bitmap may be immutable, and copy(ARGB_8888, true) returns a mutable
                // copy so the result can be modified in place.
                if (!bitmap.isMutable()) {
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                return bitmap;
            case 9:
                return (ProgressBar) clipImageActivity.findViewById(ResourceIds.progressBar);
            case 10:
                // Null when the launching intent carries no data URI.
                return clipImageActivity.getIntent().getData();
            default:
                // Kind 11 and every unlisted kind, negative ones included, end up here and return
                // the result text view.
                return (TextView) clipImageActivity.findViewById(ResourceIds.textResult);
        }
    }
}
