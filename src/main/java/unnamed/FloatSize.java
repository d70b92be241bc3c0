/*
 * Mutable width and height pair that defaults to 1 by 1; toString joins the two with "x", giving
 * "1.0x1.0" for the default.
 */
package unnamed;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }

    public FloatSize() {
        this(1.0f, 1.0f);
    }
}
