/*
 * Two-operation contract: ask whether the gate is open, and open it.
 */
package unnamed;

public interface Gate
{
    boolean isOpen();

    void open();
}
