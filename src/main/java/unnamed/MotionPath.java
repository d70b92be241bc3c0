/*
 * Keyframe state for one point of a motion: bounds, path rotation, easing, interpolation settings
 * and numeric custom attributes. Instances sort by position, take their settings from a constraint
 * set via setup(), and produce a center point via getPoint(). When initPolar() has been called
 * with a spline, x and y stop being coordinates and hold a distance and angle around the start
 * point, which getPoint() turns back into a center around the spline. The arrays passed to
 * computeCenter() and getPoint() share one code scheme in which 1, 2, 3 and 4 select x, y, width
 * and height.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.LinkedHashMap;
import java.util.Set;

public final class MotionPath implements Comparable {
    /**
     * Index order matches the codes used in computeCenter() and getPoint(): position 0, x 1, y 2,
     * width 3, height 4.
     */
    public static final String[] MOTION_ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};
    public PathController spline = null;
    public float time;
    public float position;
    public float x;
    public float y;
    public float width;
    public float height;
    public float pathRotate;
    public float alpha;
    public int mMode;
    public int motionType;
    public int interpolationType;
    public EasingCurve easing;
    public LinkedHashMap<String, ConstraintAttribute> customAttributes;
    public int customAttributeCount;
    public double[] interpData;
    public double[] interpVelocityData;

    public MotionPath() {
        // NaN in alpha and pathRotate marks a value that was never set; initPolar() checks
        // pathRotate for this.
        this.mMode = 0;
        alpha = Float.NaN;
        motionType = -1;
        interpolationType = -1;
        pathRotate = Float.NaN;
        spline = null;
        customAttributes = new LinkedHashMap<>();
        customAttributeCount = 0;
        // Each interpolation buffer holds 18 doubles.
        interpData = new double[18];
        interpVelocityData = new double[18];
    }

    /**
     * Examples: two NaNs are not different, NaN and 0 are, and 1.0 against 1.0000005 is not, since
     * the gap is under 1e-6.
     */
    public static boolean isDifferent(float a, float b) {
        // floats are the same if they are both NaN or they are within 1 in 10^6 of each other
        return (Float.isNaN(a) || Float.isNaN(b)) ? (Float.isNaN(a) != Float.isNaN(b)) : (Math.abs(a - b) > 1.0E-6f);
    }

    /**
     * ints holds codes that select which slot each floats1 value fills, so floats1 must be at
     * least as long as ints; a slot with no code stays 0 and unknown codes are ignored. The result
     * is x plus width times the first factor and y plus height times the second, for example x=10,
     * w=20, factor 0.5 gives 20.
     */
    public static void computeCenter(float velocity, float velocity2, float[] floats, int[] ints, double[] floats1, double[] o) {
        float w = 0;
        float h = 0;
        float x = 0;
        float y = 0;
        for (int i = 0; i < ints.length; i++) {
            float num = ((float) floats1[i]);
            double dnum = o[i];
            switch (ints[i]) {
                case 1:
                    x = num;
                    break;
                case 2:
                    y = num;
                    break;
                case 3:
                    w = num;
                    break;
                case 4:
                    h = num;
                    break;
            }

        }
        float cx = x - 0 * w / 2;
        float cy = y - 0 * h / 2;
        float cw = cx + w;
        float ch = cy + h;

        float ox = cx;
        float oy = cy;

        ox = ox * (1 - velocity) + cw * velocity;
        oy = oy * (1 - velocity2) + ch * velocity2;

        floats[0] = ox + 0;
        floats[1] = oy + 0;
    }

    /**
     * Copies easing, motion and interpolation settings, alpha, time and path rotation from the
     * given constraint data.
     */
    public final void setup(androidx.constraintlayout.widget.a_2.a_3 c) {
        easing = EasingCurve.parse(c.d.d);
        androidx.constraintlayout.widget.a_2.c pMC = c.d;
        motionType = pMC.e;
        interpolationType = pMC.b;
        alpha = pMC.h;
        mMode = pMC.f;
        time = c.c.e;
        pathRotate = c.e.C;
        Set<String> key_set = c.g.keySet();
        for (String it : key_set) {
            ConstraintAttribute attr = c.g.get(it);
            if (attr != null) {
                // Attributes matching the REFERENCE_TYPE, BOOLEAN_TYPE or STRING_TYPE cases are
                // skipped; every other attribute is stored under its key.
                switch (attr.c) {
                    case REFERENCE_TYPE:
                    case BOOLEAN_TYPE:
                    case STRING_TYPE: {
                        break;
                    }
                    default: {

                        customAttributes.put(it, attr);
                    }
                }
            }
        }
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by position only; Float.compare sorts NaN after every number, and a
        // non-MotionPath argument throws ClassCastException.
        MotionPath m = (MotionPath) o;
        return Float.compare(position, m.position);
    }

    /**
     * Starts from this point's own bounds, overrides slots chosen by the codes in floats1 with
     * currentValue, and writes the resulting center to floats[offset] and floats[offset + 1].
     */
    public final void getPoint(double deltapos, int[] floats1, double[] currentValue,
                        float[] floats, int offset) {

        float x = this.x;
        float y = this.y;
        float w = width;
        float h = height;

        for (int i = 0; i < floats1.length; i++) {
            float nextx = (float) currentValue[i];
            switch (floats1[i]) {
                case 1:
                    x = nextx;
                    break;
                case 2:
                    y = nextx;
                    break;
                case 3:
                    w = nextx;
                    break;
                case 4:
                    h = nextx;
                    break;
            }
        }
        if (spline != null) {
            // x and y hold a distance and an angle around the spline's center
            float[] pos = new float[2];
            float[] dpos = new float[2];
            spline.getCenter(deltapos, pos, dpos);
            float oy = pos[1];
            float ox = pos[0];

            double pathDX = x;
            double pathDY = y;
            // With distance r in x and angle a in y, the center moves by (r·sin a, −r·cos a) from
            // the spline center; for r=10 and a=π the offset is (0, 10).
            double tempDx = Math.sin(pathDY) * pathDX;
            double tempDY = -Math.cos(pathDY) * pathDX;
            x = (float) (ox + tempDx - w / 2f);
            y = (float) (oy + tempDY - h / 2f);
        }
        // Half sizes are added back so the output is the box center whether or not the spline
        // branch moved the corner.
        float ow = w / 2f;
        float oh = h / 2f;

        floats[offset] = x + ow + 0;
        floats[offset + 1] = y + oh + 0;
    }

    /**
     * An unknown name leaves floats untouched.
     */
    public final void getCustomAttribute(String name, double[] floats) {
        ConstraintAttribute attr = customAttributes.get(name);
        if (attr == null) {
            return;
        }
        // A value of 1 from c() takes the single value from a(); otherwise c() is used as the
        // count of floats that b() writes, copied into floats from index 0, so floats must be at
        // least that long.
        if (attr.c() == 1) {
            floats[0] = attr.a();
            return;
        }
        int n = attr.c();
        float val[] = new float[n];
        attr.b(val);
        int c = 0;
        for (int a = 0; a < n; a++) {
            floats[c++] = val[a];
        }
    }

    public final void setBounds(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
    }

    /**
     * Call after bounds are set; it overwrites x and y, so later getPoint() calls read them as
     * polar values.
     */
    public final void initPolar(PathController spline, MotionPath startTimePoint) {
        // stores the distance and angle of this center from the start point's center in x and y
        float vx = x + width/2 - startTimePoint.x - startTimePoint.width/2;
        float vy = y + height/2 - startTimePoint.y - startTimePoint.height/2;
        this.spline = spline;
        x = (float)Math.hypot(vy, vx);
        if (Float.isNaN(pathRotate))
        {
            // Adding π/2 pairs with getPoint's sin/−cos mapping: a center 10 below the start gives
            // atan2 = π/2, so the angle is π, and getPoint maps it back to the offset (0, 10).
            y = (float)(Math.atan2(vy, vx) + 1.5707963267948966D);
            return;
        } else
        {
            // A set pathRotate, in degrees, replaces the computed angle.
            y = (float)Math.toRadians(pathRotate);
            return;
        }
    }

    /**
     * Unlike the no-argument constructor, this leaves every field at its Java default, including
     * null customAttributes and interpolation arrays.
     */
    public MotionPath(int i) {}
}
