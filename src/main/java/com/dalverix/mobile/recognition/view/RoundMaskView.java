/*
 * Covers the view with a mask color and cuts a transparent window through it, then turns that
 * window into a cropped, perspective-corrected bitmap. setLimitHeight sizes the window and centers
 * it through maskWidth, maskHeight and the two paddings. onDraw cuts no window until maskWidth is
 * nonzero. With editMode set, the window is the quadrilateral of four corner points, which
 * onTouchEvent lets the user drag and onDraw marks with handles; otherwise it is a rounded
 * rectangle placed by the paddings. perspectiveCrop maps a source bitmap onto view coordinates and
 * warps the corner quadrilateral to the analyze size.
 */
package com.dalverix.mobile.recognition.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ixravio.ColorResources;
import ixravio.CoreUtils;
import com.dalverix.mobile.recognition.model.CirclePoint;
import ixravio.LazyValue;
import com.dalverix.mobile.recognition.model.CirclePoints;
import com.dalverix.mobile.recognition.model.RecognitionConstant;

import kotlin.collections.CollectionsKt;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.utils.Converters;


/**
 * 外框
 */
public final class RoundMaskView extends View {
    /**
     * Read once from the edit_mask attribute in the constructor, with a default of false. It
     * switches drawing between corner handles and the padded rounded rectangle, and it enables
     * dragging.
     */
    public final boolean editMode;
    public final Paint handlePaint;
    public final Paint ringPaint;
    public final Paint clearPaint;
    public final Paint borderPaint;
    /**
     * Supplies the four corner points through getCirclePoints. Dragging writes to the objects it
     * returns, and perspectiveCrop, getMaskRect and onDraw all read them.
     */
    public final LazyValue circlePointsLazy;
    public final ArgbEvaluator argbEvaluator;
    /**
     * Inset of the non-edit window from each side, set by setLimitHeight.
     */
    public float paddingHorizontal;
    public float paddingVertical;
    /**
     * Corner being dragged, chosen on ACTION_DOWN and cleared on ACTION_UP; while it is null,
     * moves are ignored.
     */
    public CirclePoint activePoint;

