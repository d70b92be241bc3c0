package unnamed;

public class EdgeTreatment {
    // True only for the circular variant.
    public boolean b() {
        // Subclasses of CircularEdgeTreatment also return true here.
        return this instanceof CircularEdgeTreatment;
    }

    // Default edge: a straight line along the given length.
    public void c(float length, float center, float interpolation, ShapePath shapePath) {
        // This default ignores center and interpolation.
        shapePath.d(length, 0.0f);
    }
}
