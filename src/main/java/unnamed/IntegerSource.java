/*
 * Abstract source of a boxed Integer value, so subclasses may return null.
 */
package unnamed;

public abstract class IntegerSource {
    public abstract Integer getValue();
}
