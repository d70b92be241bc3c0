/*
 * A HolderBase subclass whose private constructor stops instances being made outside the class.
 */
package unnamed;

public final class NoInstanceHolder extends HolderBase {
    private NoInstanceHolder() {
    }
}
