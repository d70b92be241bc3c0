/*
 * Adds a circular bump to a path, centred at x = f2, using a radius kept 0.001 below the value
 * given.
 */
package unnamed;

public final class CircularEdgeTreatment extends PathSegment {
    public final float radius;

    public CircularEdgeTreatment(float f) {
        this.radius = f - 0.001f;
    }

    @Override
    public final void drawTo(float f, float f2, float f3, sx9 shapePath) {
        double d = this.radius;
        float halfChord = (float) (Math.sqrt(2.0d) * d / 2.0d);
        // halfChord and rise both equal r·√2/2. For r = 10, each is about 7.071, and the peak y is
        // -(14.142 - 10) ≈ -4.142.
        float rise = (float) Math.sqrt(Math.pow(d, 2.0d) - Math.pow(halfChord, 2.0d));
        shapePath.e(f2 - halfChord, (float) -(Math.sqrt(2.0d) * d - d) + rise, 270.0f, 0.0f);
        shapePath.d(f2, (float) -(Math.sqrt(2.0d) * d - d));
        shapePath.d(f2 + halfChord, (float) -(Math.sqrt(2.0d) * d - d) + rise);
    }
}
