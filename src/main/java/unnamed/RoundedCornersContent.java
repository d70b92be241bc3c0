/*
 * Shape modifier that replaces the sharp corners of a path with cubic curves whose size follows an
 * animated radius. The constructor registers the radius animation on the layer and listens to it,
 * so each radius change invalidates the drawable. roundCorners first counts how many output
 * segments are needed and reuses the cached path when that count is unchanged. It then fills the
 * path: other vertices keep their control points, and each sharp vertex becomes two segments
 * joined by a curve.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornersContent implements ShapeModifierContent, KeyframeAnimation.UpdateListener {
    public final LottieDrawable drawable;
    public final KeyframeAnimation<Float, Float> roundnessAnimation;

    /**
     * Output path shared across calls and rebuilt only when the needed segment count changes, so a
     * returned path is overwritten by the next call.
     */
    public ShapePath cachedPath;

    public RoundedCornersContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer, RoundedCornersSpec roundedCorners) {
        drawable = lottieDrawable;
        roundnessAnimation = roundedCorners.radius.createAnimation();
        layer.f(roundnessAnimation);
        roundnessAnimation.addUpdateListener(this);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Do nothing.
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /**
     * Rounds the corners of the given shape and returns a {@link ShapePath} that
     * can be used in its place. The shape itself is returned when there is nothing to round.
     */
    @Override
    public ShapePath roundCorners(ShapePath shape) {
        List<CubicSegment> shapeSegments = shape.segments;
        if (shapeSegments.size() <= 2) {
            // Can't round the corner of a line.
            return shape;
        }

        float roundedness = roundnessAnimation.getValue();
        // A zero radius returns the input itself, not the cached path.
        if (roundedness == 0f) {
            return shape;
        }

        // Count the segments the rounded path needs: two for each rounded corner, one otherwise.
        int vertexCount = 0;
        boolean closed = shape.closed;
        for (int i = shapeSegments.size() - 1; i >= 0; i--) {
            CubicSegment shapeVertex = shapeSegments.get(i);
            CubicSegment prevShapeVertex = shapeSegments.get(floorMod(i - 1, shapeSegments.size()));
            // For an open path, segment 0 starts at the path's initial point rather than at the
            // last segment's vertex.
            PointF prevVertex = i == 0 && !closed
                    ? shape.initialPoint
                    : prevShapeVertex.vertex;
            PointF prevV = i == 0 && !closed ? prevVertex : prevShapeVertex.controlPoint2;
            PointF v = shapeVertex.controlPoint1;
            // The first and last segments of an open path are never rounded.
            boolean onlyLine =
                    !shape.closed
                            && (i == 0
                            || i == shapeSegments.size() - 1);
            // A vertex is sharp only when both adjacent control points sit on it. E.g. a closed
            // square whose control points lie on its corners has 4 sharp vertices, so vertexCount
            // is 8.
            if (!prevV.equals(prevVertex) || !v.equals(prevVertex)
                    || onlyLine) {
                vertexCount++;
            } else {
                vertexCount += 2;
            }
        }
        ShapePath newShape = cachedPath;
        if (newShape == null || newShape.segments.size() != vertexCount) {
            // A new path is only built when the number of vertices changes.
            ArrayList<CubicSegment> newSegments = new ArrayList<>(vertexCount);
            for (int i = 0; i < vertexCount; i++) {
                newSegments.add(new CubicSegment());
            }
            newShape = new ShapePath(new PointF(0, 0), false, newSegments);
            cachedPath = newShape;
        }

        // The closed flag and initial point are copied on every call because the cached path may
        // still hold the values of an earlier shape.
        newShape.closed = closed;
        PointF initialPoint = shape.initialPoint;
        newShape.setInitialPoint(initialPoint.x, initialPoint.y);
        List<CubicSegment> newSegments = newShape.segments;

        int newSegmentIndex = 0;
        boolean closed_close = shape.closed;
        for (int i = 0; i < shapeSegments.size(); i++) {
            CubicSegment srcSegment = shapeSegments.get(i);
            CubicSegment prevShapeVertex = shapeSegments.get(floorMod(i - 1, shapeSegments.size()));
            // In a closed path, the vertex of segment i - 2 is the start of the edge that leads
            // into the corner at the vertex of segment i - 1.
            CubicSegment nextShapeVertex = shapeSegments.get(floorMod(i - 2, shapeSegments.size()));

            PointF prevVertex = i == 0 && !closed_close
                    ? shape.initialPoint
                    : prevShapeVertex.vertex;
            PointF prevV = i == 0 && !closed_close ? prevVertex : prevShapeVertex.controlPoint2;
            PointF v = srcSegment.controlPoint1;
            PointF nextVertex = nextShapeVertex.vertex;
            boolean onlyLine =
                    !shape.closed
                            && (i == 0
                            || i == shapeSegments.size() - 1);
            // For other vertices and the ends of an open path, one output segment is written, and
            // the previous output segment ends exactly at the input's previous vertex.
            if (!prevV.equals(prevVertex) || !v.equals(prevVertex)
                    || onlyLine) {
                // floorMod wraps index -1 to the last output segment, so the first iteration
                // writes the end of the output path.
                CubicSegment newSegment = newSegments.get(floorMod(newSegmentIndex - 1, newSegments.size()));

                CubicSegment dstSegment = newSegments.get(newSegmentIndex);

                newSegment.controlPoint2.set(prevShapeVertex.controlPoint2.x, prevShapeVertex.controlPoint2.y);

                newSegment.vertex.set(prevShapeVertex.vertex.x, prevShapeVertex.vertex.y);

                dstSegment.controlPoint1.set(v.x, v.y);
                newSegmentIndex += 1;
            } else {
                float vX = prevVertex.x;
                float vY = prevVertex.y;

                float prevXDiff = vX - nextVertex.x;
                float prevYDiff = vY - nextVertex.y;

                PointF vertex = srcSegment.vertex;
                float nextXDiff = vertex.x - vX;
                float nextYDiff = vertex.y - vY;

                float prevVertexLength = (float) Math.hypot(prevXDiff, prevYDiff);
                float nextVertexLength = (float) Math.hypot(nextXDiff, nextYDiff);

                // Apply the roundedness to the length of the segments as well so it is
                // proportional.
                float prevVertexRatio = Math.min(roundedness / prevVertexLength, 0.5f);
                // Ratios are capped at 0.5, so a curve never takes more than half of either edge.
                // E.g. radius 10 on an edge of length 100 gives 0.1, and on an edge of length 8 it
                // gives 0.5. A positive radius on a zero-length edge gives infinity, which is also
                // clamped to 0.5.
                float nextVertexRatio = Math.min(roundedness / nextVertexLength, 0.5f);

                // The right anchor comes from the incoming edge and prevVertexRatio; the left
                // anchor comes from the outgoing edge and nextVertexRatio.
                float anchorXRight = LerpUtils.lerp(nextVertex.x, vX, prevVertexRatio, vX);
                float anchorYRight = LerpUtils.lerp(nextVertex.y, vY, prevVertexRatio, vY);

                float anchorXLeft = LerpUtils.lerp(vertex.x, vX, nextVertexRatio, vX);
                float anchorYLeft = LerpUtils.lerp(vertex.y, vY, nextVertexRatio, vY);

                // Each control point sits 0.5519 of the way from its anchor toward the corner, the
                // common factor for approximating a circular arc with a cubic.
                float cpRightX = anchorXRight - (anchorXRight - vX) * 0.5519f;
                float cpRightY = anchorYRight - (anchorYRight - vY) * 0.5519f;
                float cpLeftX = anchorXLeft - (anchorXLeft - vX) * 0.5519f;
                float cpLeftY = anchorYLeft - (anchorYLeft - vY) * 0.5519f;

                CubicSegment newSegment = newSegments.get(floorMod(newSegmentIndex - 1, newSegments.size()));

                CubicSegment dstSegment = newSegments.get(newSegmentIndex);

                // The previous output segment ends at the right anchor with its second control
                // point on it, so that edge stays straight up to the curve.
                newSegment.controlPoint2.set(anchorXRight, anchorYRight);
                newSegment.vertex.set(anchorXRight, anchorYRight);
                // For segment 0 the output path starts at the right anchor, which matches the end
                // written through the wrapped index -1.
                if (i == 0) {
                    newShape.setInitialPoint(anchorXRight, anchorYRight);
                }
                dstSegment.controlPoint1.set(cpRightX, cpRightY);
                // newSegmentIndex + 1 is not wrapped; it stays in range because the counting pass
                // reserved two slots for each sharp vertex.
                CubicSegment nextDstSegment = newSegments.get(newSegmentIndex + 1);
                dstSegment.controlPoint2.set(cpLeftX, cpLeftY);

                dstSegment.vertex.set(anchorXLeft, anchorYLeft);
                nextDstSegment.controlPoint1.set(anchorXLeft, anchorYLeft);
                newSegmentIndex += 2;
            }
        }
        return newShape;
    }

    /**
     * Floor-based modulo whose result takes the sign of y. E.g. floorMod(-1, 5) gives quotient 0,
     * which is corrected to -1, so the result is -1 - (-5) = 4, where -1 % 5 would give -1. A y of
     * zero throws ArithmeticException.
     */
    public static int floorMod(int x, int y) {
        int quotient = x / y;
        return x - ((x ^ y) < 0 && quotient * y != x ? quotient - 1 : quotient) * y;
    }
}
