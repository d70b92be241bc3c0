/*
 * Float helpers for modulus, clamping, interpolation and point addition, plus a key-path matcher
 * that appends a resolved ElementPath copy to a result list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointUtils {
    public static final PointF TEMP_POINT = new PointF();

    /**
     * Truncates both arguments to int and returns a modulus whose sign follows y, e.g. x=-7, y=3:
     * quotient -2, signs differ and remainder -1, so quotient becomes -3 and the result is
     * -7-3*(-3)=2. A y that truncates to 0 throws ArithmeticException.
     */
    public static int floorMod(float x, float y) {
        int xInt = (int) x;
        int yInt = (int) y;
        int quotient = xInt / yInt;
        int sameSign = ((xInt ^ yInt) >= 0 ? 1 : 0) != 0 ? 1 : 0;
        int remainder = xInt % yInt;
        if (sameSign == 0 && remainder != 0) {
            quotient -= 1;
        }
        return xInt - (yInt * quotient);
    }

    /**
     * If min exceeds max, the result is min, e.g. clamp(5, 4, 2) gives 4.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float lerp(float a, float b, float progress) {
        return TypeHelper.interpolate(b, a, progress, a);
    }

    /**
     * Adds an entry only when result matches the layer name at depth: currentPartialEntry extended
     * by that name, copied again with the layer set as resolvedElement.
     */
    public static void appendIfMatches(ElementPath result, int depth, ArrayList<ElementPath> searchResults, ElementPath currentPartialEntry, KeyPathElement layer) {
        if (result.matches(depth, layer.getName())) {
            String name = layer.getName();
            ElementPath extended = new ElementPath(currentPartialEntry);
            extended.keys.add(name);
            ElementPath resolved = new ElementPath(extended);
            resolved.resolvedElement = layer;
            searchResults.add(resolved);
        }
    }

    /**
     * Returns a new point, leaving both inputs unchanged.
     */
    public static PointF add(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
}
