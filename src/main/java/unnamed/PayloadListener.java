/*
 * Fixes the Listener type argument to Payload, adding no members.
 */
package unnamed;

public interface PayloadListener extends Listener<Payload> {
}
