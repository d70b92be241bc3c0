/*
 * Computes the geometry of a rounded cradle cut into an edge, centered at scale plus centerOffset,
 * and passes it to the sx9 path as a sequence of d and a calls with computed points, bounds, start
 * angles and sweeps. A zero edgeHeight, or a vertical offset reaching the cradle radius, reduces
 * the edge to one d call at angle. A cradleDepth of -1, or about half of edgeHeight, selects one
 * centered arc; other depths select two arcs joined by a d call.
 */
package unnamed;

public final class CradleEdgeTreatment extends PathSegment implements Cloneable {

    public float edgeHeight;
    public float cradleRadius;
    public float cradleRadiusScale;
    /**
     * Multiplied by waveHeight inside drawTo; setCradleVerticalOffset rejects negative values.
     */
    public float cradleVerticalOffset;
    public float cradleDepth;
    public float centerOffset;

    @Override
    public final void drawTo(float angle, float scale, float waveHeight, sx9 shapePath) {
        if (edgeHeight == 0.0F) {
            shapePath.d(angle, 0.0F);
            return;
        }
        // radius is cradleRadius plus half of edgeHeight; e.g. cradleRadius 10 and edgeHeight 4
        // give 12.
        final float radius = (cradleRadius * 2F + edgeHeight) / 2F;
        // The fillet size scales with waveHeight; e.g. cradleRadiusScale 2 at waveHeight 0.5 gives
        // 1.
        final float radiusAppearanceScale = waveHeight * cradleRadiusScale;
        final float centerXWithOffset = scale + centerOffset;
        float actualVerticalOffset = JoinHelper.combine(1F, waveHeight, radius, cradleVerticalOffset * waveHeight);
        final float verticalOffsetRatio = actualVerticalOffset / radius;
        if (verticalOffsetRatio >= 1F) {
            shapePath.d(angle, 0.0F);
            return;
        }
        final float cradleDepthWithScale = cradleDepth * waveHeight;
        final boolean radiusMatchesHeight =
                cradleDepth == -1F || Math.abs(cradleDepth * 2F - edgeHeight) < 0.1F;
        final float cutoffAngle;
        if (radiusMatchesHeight) {
            cutoffAngle = 0F;
        } else {
            cutoffAngle = 1.75F;
            // a non-circular cradle ignores the vertical offset
            actualVerticalOffset = 0F;
        }
        final float totalRadiusAppearance = radius + radiusAppearanceScale;
        final float adjacentLineLength = actualVerticalOffset + radiusAppearanceScale;
        // With hypotenuse radius plus fillet and adjacent side offset plus fillet, this is the
        // horizontal distance from the cradle center to each fillet; e.g. radius 12, fillet 1 and
        // offset 5 give sqrt(169 - 36), about 11.53.
        final float distanceBetweenCenters = (float) Math.sqrt(
                totalRadiusAppearance * totalRadiusAppearance - adjacentLineLength * adjacentLineLength);
        final float cradleRightStart = centerXWithOffset - distanceBetweenCenters;
        final float cradleLeftEnd = centerXWithOffset + distanceBetweenCenters;
        // In that example atan(11.53 / 6) is about 62.5 degrees, so angleSweep is 27.5 when
        // cutoffAngle is 0.
        final float hangAngle = (float) Math.toDegrees(Math.atan(distanceBetweenCenters / adjacentLineLength));
        final float angleSweep = 90F - hangAngle + cutoffAngle;
        shapePath.d(cradleRightStart, 0.0F);
        final float arcBottom = radiusAppearanceScale * 2F;
        shapePath.a(cradleRightStart - radiusAppearanceScale, 0.0F, cradleRightStart + radiusAppearanceScale, arcBottom, 270F, hangAngle);
        if (radiusMatchesHeight) {
            // With angleSweep 27.5 the arc starts at 152.5 degrees and sweeps -125.
            shapePath.a(centerXWithOffset - radius, -radius - actualVerticalOffset, centerXWithOffset + radius,
                    radius - actualVerticalOffset, 180F - angleSweep, angleSweep * 2F - 180F);
        } else {
            final float depthDiameter = cradleDepthWithScale * 2F;
            final float startArc = centerXWithOffset - radius;
            final float leftArcHalfHeight = cradleDepthWithScale + cradleRadius;
            shapePath.a(startArc, -leftArcHalfHeight, startArc + (cradleRadius + depthDiameter), leftArcHalfHeight,
                    180F - angleSweep, (angleSweep * 2F - 180F) / 2F);
            final float endArc = centerXWithOffset + radius;
            shapePath.d(endArc - (cradleRadius / 2F + cradleDepthWithScale), cradleRadius + cradleDepthWithScale);
            final float rightArcHalfHeight = cradleDepthWithScale + cradleRadius;
            shapePath.a(endArc - (depthDiameter + cradleRadius), -rightArcHalfHeight, endArc, rightArcHalfHeight,
                    90F, angleSweep - 90F);
        }
        shapePath.a(cradleLeftEnd - radiusAppearanceScale, 0.0F, cradleLeftEnd + radiusAppearanceScale, arcBottom, 270F - hangAngle, hangAngle);
        shapePath.d(angle, 0.0F);
    }

    /**
     * Negative values throw IllegalArgumentException; zero and positive values are stored.
     */
    public final void setCradleVerticalOffset(float depth) {
        if (depth < 0F) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        } else {
            this.cradleVerticalOffset = depth;
        }
    }
}
