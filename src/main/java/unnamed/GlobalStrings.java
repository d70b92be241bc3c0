/*
 * Holds one process-wide mutable string in a static field, null until assigned.
 */
package unnamed;

public final class GlobalStrings {
    public static String value;
}
