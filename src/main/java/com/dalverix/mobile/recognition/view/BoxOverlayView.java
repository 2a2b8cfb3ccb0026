/*
 * Draws a list of detection boxes as rectangle outlines with optional text labels over whatever
 * lies beneath the view. setBox replaces the whole list, and onDraw reads it again on every pass.
 * The two shared paints are recolored for each box, so a box's color depends only on its own
 * score.
 */
package com.dalverix.mobile.recognition.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalverix.mobile.recognition.model.AnalyzerBox;

import java.util.Iterator;
import java.util.List;


public final class BoxOverlayView extends View {

    public final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Held by reference, not copied, so a caller that changes the list changes what the next draw
     * shows.
     */
    public List<AnalyzerBox> boxes;

    public BoxOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts with java.util.Collections.emptyList() so onDraw has a list to iterate before setBox is
        // called.
        boxes = java.util.Collections.emptyList();

        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(5f);

        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(30f);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setStrokeWidth(3f);

        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(30f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(3f);
    }

    @NonNull
    public final List<AnalyzerBox> getBox() {
        return this.boxes;
    }

    public final void setBox(@NonNull List<AnalyzerBox> box) {
        this.boxes = box;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(ContextCompat.getColor(this.getContext(), android.R.color.transparent));
        Iterator<AnalyzerBox> iterator = this.boxes.iterator();

        while (iterator.hasNext()) {
            AnalyzerBox box = iterator.next();
            // A score of exactly 0 hides the box entirely, with no outline and no label.
            if (!(box.score == 0.0F)) {
                // The shared paints are recolored for every drawn box: a score of 0.5 gives red,
                // while 0.95 or any negative score gives white.
                Paint labelPaint = this.labelPaint;
                Paint boxPaint = this.boxPaint;
                // Scores within [0, 0.8] are drawn in red, everything else in white
                boxPaint.setColor((0.0F <= box.score && box.score <= 0.8F) ? Color.RED : Color.WHITE);
                labelPaint.setColor((0.0F <= box.score && box.score <= 0.8F) ? Color.RED : Color.WHITE);
                RectF bbox = box.rect;
                float left = bbox.left;
                float top = bbox.top;
                // Zero corner radii make this a plain rectangle, drawn in the box's own
                // coordinates with no scaling to the view.
                canvas.drawRoundRect(bbox, 0.0F, 0.0F, boxPaint);
                String text = box.text;
                if (text != null) {
                    // The top-left corner is used as the text baseline, so the label sits just
                    // above the box's top edge.
                    canvas.drawText(text, left, top, labelPaint);
                }
            }
        }
    }
}
