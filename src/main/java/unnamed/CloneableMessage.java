/*
 * Marker interface joining MessageLite and Cloneable; it declares nothing of its own.
 */
package unnamed;

public interface CloneableMessage extends MessageLite, Cloneable {
}
