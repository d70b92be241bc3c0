package unnamed;

import android.graphics.Path;

/**
 * Holds one final Path together with a mutable float length.
 */
public final class StrokePath {
    public float length;
    public final Path path = new Path();

    public StrokePath() {
    }
}
