/*
 * Declares one parameterless method that returns a long.
 */
package unnamed;

public interface ValueProvider3
{

    public abstract long getValue();
}
