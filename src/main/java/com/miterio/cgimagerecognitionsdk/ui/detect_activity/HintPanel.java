/*
 * Draws guidance text over an image view: a one-line title and a wrapped, centered hint paragraph,
 * both placed relative to a detect box held as a flat int array of coordinates. Callers set the
 * title, hint, orientation, box points and optionally a display size, then call show(). From then
 * on every onDraw runs drawPanel. For orientation 90 or 270 the canvas is turned so text runs
 * along the view's height, and positions come from the box's horizontal entries. Otherwise text
 * runs along the width, flipped upside down for 180. drawPanel reads entries 0, 1, 2, 5 and 7 of
 * the box array, so the points must be set before show.
 */
package com.miterio.cgimagerecognitionsdk.ui.detect_activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ixravio.CompatHelper;
import ixravio.LayoutCompat;

public class HintPanel extends ImageView {
    /**
     * Flat coordinate array of which only entries 0, 1, 2, 5 and 7 are read; setting it does not
     * trigger a redraw.
     */
    public int[] detectBoxPoints;
    public Paint titlePaint;
    /**
     * Degrees; only 90, 180 and 270 change the drawing, and any other value draws as 0.
     */
    public int orientation = 0;
    public String title = "";
    public String hint = "";
    /**
     * Zero means drawPanel falls back to the view's own measured size.
     */
    public int displayHeight;
    public int displayWidth;
    public boolean visible = false;

    public HintPanel(Context context) {
        super(context);
        initPaint();
    }

    public HintPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public HintPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public HintPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    /**
     * Every constructor calls this, so titlePaint exists before the first draw; center alignment
     * makes the x passed to drawText the middle of the title.
     */
    public final void initPaint() {
        titlePaint = new Paint();
        titlePaint.setColor(Color.WHITE);
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(dp(20));
        titlePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Uses scaledDensity, so the user's font scale applies, and adds 0.5: with scaledDensity 3,
     * dp(20) gives 60.5 pixels.
     */
    public final float dp(float dp) {
        return dp * getContext()
                .getResources()
                .getDisplayMetrics()
                .scaledDensity + 0.5f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (visible) drawPanel(canvas);
    }

    public final void drawPanel(Canvas canvas) {
        float w = displayWidth == 0 ? getWidth() : displayWidth;
        float h = displayHeight == 0 ? getHeight() : displayHeight;

        Layout hintLayout;
        // After rotating by 270 and shifting by -h, the canvas x axis runs along the view's height
        // and y along its width, so the title is centered at h/2 and its baseline comes from box
        // entry 0.
        if (orientation == 90 || orientation == 270) {
            canvas.save();
            canvas.rotate(270);
            canvas.translate(-h, 0);

            titlePaint.setTextSize(dp(20));
            drawText(title, h / 2f, titleBaselineRotated(), canvas, titlePaint);

            TextPaint hintPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            hintPaint.setColor(Color.WHITE);
            hintPaint.setStyle(Paint.Style.FILL);
            hintPaint.setTextSize(dp(20));

            // API 23 and later build the layout through the builder helpers; older releases use
            // the StaticLayout constructor with spacing multiplier 1, extra 0 and no font padding.
            // Either way the wrap width is the view height, the span the rotated text runs along.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hintLayout = LayoutCompat.withoutIncludePad(CompatHelper.applyLineSpacing(
                        CompatHelper.obtainBuilder(hint, hint.length(), hintPaint, getHeight())
                                .setAlignment(Layout.Alignment.ALIGN_CENTER))).build();
            } else {
                hintLayout = new StaticLayout(hint, hintPaint, getHeight(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            }

            float offsetPassport;
            float offsetDetectArea;
            // When box entry 2 falls short of the view width, the hint is centered in the gap
            // beyond it: width 1080, entry 800 and layout height 80 give (1080 - 800 - 80) / 2 =
            // 100, so the hint starts at 900.
            if (detectBoxPoints[2] != getWidth()) {
                offsetDetectArea = detectBoxPoints[2];
                offsetPassport = (getWidth() - detectBoxPoints[2] - hintLayout.getHeight()) / 2f;
                canvas.translate(0, offsetDetectArea + offsetPassport);
            } else {
                // With the box reaching the view's edge, the hint's far edge is placed flush with
                // that edge.
                offsetDetectArea = getWidth();
                canvas.translate(0, offsetDetectArea - hintLayout.getHeight());
            }
        } else {
            canvas.save();
            // Rotating 180 about the origin and shifting by -w, -h maps the flipped drawing back
            // onto the view.
            if (orientation == 180) {
                canvas.rotate(orientation);
                canvas.translate(-w, -h);
            }
            titlePaint.setTextSize(dp(20));
            drawText(title, w / 2.0f, titleBaseline(), canvas, titlePaint);

            titlePaint.setTextSize(dp(20));

            TextPaint hintPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            hintPaint.setColor(Color.WHITE);
            hintPaint.setStyle(Paint.Style.FILL);
            hintPaint.setTextSize(dp(20));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hintLayout = LayoutCompat.withoutIncludePad(CompatHelper.applyLineSpacing(
                        CompatHelper.obtainBuilder(hint, hint.length(), hintPaint, getWidth())
                                .setAlignment(Layout.Alignment.ALIGN_CENTER))).build();
            } else {
                hintLayout = new StaticLayout(hint, hintPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            }

            float offsetPassport;
            float offsetDetectArea;
            // Entry 5 decides the case, but the gap is measured from entry 7: height 1000, entry
            // 700 and layout height 100 give (1000 - 700 - 100) / 2 = 100, so the hint's top lands
            // at 800.
            if (detectBoxPoints[5] != getHeight()) {
                offsetDetectArea = detectBoxPoints[7];
                offsetPassport = (getHeight() - detectBoxPoints[7] - hintLayout.getHeight()) / 2f;
                canvas.translate(0, offsetDetectArea + offsetPassport);
            } else {
                // Here the hint's bottom edge sits on entry 7.
                offsetDetectArea = detectBoxPoints[7];
                canvas.translate(0, offsetDetectArea - hintLayout.getHeight());
            }
        }
        hintLayout.draw(canvas);
        // Undoes the rotation and translations pushed after save in either branch.
        canvas.restore();
    }

