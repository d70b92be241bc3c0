/*
 * Holds dialog sizing and behaviour options in public mutable fields; every field is boxed and
 * starts as null until a caller sets it.
 */
package unnamed;

public final class Dimensions {
    public Float heightRatio;

    public Float widthRatio;

    public Integer maxHeight;

    public Integer maxWidth;

    public Integer flags;

    public Integer gravity;

    public Integer layoutWidth;

    public Integer layoutHeight;

    public Boolean cancelable;

    public Boolean outsideTouchable;

    public Boolean focusable;

    public static final class Builder {
        public final Dimensions instance;

        public Builder() {
            Dimensions dimensions;
            dimensions = new Dimensions();
            this.instance = dimensions;
        }
    }

    /**
     * Unboxes both fields, so heightRatio and maxHeight must be set or this throws
     * NullPointerException; the product is truncated toward zero, e.g. 0.30 × 960 gives 288.
     */
    public final int scaledHeight() {
        return (int) (this.heightRatio * this.maxHeight);
    }

    public final int scaledWidth() {
        return (int) (this.widthRatio * this.maxWidth);
    }
}
