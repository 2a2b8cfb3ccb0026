/*
 * Builds a path from straight lines while tracking a heading in degrees. Before each line it
 * records a turning arc if the heading changes by at most 180 degrees. reset sets the start point,
 * heading and endAngle and empties both lists. lineTo calls arcTo before adding its line, so an
 * arc goes into segments ahead of the line it leads into. Only lineTo adds to commands, and
 * applyToPath replays those through a Matrix onto an android Path.
 */
package ixravio;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
    public float currentAngle;
    public float lastX;
    public float lastY;
    public float startX;
    public float startY;
    public float endAngle;
    public final ArrayList<MatrixPathOp> commands = new ArrayList<>();
    public final ArrayList segments = new ArrayList<>();

    public ArcPathBuilder() {
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void reset(float startX, float startAngle, float sweepAngle) {
        this.startX = 0.0f;
        // The first argument becomes the y of both the start and last points while x stays 0;
        // endAngle wraps, so 270 + 180 gives 90.
        this.startY = startX;
        this.lastX = 0.0f;
        this.lastY = startX;
        this.currentAngle = startAngle;
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.commands.clear();
        this.segments.clear();
    }

    public final void arcTo(float nextAngle) {
        if (this.currentAngle == nextAngle) {
            return;
        }
        // Adding 360 before the modulo keeps the sweep non-negative: from 350 to 10 it is (10 -
        // 350 + 360) % 360 = 20.
        float sweep = (nextAngle - this.currentAngle + 360.0f) % 360.0f;
        // Turns of more than 180 degrees are not recorded
        if (sweep > 180.0f) {
            return;
        }
        ArcPathOperation arcOperation = new ArcPathOperation(this.lastX, this.lastY, this.lastX, this.lastY);
        arcOperation.startAngle = this.currentAngle;
        arcOperation.sweepAngle = sweep;
        this.segments.add(new ArcSegment(arcOperation));
        this.currentAngle = nextAngle;
    }

    public final void lineTo(float x, float y) {
        PathLineSegment operation = new PathLineSegment();
        operation.targetX = x;
        operation.targetY = y;
        this.commands.add(operation);
        LineSegment lineSegment = new LineSegment(operation, this.lastX, this.lastY);
        float nextAngle = 270.0f + lineSegment.getAngle();
        float endAngle = 270.0f + lineSegment.getAngle();
        arcTo(nextAngle);
        this.segments.add(lineSegment);
        // Set here as well because arcTo leaves currentAngle unchanged when it skips a turn over
        // 180 degrees.
        this.currentAngle = endAngle;
        this.lastX = x;
        this.lastY = y;
    }

    public final void applyToPath(Matrix transform, Path path) {
        ArrayList<MatrixPathOp> arrayList = this.commands;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            MatrixPathOp it = arrayList.get(index);
            index++;
            MatrixPathOp matrixPathOp = it;
            matrixPathOp.transformPath(transform, path);
        }
    }
}
