package unnamed;

public final class SemiCircleShape extends CornerShape {
    public final float cornerRadius;

    public SemiCircleShape() {
        // No other constructor is shown, so cornerRadius is always -1.
        this.cornerRadius = -1.0f;
    }

    // Quarter arc starting at the left edge, scaled by the given factor.
    @Override
    public final void drawPath(float f, float f2, PathBuilder shapePath) {
        // Start point is (0, f2 * f). With f2 = 10 and f = 0.5 the path starts at (0, 5).
        shapePath.reset(0.0f, f2 * f, 180.0f, 90.0f);
        // Bounding box side is twice that offset: 10 for the same numbers.
        float f3 = 2.0f * f2 * f;
        shapePath.addArc(0.0f, 0.0f, f3, f3, 180.0f, 90.0f);
    }
}
