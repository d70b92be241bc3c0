/*
 * Immutable pair of a name and an on/off flag.
 */
package unnamed;

public final class NamedFlag {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name2, boolean enabled2) {
        this.name = name2;
        this.enabled = enabled2;
    }
}
