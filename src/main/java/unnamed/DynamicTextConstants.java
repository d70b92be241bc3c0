/*
 * Shared constants: a text key, boxed integers and floats, reusable PointF and FloatSize
 * instances, a ColorFilter, an empty Integer array, the default typeface and a 1x1 ALPHA_8 bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DynamicTextConstants {
    /**
     * Built through createDynamicTextKey, which returns the literal dynamic_text; changing that
     * method changes the key for every reader.
     */
    public static final String dynamicTextKey = createDynamicTextKey();
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;
    /**
     * These PointF instances are mutable and shared by every user of the interface, so a write
     * into one is seen by all others.
     */
    public static final PointF START_POINT = new PointF();
    public static final PointF END_POINT = new PointF();
    /**
     * The values rise as the names shrink: SIZE_LARGE is 15, SIZE_MEDIUM 16 and SIZE_SMALL 17. The
     * DEFAULT_ aliases below point at these same objects.
     */
    public static final Float SIZE_LARGE = 15.0f;
    public static final Float SIZE_MEDIUM = 16.0f;
    public static final Float SIZE_SMALL = 17.0f;
    public static final PointF CENTER_POINT = new PointF();
    public static final PointF OFFSET_POINT = new PointF();
    public static final Float ZERO = Float.valueOf(0.0f);
    public static final PointF ANCHOR_POINT = new PointF();
    public static final FloatSize FLOAT_SIZE = new FloatSize();
    public static final Float SCALE_ONE = 1.0f;
    /**
     * DEFAULT_ZERO and FALLBACK_ZERO both refer to the same boxed 0.0f as ZERO.
     */
    public static final Float DEFAULT_ZERO = ZERO;
    public static final Float FALLBACK_ZERO = DEFAULT_ZERO;
    public static final Float SCALE_TWO = 2.0f;
    public static final Float SCALE_THREE = 3.0f;
    public static final Float SCALE_FOUR = 4.0f;
    public static final Float SCALE_FIVE = 5.0f;
    public static final Float SCALE_SIX = 6.0f;
    public static final Float SCALE_SEVEN = 7.0f;
    public static final Float SCALE_EIGHT = 8.0f;
    public static final Float SCALE_NINE = 9.0f;
    public static final Float SCALE_TEN = 10.0f;
    public static final Float SCALE_ELEVEN = 11.0f;
    public static final Float SCALE_TWELVE = 12.0f;
    public static final Float SCALE_TWELVE_POINT_ONE = 12.1f;
    public static final Float SCALE_THIRTEEN = 13.0f;
    public static final Float SCALE_FOURTEEN = 14.0f;
    public static final Float DEFAULT_LARGE = SIZE_LARGE;
    public static final Float DEFAULT_MEDIUM = SIZE_MEDIUM;
    public static final Float DEFAULT_SMALL = SIZE_SMALL;
    public static final Float SCALE_EIGHTEEN = 18.0f;
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    /**
     * Has zero length, so no write can change what other users of the shared array see.
     */
    public static final Integer[] EMPTY_ARRAY = new Integer[0];
    public static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * None of these fields is a compile-time constant, so reading any of them initializes the
     * interface and allocates this bitmap, which needs the Android graphics runtime.
     */
    public static final Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    static String createDynamicTextKey() {
        return "dynamic_text";
    }
}
