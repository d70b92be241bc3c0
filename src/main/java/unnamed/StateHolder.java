/*
 * Holds one mutable state value, which is null until assigned.
 */
package unnamed;

public final class StateHolder {
   public StateValue state;
}
