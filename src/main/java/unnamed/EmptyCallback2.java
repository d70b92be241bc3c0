/*
 * Implements Callback with no members, so it compiles only while Callback requires none.
 */
package unnamed;

public final class EmptyCallback2 implements Callback {}
