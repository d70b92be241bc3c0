/*
 * Abstract subclass of AbstractTask that adds no members or behaviour of its own.
 */
package unnamed;

public abstract class BaseTask extends AbstractTask {}
