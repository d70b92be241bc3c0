/*
 * A single public static slot typed as this class; nothing here assigns it.
 */
package unnamed;

public final class InstanceHolder {

    public static InstanceHolder instance;

}
