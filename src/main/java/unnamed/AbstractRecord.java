/*
 * Abstract base that requires subclasses to expose an integer id, a name and an active flag.
 */
package unnamed;

public abstract class AbstractRecord {
    public abstract int getId();

    public abstract String getName();

    public abstract boolean isActive();
}
