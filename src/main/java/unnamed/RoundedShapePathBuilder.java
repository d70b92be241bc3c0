/*
 * Builds the outline of a rectangle whose four corners and four edges are each drawn by their own
 * treatment, and can record each piece's shadow operations on a drawable. Each corner treatment
 * fills a local path. A corner matrix rotates that path by a multiple of a quarter turn and moves
 * it to its corner of the bounds, and an edge matrix with the same rotation is anchored at the
 * corner's mapped end point. A second pass walks the corners, appending each corner and then the
 * edge to the next. Scratch state lives in fields, so one builder must not build two shapes at
 * once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class RoundedShapePathBuilder {
    /**
     * The shared instance is built when this holder class is first loaded.
     */
    public static final class SingletonHolder {
        public static final RoundedShapePathBuilder INSTANCE = new RoundedShapePathBuilder();
    }

    public interface EdgeChangeListener {
    }

    /**
     * Bundles the inputs of one build; only interpolation and listener are read back from it.
     */
    public static final class ShapeParams {
        public final Path outputPath;
        public final EdgeChangeListener listener;
        public final float interpolation;
        public final RectF bounds;
        public final ShapeModel shapeAppearance;

        /**
         * The callback is stored in the listener-interface field, so that callback type must
         * implement EdgeChangeListener; appendShape casts it back to reach its owner.
         */
        public ShapeParams(ShapeModel shapeAppearance, float interpolation, RectF bounds, ShadowShapeDrawable.PathCallback listener, Path outputPath) {
            super();
            this.listener = listener;
            this.shapeAppearance = shapeAppearance;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.outputPath = outputPath;
        }
    }

    /**
     * One local path per corner, indexed 0 top-right, 1 bottom-right, 2 bottom-left and 3
     * top-left, refilled on every build.
     */
    public final ShapePathData[] cornerPaths;
    /**
     * Per-corner matrices that map the local corner paths into the bounds; they are reset and
     * rebuilt on each build.
     */
    public final Matrix[] cornerTransforms;
    /**
     * Per-edge matrices whose origin is the mapped end point of the corner before that edge.
     */
    public final Matrix[] edgeTransforms;
    public final boolean shadowCompatEnabled;
    public final PointF tempPoint;
    /**
     * Collects the edges that are merged by a path union rather than appended in sequence.
     */
    public final Path edgePath;
    /**
     * The bounds rectangle, used as the subtracted path when an edge path is differenced against
     * the shape.
     */
    public final Path shapePath;
    public final ShapePathData tempShape;
    /**
     * Two-float scratch buffers, each used to map one point through a matrix.
     */
    public final float[] tempPoints;
    public final float[] tempEdgePoints;
    public final Path tempCornerPath;
    public final Path intersectionPath;

    public RoundedShapePathBuilder() {
        super();
        this.cornerPaths = new ShapePathData[4];
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.shapePath = new Path();
        this.tempShape = new ShapePathData();
        this.tempPoints = new float[2];
        this.tempEdgePoints = new float[2];
        this.tempCornerPath = new Path();
        this.intersectionPath = new Path();
        // Fixed to true here, so the edge branch below depends only on the treatment and the
        // overlap checks.
        this.shadowCompatEnabled = true;
        int i = 0;
        while(i < 4) {
            this.cornerPaths[i] = new ShapePathData();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
            ++i;
        }
    }

    public final void appendShape(ShapeModel shapeAppearance, float interpolation, RectF bounds, ShadowShapeDrawable.PathCallback listener, Path outputPath) {
        // All three working paths are cleared, so nothing from a previous build carries over.
        outputPath.rewind();
        this.edgePath.rewind();
        this.shapePath.rewind();
        this.shapePath.addRect(bounds, Path.Direction.CW);
        ShapeParams params = new ShapeParams(shapeAppearance, interpolation, bounds, listener, outputPath);
        for(int i = 0; i < 4; ++i) {
            // Picks the size and the treatment for corner i: 0 top-right, 1 bottom-right, 2
            // bottom-left, 3 top-left.
            CornerSizeSpec cornerSize = i != 1 ? (i != 2 ? (i != 3 ? shapeAppearance.topRightCornerSize : shapeAppearance.topLeftCornerSize) : shapeAppearance.bottomLeftCornerSize) : shapeAppearance.bottomRightCornerSize;
            TreatmentAdapter cornerTreatment = i != 1 ? (i != 2 ? (i != 3 ? shapeAppearance.topRightCorner : shapeAppearance.topLeftCorner) : shapeAppearance.bottomLeftCorner) : shapeAppearance.bottomRightCorner;
            ShapePathData cornerPath = this.cornerPaths[i];
            float cornerInterpolation = params.interpolation;
            // The treatment draws the corner in local coordinates, using the corner size resolved
            // against these bounds.
            cornerTreatment.buildCornerPath(cornerInterpolation, cornerSize.getCornerSize(bounds), cornerPath);
            // Quarter turns offset by one: i = 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3
            // gives 0.
            float rotation = (float)(90 * ((i + 1) % 4));
            this.cornerTransforms[i].reset();
            PointF cornerPoint = this.tempPoint;
            if(i != 1) {
                if(i != 2) {
                    if(i == 3) {
                        cornerPoint.set(bounds.left, bounds.top);
                    }
                    else {
                        cornerPoint.set(bounds.right, bounds.top);
                    }
                }
                else {
                    cornerPoint.set(bounds.left, bounds.bottom);
                }
            }
            else {
                cornerPoint.set(bounds.right, bounds.bottom);
            }
            this.cornerTransforms[i].setTranslate(cornerPoint.x, cornerPoint.y);
            // Because of the pre-rotation, local points are rotated first and then translated, so
            // the local origin lands exactly on the corner point chosen above.
            this.cornerTransforms[i].preRotate(rotation);
            float[] points = this.tempPoints;
            ShapePathData rotatedCorner = this.cornerPaths[i];
            points[0] = rotatedCorner.endX;
            points[1] = rotatedCorner.endY;
            // The corner's end point, mapped into the bounds, becomes the origin of this corner's
            // edge matrix, which shares the corner's rotation.
            this.cornerTransforms[i].mapPoints(points);
            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(points[0], points[1]);
            this.edgeTransforms[i].preRotate(rotation);
        }
        // Second pass: joins the corners in index order, which runs clockwise on screen, and draws
        // the edge that follows each corner.
        for(int i1 = 0; i1 < 4; ++i1) {
            float[] points = this.tempPoints;
            ShapePathData cornerStart = this.cornerPaths[i1];
            points[0] = cornerStart.startX;
            points[1] = cornerStart.startY;
            this.cornerTransforms[i1].mapPoints(points);
            // The first corner starts the contour; each later corner is joined to the previous
            // edge's end by a straight line.
            if(i1 == 0) {
                outputPath.moveTo(points[0], points[1]);
            }
            else {
                outputPath.lineTo(points[0], points[1]);
            }
            this.cornerPaths[i1].applyToPath(this.cornerTransforms[i1], outputPath);
            if(params.listener != null) {
                ShapePathData cornerShape = this.cornerPaths[i1];
                Matrix cornerMatrix = this.cornerTransforms[i1];
                ShadowShapeDrawable cornerDrawable = ((ShadowShapeDrawable.PathCallback)params.listener).owner;
                // Corner shadow flags use indices 0 to 3 on the owner drawable, and edge flags use
                // 4 to 7.
                cornerDrawable.shadowFlags.set(i1, false);
                cornerShape.addConnectingShadow(cornerShape.endShadowAngle);
                // The matrix and the operation list are copied because this builder reuses its
                // matrices and shapes on the next build.
                Matrix cornerMatrixCopy = new Matrix(cornerMatrix);
                cornerDrawable.cornerShadowOperations[i1] = new ShadowOperationGroup(new ArrayList(cornerShape.shadowOperations), cornerMatrixCopy);
            }
            // Index of the next corner, wrapping 3 back to 0 so that the top edge closes the loop.
            int i2 = (i1 + 1) % 4;
            ShapePathData cornerEnd = this.cornerPaths[i1];
            points[0] = cornerEnd.endX;
            points[1] = cornerEnd.endY;
            this.cornerTransforms[i1].mapPoints(points);
            ShapePathData nextCorner = this.cornerPaths[i2];
            float[] nextPoints = this.tempEdgePoints;
            nextPoints[0] = nextCorner.startX;
            nextPoints[1] = nextCorner.startY;
            this.cornerTransforms[i2].mapPoints(nextPoints);
            // The edge length is the straight distance from this corner's end to the next corner's
            // start, minus 0.001 and never below 0. If the two points map 50 apart, the edge gets
            // 49.999.
            float edgeLength = Math.max(((float)Math.hypot(points[0] - nextPoints[0], points[1] - nextPoints[1])) - 0.001f, 0.0f);
            ShapePathData edgeStart = this.cornerPaths[i1];
            points[0] = edgeStart.endX;
            points[1] = edgeStart.endY;
            this.cornerTransforms[i1].mapPoints(points);
            // Edges 1 and 3 run horizontally, so their distance to the centre is measured along x,
            // while edges 0 and 2 use y. With bounds 0 to 100 wide and a corner end at x 100, the
            // value is 50.
            float centerDistance = i1 == 1 || i1 == 3 ? Math.abs(bounds.centerX() - points[0]) : Math.abs(bounds.centerY() - points[1]);
            ShapePathData edgeShape = this.tempShape;
            edgeShape.reset(0.0f, 0.0f, 270.0f, 0.0f);
            // Each edge treatment is picked by the corner it starts from: 0 right, 1 bottom, 2
            // left, 3 top.
            PathSegment edgeTreatment = i1 != 1 ? (i1 != 2 ? (i1 != 3 ? shapeAppearance.rightEdgeTreatment : shapeAppearance.topEdgeTreatment) : shapeAppearance.leftEdgeTreatment) : shapeAppearance.bottomEdgeTreatment;
            edgeTreatment.drawTo(edgeLength, centerDistance, interpolation, edgeShape);
            this.tempCornerPath.reset();
            edgeShape.applyToPath(this.edgeTransforms[i1], this.tempCornerPath);
            // When the treatment reports itself as an edge, or its drawn path overlaps either
            // neighbouring corner, the edge goes into the separate edge path for a later union;
            // otherwise it is appended straight to the outline. Each overlap check runs only if
            // the earlier conditions are false, and each one changes the scratch path it tests.
            if(this.shadowCompatEnabled && (edgeTreatment.isEdge() || this.intersectsEdge(i1, this.tempCornerPath) || this.intersectsEdge(i2, this.tempCornerPath))) {
                this.tempCornerPath.op(this.tempCornerPath, this.shapePath, Path.Op.DIFFERENCE);
                points[0] = edgeShape.startX;
                points[1] = edgeShape.startY;
                this.edgeTransforms[i1].mapPoints(points);
                this.edgePath.moveTo(points[0], points[1]);
                edgeShape.applyToPath(this.edgeTransforms[i1], this.edgePath);
            }
            else {
                edgeShape.applyToPath(this.edgeTransforms[i1], outputPath);
            }
            if(params.listener != null) {
                Matrix edgeMatrix = this.edgeTransforms[i1];
                ShadowShapeDrawable edgeDrawable = ((ShadowShapeDrawable.PathCallback)params.listener).owner;
                edgeDrawable.shadowFlags.set(i1 + 4, false);
                edgeShape.addConnectingShadow(edgeShape.endShadowAngle);
                Matrix edgeMatrixCopy = new Matrix(edgeMatrix);
                edgeDrawable.edgeShadowOperations[i1] = new ShadowOperationGroup(new ArrayList(edgeShape.shadowOperations), edgeMatrixCopy);
            }
        }
        // Both contours are closed before the union, and an empty edge path is skipped so the
        // outline stays as traced.
        outputPath.close();
        this.edgePath.close();
        if(!this.edgePath.isEmpty()) {
            outputPath.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner index into the intersection path using its matrix, intersects the given path
     * with it in place, and returns true when the result has non-empty bounds. The given path
     * holds the intersection afterwards.
     */
    public final boolean intersectsEdge(int index, Path path) {
        this.intersectionPath.reset();
        this.cornerPaths[index].applyToPath(this.cornerTransforms[index], this.intersectionPath);
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        this.intersectionPath.computeBounds(pathBounds, true);
        path.op(this.intersectionPath, Path.Op.INTERSECT);
        path.computeBounds(pathBounds, true);
        return !pathBounds.isEmpty() || pathBounds.width() > 1.0f && pathBounds.height() > 1.0f;
    }
}
