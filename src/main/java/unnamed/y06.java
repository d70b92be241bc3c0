/*
 * Holds a constant a of 0 and, when the class loads, creates an mm5 instance that is not kept.
 */
package unnamed;

public final class y06 {
    public static final int a;

    static {
        a = 0;
        new mm5("MLKitImageUtils", "");
    }
}
