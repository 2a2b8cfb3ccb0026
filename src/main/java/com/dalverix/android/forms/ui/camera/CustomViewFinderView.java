/*
 * A barcode viewfinder that sizes its framing rectangle from the screen and draws only the dimmed
 * mask around it. The screen size is read once in the constructor when the context is an Activity.
 * setCameraPreview uses that size to set the framing size before handing the preview to the base
 * class. onDraw then paints four mask bands around the framing rect.
 */
package com.dalverix.android.forms.ui.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

import ixravio.VerifyUtilsKt;

public final class CustomViewFinderView extends ViewfinderView {
    public final Point screenSize;

    public CustomViewFinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Stays 0 by 0 when the context is not an Activity or no display is found, which makes the
        // framing size zero.
        this.screenSize = new Point();
        if (context instanceof Activity) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            Display defaultDisplay = windowManager != null ? windowManager.getDefaultDisplay() : null;
            if (defaultDisplay != null) {
                Point point = this.screenSize;
                defaultDisplay.getSize(point);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        VerifyUtilsKt.checkParameterNotNull(canvas, "canvas");
        // The base refreshSizes updates framingRect and previewSize from the camera preview, so it
        // runs before either is read.
        refreshSizes();
        Rect rect = this.framingRect;
        if (rect != null) {
            // Nothing is drawn until both the framing rect and the preview size are set.
            if (this.previewSize != null) {
                Paint paint = this.paint;
                paint.setColor(this.maskColor);
                Canvas canvas2 = canvas;
                // The bands are top, left, right and bottom of the frame; the +1 offsets start the
                // right and bottom bands one pixel past the rect edge and let the side bands
                // include the bottom row.
                canvas2.drawRect(0.0f, 0.0f, (float) getWidth(), (float) rect.top, paint);
                canvas2.drawRect(0.0f, (float) rect.top, (float) rect.left, ((float) rect.bottom) + 1.0f, paint);
                canvas2.drawRect(((float) rect.right) + 1.0f, (float) rect.top, (float) getWidth(), ((float) rect.bottom) + 1.0f, paint);
                canvas2.drawRect(0.0f, ((float) rect.bottom) + 1.0f, (float) getWidth(), (float) getHeight(), paint);
            }
        }
    }

    @Override
    public void setCameraPreview(CameraPreview preview) {
        if (preview != null) {
            // Framing area covers 80% of the screen width and 70% of its height.
            Point point = this.screenSize;
            // Example: a 1080 by 1920 screen gives 864 by 1344; the int casts drop any fraction.
            preview.setFramingRectSize(new Size((int) (point.x * 0.8), (int) (point.y * 0.7)));
        }
        // Called after the framing size is set, so the base class sees the new size.
        super.setCameraPreview(preview);
    }
}