    public final void drawText(String text, float x, float y, Canvas canvas, Paint textPaint) {
        canvas.drawText(text, x, y, textPaint);
    }

    /**
     * With the top entry at 0 the baseline sits one text size down; otherwise it is the midpoint
     * of the entry and the text size, lifted by half the descent, e.g. entry 200 and size 60.5
     * give 130.25 minus half the descent.
     */
    public final float titleBaseline() {
        if (detectBoxPoints[1] == 0) {
            return detectBoxPoints[1] + titlePaint.getTextSize();
        } else {
            return ((detectBoxPoints[1] + titlePaint.getTextSize()) / 2.0f) - titlePaint.descent() / 2.0f;
        }
    }

    /**
     * Same rule as titleBaseline, using entry 0 for the rotated frame.
     */
    public final float titleBaselineRotated() {
        if (detectBoxPoints[0] == 0) {
            return detectBoxPoints[0] + titlePaint.getTextSize();
        } else {
            return ((detectBoxPoints[0] + titlePaint.getTextSize()) / 2.0f) - titlePaint.descent() / 2.0f;
        }
    }

    /**
     * Setting orientation, title or hint redraws at once; box points and display size wait for the
     * next redraw.
     */
    public void setOrientation(int angle) {
        orientation = angle;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    public void setDetectBoxPoints(int[] points) {
        this.detectBoxPoints = points;
    }

    public void setDisplayWidth(int width) {
        displayWidth = width;
    }

    public void setDisplayHeight(int height) {
        displayHeight = height;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public int getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Nothing here clears visible again, so the panel keeps drawing from the next frame on.
     */
    public void show() {
        visible = true;
        invalidate();
    }
}