    /**
     * Scales and center-crops the bitmap to the view's aspect ratio, then warps the
     * quadrilateral of the mask corners into a 941 x 567 bitmap.
     */
    @Nullable
    public final Bitmap perspectiveCrop(@NonNull Bitmap bitmap) {
        CirclePoints circlePoints = this.getCirclePoints();
        CirclePoint topLeft;
        CirclePoint topRight;
        CirclePoint bottomRight;
        CirclePoint bottomLeft;

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Immutable bitmaps are copied as mutable ARGB_8888 before scaling.
        Bitmap oriBitmap = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Scales the bitmap to cover the view and crops the overflow evenly from both sides, so
        // the result is exactly view-sized and the corner coordinates, which are view pixels,
        // index straight into it. Example: a 1920 x 1080 bitmap (ratio about 1.78) in a 1080 x
        // 1920 view (ratio 0.5625) scales to 3413 x 1920 and is cropped from x = 1166 with width
        // 1080.
        float bitmapRatio = (float) oriBitmap.getWidth() / oriBitmap.getHeight();
        float viewRatio = (float) viewWidth / (float) viewHeight;
        Bitmap scaled;
        if (bitmapRatio > viewRatio) {
            float scaledWidth = (float) viewHeight * bitmapRatio;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(oriBitmap, (int) scaledWidth, viewHeight, false);
            scaled = Bitmap.createBitmap(scaledBitmap, (int) (scaledWidth / 2 - viewWidth / 2), 0, viewWidth, scaledBitmap.getHeight());
        } else if (bitmapRatio < viewRatio) {
            float scaledHeight = (float) viewWidth / bitmapRatio;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(oriBitmap, viewWidth, (int) scaledHeight, false);
            scaled = Bitmap.createBitmap(scaledBitmap, 0, (int) (scaledHeight / 2 - viewHeight / 2), scaledBitmap.getWidth(), viewHeight);
        } else scaled = bitmapRatio == viewRatio ? Bitmap.createScaledBitmap(oriBitmap, viewWidth, viewHeight, false) : null;

        Bitmap outputBitmap = null;
        if (scaled != null) {
            Mat src = new Mat();
            Mat dst = new Mat();
            Utils.bitmapToMat(scaled, src);
            // Source corners go LT, RT, RB, LB to match the destination corners (0,0), (W,0),
            // (W,H), (0,H) in the same order; reordering either list would mirror or rotate the
            // output.
            Mat trans = Imgproc.getPerspectiveTransform(Converters.vector_Point2f_to_Mat(CollectionsKt.listOf(new Point[]{
                            new Point((double) (topLeft = circlePoints.getPointLT()).getCX(),
                                    (double) topLeft.getCY()),
                            new Point((double) (topRight = circlePoints.getPointRT()).getCX(),
                                    (double) topRight.getCY()),
                            new Point((double) (bottomRight = circlePoints.getPointRB()).getCX(),
                                    (double) bottomRight.getCY()),
                            new Point((double) (bottomLeft = circlePoints.getPointLB()).getCX(),
                                    (double) bottomLeft.getCY())
                    }
            )), Converters.vector_Point2f_to_Mat(CollectionsKt.listOf(new Point[]{
                            new Point(0.0, 0.0),
                            new Point(RecognitionConstant.DEFAULT_ANALYZE_WIDTH, 0.0),
                            new Point(RecognitionConstant.DEFAULT_ANALYZE_WIDTH, RecognitionConstant.DEFAULT_ANALYZE_HEIGHT),
                            new Point(0.0, RecognitionConstant.DEFAULT_ANALYZE_HEIGHT)
                    }
            )));
            Size size = new Size(RecognitionConstant.DEFAULT_ANALYZE_WIDTH, RecognitionConstant.DEFAULT_ANALYZE_HEIGHT);
            // BORDER_REFLECT_101 fills any output pixel that maps outside the source by mirroring
            // edge pixels, so corners dragged past the image edge give reflected content.
            Imgproc.warpPerspective(src, dst, trans, size, Imgproc.INTER_LINEAR | Imgproc.WARP_FILL_OUTLIERS, Core.BORDER_REFLECT_101, new Scalar(50.0));
            // The output bitmap is created at 941 x 567. matToBitmap then
            // overwrites this bitmap with dst, whose size must match it.
            outputBitmap = Bitmap.createBitmap((int) size.width, (int) size.height, Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(dst, outputBitmap);
            // Mats hold native memory outside the Java heap, so they are released explicitly once
            // the output bitmap is filled.
            src.release();
            dst.release();
            trans.release();
        }

        return outputBitmap;
    }

    @NonNull
    public final RectF getMaskRect() {
        // Builds an axis-aligned box from three corners: left and top from LT, right from RT, and
        // bottom from LB. RB is never read, so after dragging the result follows only those three
        // corners.
        RectF rect = new RectF();
        rect.left = this.getCirclePoints().getPointLT().getCX();
        rect.right = this.getCirclePoints().getPointRT().getCX();
        rect.top = this.getCirclePoints().getPointLT().getCY();
        rect.bottom = this.getCirclePoints().getPointLB().getCY();
        return rect;
    }

    private final CirclePoints getCirclePoints() {
        return (CirclePoints) circlePointsLazy.getValue();
    }

    public RoundMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Corners of the mask, centered in the view
        this.circlePointsLazy = CoreUtils.createLazyValue(() -> {
            // Uses maskWidth, maskHeight and the view size current when this runs, so the corners
            // only match the window once setLimitHeight has run on a laid-out view. Example: a
            // 1000 x 2000 view with a 600 x 420 mask gives corners from (200, 790) to (800, 1210).
            float halfWidth = ((float) RoundMaskView.this.maskWidth / 2.0F);
            float halfHeight = ((float) RoundMaskView.this.maskHeight / 2.0F);
            Rect roundRect = new Rect(
                    (int) ((float) (RoundMaskView.this.getWidth() / 2) - halfWidth),
                    (int) ((float) (RoundMaskView.this.getHeight() / 2) - halfHeight),
                    (int) ((float) (RoundMaskView.this.getWidth() / 2) + halfWidth),
                    (int) ((float) (RoundMaskView.this.getHeight() / 2) + halfHeight)
            );

            return new CirclePoints(new CirclePoint((float) roundRect.left, (float) roundRect.top), new CirclePoint((float) roundRect.right, (float) roundRect.top), new CirclePoint((float) roundRect.right, (float) roundRect.bottom), new CirclePoint((float) roundRect.left, (float) roundRect.bottom));
        });
        this.argbEvaluator = new ArgbEvaluator();
        this.handlePaint.setStyle(Paint.Style.FILL);
        this.handlePaint.setColor(ContextCompat.getColor(this.getContext(), ColorResources.white));
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(20.0F);
        this.ringPaint.setColor(ContextCompat.getColor(this.getContext(), android.R.color.holo_green_light));
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR erases the pixels it covers, which is what punches the window through the mask
        // color.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(10.0F);
        this.borderPaint.setColor(ContextCompat.getColor(this.getContext(), ixravio.R.color.color_mask_rect));
        TypedArray array = context.obtainStyledAttributes(attrs, ixravio.R.styleable.RoundMaskView);
        this.editMode = array.getBoolean(ixravio.R.styleable.RoundMaskView_edit_mask, false);
        array.recycle();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The whole view is painted with the mask color first, and every later draw sits on top of
        // it.
        canvas.drawColor(ContextCompat.getColor(this.getContext(), ixravio.R.color.color_mask));
        // maskWidth stays 0 until setLimitHeight runs, so until then the view shows only the mask,
        // and the corners are not read here.
        if (this.maskWidth != 0) {
            if (this.editMode) {
                Path path = new Path();
                path.moveTo(this.getCirclePoints().getPointLT().getCX(), this.getCirclePoints().getPointLT().getCY());
                path.lineTo(this.getCirclePoints().getPointRT().getCX(), this.getCirclePoints().getPointRT().getCY());
                path.lineTo(this.getCirclePoints().getPointRB().getCX(), this.getCirclePoints().getPointRB().getCY());
                path.lineTo(this.getCirclePoints().getPointLB().getCX(), this.getCirclePoints().getPointLB().getCY());
                path.close();
                // Clearing comes before the border stroke; in the reverse order, the CLEAR fill
                // would erase the inner half of the border.
                canvas.drawPath(path, this.clearPaint);
                canvas.drawPath(path, this.borderPaint);
                // Each corner gets a filled dot of radius 20 and a 20-wide ring stroke centered on
                // radius 30, so the ring covers radii 20 to 40.
                canvas.drawCircle(this.getCirclePoints().getPointLT().getCX(), this.getCirclePoints().getPointLT().getCY(), 20.0F, this.handlePaint);
                canvas.drawCircle(this.getCirclePoints().getPointLT().getCX(), this.getCirclePoints().getPointLT().getCY(), 30.0F, this.ringPaint);
                canvas.drawCircle(this.getCirclePoints().getPointRT().getCX(), this.getCirclePoints().getPointRT().getCY(), 20.0F, this.handlePaint);
                canvas.drawCircle(this.getCirclePoints().getPointRT().getCX(), this.getCirclePoints().getPointRT().getCY(), 30.0F, this.ringPaint);
                canvas.drawCircle(this.getCirclePoints().getPointRB().getCX(), this.getCirclePoints().getPointRB().getCY(), 20.0F, this.handlePaint);
                canvas.drawCircle(this.getCirclePoints().getPointRB().getCX(), this.getCirclePoints().getPointRB().getCY(), 30.0F, this.ringPaint);
                canvas.drawCircle(this.getCirclePoints().getPointLB().getCX(), this.getCirclePoints().getPointLB().getCY(), 20.0F, this.handlePaint);
                canvas.drawCircle(this.getCirclePoints().getPointLB().getCX(), this.getCirclePoints().getPointLB().getCY(), 30.0F, this.ringPaint);
            } else {
                // The non-edit window ignores the corner points and is placed by the paddings,
                // with a corner radius of 20.
                canvas.drawRoundRect(this.paddingHorizontal, this.paddingVertical, (float) this.getWidth() - this.paddingHorizontal, (float) this.getHeight() - this.paddingVertical, 20.0F, 20.0F, this.clearPaint);
                canvas.drawRoundRect(this.paddingHorizontal, this.paddingVertical, (float) this.getWidth() - this.paddingHorizontal, (float) this.getHeight() - this.paddingVertical, 20.0F, 20.0F, this.borderPaint);
            }
        }

    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        int i = 0;
        // Outside edit mode, every event is consumed and ignored.
        if (!this.editMode) {
            return true;
        } else {
            int action = event.getAction();
            float x = event.getX();
            float y = event.getY();
            if (action == MotionEvent.ACTION_DOWN) {
                this.activePoint = null;
                // Hit-tests the corners in LT, RT, RB, LB order and takes the first one within 60
                // px, so where two corners are that close the earlier one wins. Example: a touch
                // 30 px right of LT and 40 px below it is 50 px away and selects LT.
                CirclePoint[] points = new CirclePoint[]{this.getCirclePoints().getPointLT(), this.getCirclePoints().getPointRT(), this.getCirclePoints().getPointRB(), this.getCirclePoints().getPointLB()};
                while (i < 4) { // 4角判斷距離
                    CirclePoint point = points[i];
                    float distance = point.getCX() - x;
                    float distance2 = point.getCY() - y;
                    if (Math.sqrt(distance2 * distance2 + distance * distance) < 60.0) {
                        this.activePoint = point; //point : selected points
                        break;
                    }
                    ++i;
                }
            } else if (action != MotionEvent.ACTION_UP) {
                // The corner jumps to the finger position rather than moving by an offset, and
                // invalidate then redraws the new shape. Actions other than DOWN, MOVE and UP
                // reach this branch and change nothing.
                if (action == MotionEvent.ACTION_MOVE && this.activePoint != null) {
                    CirclePoint point = this.activePoint;
                    if (point != null) {
                        point.setCX(x);
                    }

                    point = this.activePoint;
                    if (point != null) {
                        point.setCY(y);
                    }

                    this.invalidate();
                }
            } else {
                this.activePoint = null; // clean
            }

            return true;
        }
    }

