package unnamed;

/**
 * Combines Cloneable with ConnectionCallbacks in one interface that adds no methods.
 */
public interface CloneableMessageLite extends Cloneable, ConnectionCallbacks {
}
