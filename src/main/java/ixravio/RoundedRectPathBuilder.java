/*
 * Builds the outline Path of a rectangle whose four corners and edges come from a
 * ShapeAppearanceFactory. buildPath works in two passes: the first shapes each corner in local
 * coordinates with its ArcPathBuilder and computes matrices that rotate and translate the corner
 * and the edge after it into place; the second walks the corners clockwise from top-right,
 * appending each corner and the straight edge to the next one, and can record each piece on a
 * tagged target. The paths, builders, matrices and point arrays are reused scratch fields, so one
 * instance must not build two paths at once.
 */
package ixravio;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class RoundedRectPathBuilder {
    /**
     * Indexed by corner: 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left; both matrix
     * arrays use the same order.
     */
    public final ArcPathBuilder[] cornerPaths;
    public final Matrix[] cornerTransforms;
    public final Matrix[] edgeTransforms;
    public final PointF tempPoint;
    public final Path edgePath;
    public final Path overlapPath;
    public final ArcPathBuilder edgeShadowPath;
    /**
     * Scratch pairs for mapPoints, which overwrites them in place with the mapped coordinates.
     */
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path cornerPath;
    public final Path intersectionPath;
    /**
     * Set to true and final, so the overlap check in buildPath always runs.
     */
    public final boolean shadowsEnabled;

    public RoundedRectPathBuilder() {
        this.cornerPaths = new ArcPathBuilder[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.overlapPath = new Path();
        this.edgeShadowPath = new ArcPathBuilder();
        this.tempPoints = new float[2];
        this.tempPoints2 = new float[2];
        this.cornerPath = new Path();
        this.intersectionPath = new Path();
        this.shadowsEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ArcPathBuilder();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * The output path is rewound first, so its old contents are lost; f is passed unchanged to
     * each corner's buildCornerPath, and a null tagged2 skips all recording.
     */
    public final void buildPath(ShapeAppearanceFactory shapeAppearanceFactory, float f, RectF rectF, Tagged2 tagged2, Path path) {
        CornerSizeSpec cornerSize;
        path.rewind();
        this.edgePath.rewind();
        this.overlapPath.rewind();
        this.overlapPath.addRect(rectF, Path.Direction.CW);
        // All corners are shaped before any is drawn because edge i ends at the start of corner i
        // + 1, and the last edge wraps back to corner 0.
        for (int i = 0; i < 4; i++) {
            if (i == 1) {
                cornerSize = shapeAppearanceFactory.bottomRightCornerSize;
            } else if (i == 2) {
                cornerSize = shapeAppearanceFactory.bottomLeftCornerSize;
            } else if (i == 3) {
                cornerSize = shapeAppearanceFactory.topLeftCornerSize;
            } else {
                cornerSize = shapeAppearanceFactory.topRightCornerSize;
            }
            CornerType cornerTypeTopRightCorner = i == 1 ? shapeAppearanceFactory.bottomRightCorner : i == 2 ? shapeAppearanceFactory.bottomLeftCorner : i == 3 ? shapeAppearanceFactory.topLeftCorner : shapeAppearanceFactory.topRightCorner;
            ArcPathBuilder arcPathBuilder = this.cornerPaths[i];
            cornerTypeTopRightCorner.getClass();
            cornerTypeTopRightCorner.buildCornerPath(arcPathBuilder, f, cornerSize.resolve(rectF));
            // Each corner is turned a further quarter turn: 90° for top-right, 180° bottom-right,
            // 270° bottom-left, 360° top-left.
            float f2 = (i + 1) * 90;
            this.cornerTransforms[i].reset();
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.tempPoint.set(rectF.right, rectF.top);
                    } else {
                        this.tempPoint.set(rectF.left, rectF.top);
                    }
                } else {
                    this.tempPoint.set(rectF.left, rectF.bottom);
                }
            } else {
                this.tempPoint.set(rectF.right, rectF.bottom);
            }
            // setTranslate then preRotate gives translate times rotate, so local points are
            // rotated first and then moved onto the rectangle's corner point.
            this.cornerTransforms[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerTransforms[i].preRotate(f2);
            float[] fArr = this.tempPoints;
            ArcPathBuilder arcPathBuilder2 = this.cornerPaths[i];
            fArr[0] = arcPathBuilder2.lastX;
            fArr[1] = arcPathBuilder2.lastY;
            this.cornerTransforms[i].mapPoints(fArr);
            this.edgeTransforms[i].reset();
            // The edge starts where corner i ends and shares its rotation; at 90°, local +x maps
            // to screen +y, so the edge after the top-right corner runs down the right side.
            this.edgeTransforms[i].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.edgeTransforms[i].preRotate(f2);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            float[] fArr2 = this.tempPoints;
            ArcPathBuilder arcPathBuilder3 = this.cornerPaths[i2];
            fArr2[0] = arcPathBuilder3.startX;
            fArr2[1] = arcPathBuilder3.startY;
            this.cornerTransforms[i2].mapPoints(fArr2);
            // Only the first corner begins a subpath; each later corner is joined to the previous
            // piece's end by a line.
            if (i2 == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }
            this.cornerPaths[i2].applyToPath(this.cornerTransforms[i2], path);
            if (tagged2 != null) {
                ArcPathBuilder arcPathBuilder4 = this.cornerPaths[i2];
                Matrix matrix = this.cornerTransforms[i2];
                arcPathBuilder4.getClass();
                ((ShapeAppearanceTarget) ((CallbackDispatcher2) tagged2).target).dirtyBits.set(i2, false);
                arcPathBuilder4.arcTo(arcPathBuilder4.endAngle);
                ((ShapeAppearanceTarget) ((CallbackDispatcher2) tagged2).target).cornerTransforms[i2] = new EdgeTransform(new ArrayList(arcPathBuilder4.segments), new Matrix(matrix));
            }
            // Next corner index, wrapping 3 to 0.
            int i3 = (i2 + 1) % 4;
            float[] fArr3 = this.tempPoints;
            ArcPathBuilder arcPathBuilder5 = this.cornerPaths[i2];
            fArr3[0] = arcPathBuilder5.lastX;
            fArr3[1] = arcPathBuilder5.lastY;
            this.cornerTransforms[i2].mapPoints(fArr3);
            float[] fArr4 = this.tempPoints2;
            ArcPathBuilder arcPathBuilder6 = this.cornerPaths[i3];
            fArr4[0] = arcPathBuilder6.startX;
            fArr4[1] = arcPathBuilder6.startY;
            this.cornerTransforms[i3].mapPoints(fArr4);
            // Edge length is the gap from corner i's end to corner i + 1's start, less 0.001 and
            // clamped at zero: points 30 apart give 29.999, and coinciding points give 0 rather
            // than −0.001.
            float fMax = Math.max(((float) Math.hypot(this.tempPoints[0] - this.tempPoints2[0], this.tempPoints[1] - this.tempPoints2[1])) - 0.001f, 0.0f);
            float[] fArr5 = this.tempPoints;
            ArcPathBuilder arcPathBuilder7 = this.cornerPaths[i2];
            fArr5[0] = arcPathBuilder7.lastX;
            fArr5[1] = arcPathBuilder7.lastY;
            this.cornerTransforms[i2].mapPoints(fArr5);
            if (i2 == 1 || i2 == 3) {
                Math.abs(rectF.centerX() - this.tempPoints[0]);
            } else {
                Math.abs(rectF.centerY() - this.tempPoints[1]);
            }
            ArcPathBuilder arcPathBuilder8 = this.edgeShadowPath;
            arcPathBuilder8.reset(0.0f, 270.0f, 0.0f);
            EdgeType edgeType = i2 == 1 ? shapeAppearanceFactory.bottomRightEdge : i2 == 2 ? shapeAppearanceFactory.bottomLeftEdge : i2 == 3 ? shapeAppearanceFactory.topLeftEdge : shapeAppearanceFactory.topRightEdge;
            edgeType.getClass();
            // Every edge is a straight segment along the local x axis; edgeType is only
            // null-checked here.
            arcPathBuilder8.lineTo(fMax, 0.0f);
            this.cornerPath.reset();
            this.edgeShadowPath.applyToPath(this.edgeTransforms[i2], this.cornerPath);
            // Edges that cross a neighbouring corner are collected separately and merged at the end.
            if (this.shadowsEnabled && (hasSignificantIntersection(this.cornerPath, i2) || hasSignificantIntersection(this.cornerPath, i3))) {
                this.cornerPath.op(this.cornerPath, this.overlapPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = this.edgeShadowPath.startX;
                this.tempPoints[1] = this.edgeShadowPath.startY;
                this.edgeTransforms[i2].mapPoints(this.tempPoints);
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.edgeShadowPath.applyToPath(this.edgeTransforms[i2], this.edgePath);
            } else {
                this.edgeShadowPath.applyToPath(this.edgeTransforms[i2], path);
            }
            if (tagged2 != null) {
                Matrix matrix2 = this.edgeTransforms[i2];
                ((ShapeAppearanceTarget) ((CallbackDispatcher2) tagged2).target).dirtyBits.set(i2 + 4, false);
                this.edgeShadowPath.arcTo(this.edgeShadowPath.endAngle);
                ((ShapeAppearanceTarget) ((CallbackDispatcher2) tagged2).target).edgeTransforms[i2] = new EdgeTransform(new ArrayList(this.edgeShadowPath.segments), new Matrix(matrix2));
            }
        }
        // Closing joins the last edge back to corner 0's start.
        path.close();
        this.edgePath.close();
        // The union runs only when some edge was diverted into edgePath.
        if (this.edgePath.isEmpty()) {
            return;
        }
        path.op(this.edgePath, Path.Op.UNION);
    }

    /**
     * Draws corner i into intersectionPath, intersects the given path with it in place, and in
     * effect returns true whenever the resulting bounds are non-empty.
     */
    public final boolean hasSignificantIntersection(Path path, int i) {
        Path path2 = this.intersectionPath;
        path2.reset();
        this.cornerPaths[i].applyToPath(this.cornerTransforms[i], this.intersectionPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.intersectionPath.computeBounds(rectF, true);
        path.op(this.intersectionPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }
}