    /**
     * With a limitHeight of 0, both sides come from the view width; otherwise the height is taken
     * as given and the width is scaled by 1.583. Example: a width of 1000 with limitHeight 0 gives
     * 600 x 420, and limitHeight 400 gives 633 x 400. Both paths read getWidth and getHeight, so
     * the view must already be laid out.
     */
    public final void setLimitHeight(double limitHeight) {
        if (limitHeight == 0.0) {
            double widthValue = (double) this.getWidth() * 0.6;
            double heightValue = (double) this.getWidth() * 0.42;
            this.setMaskWidth((int) widthValue);
            this.setMaskHeight((int) heightValue);
            // Padding is half the leftover space, and it goes negative if the mask is larger than
            // the view.
            this.setPaddingHorizontal(((float) this.getWidth() - (float) maskWidth) / 2.0F);
            this.setPaddingVertical(((float) this.getHeight() - (float) maskHeight) / 2.0F);
            this.requestLayout();
        } else {
            double width = 1.583;
            this.setMaskWidth((int) (limitHeight * width));
            this.setMaskHeight((int) limitHeight);
            this.setPaddingHorizontal(((float) this.getWidth() - (float) maskWidth) / 2.0F);
            this.setPaddingVertical(((float) this.getHeight() - (float) maskHeight) / 2.0F);
            this.requestLayout();
        }

    }

    public int maskWidth;
    public int maskHeight;

    public final int getMaskHeight() {
        return this.maskHeight;
    }

    private final void setMaskHeight(int maskHeight) {
        this.maskHeight = maskHeight;
    }

    public final int getMaskWidth() {
        return this.maskWidth;
    }

    private final void setMaskWidth(int maskWidth) {
        this.maskWidth = maskWidth;
    }

    public final float getPaddingHorizontal() {
        return this.paddingHorizontal;
    }

    private final void setPaddingHorizontal(float paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }

    public final float getPaddingVertical() {
        return this.paddingVertical;
    }

    private final void setPaddingVertical(float paddingVertical) {
        this.paddingVertical = paddingVertical;
    }
}
