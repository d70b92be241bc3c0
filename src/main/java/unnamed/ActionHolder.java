/*
 * Mutable holder for one Action2 value; Action2 itself declares no methods.
 */
package unnamed;

public final class ActionHolder {
    public Action2 action;

    public interface Action2 {
    }
}
