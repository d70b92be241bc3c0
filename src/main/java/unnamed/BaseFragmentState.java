/*
 * Empty subclass of StateBase that adds no state or behavior.
 */
package unnamed;

public class BaseFragmentState extends StateBase {
}
