/*
 * Empty abstract base that subclasses extend to implement SharedContract.
 */
package unnamed;

public abstract class SharedBase implements SharedContract {
}
