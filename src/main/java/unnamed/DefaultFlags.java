/*
 * Flags subtype exposing one constant, NONE, equal to 0.
 */
package unnamed;

public final class DefaultFlags extends FlagsBase {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
