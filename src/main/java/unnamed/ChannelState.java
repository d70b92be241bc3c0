/*
 * Contract for checking whether a channel is active or ready, and for resetting it.
 */
package unnamed;

public interface ChannelState {
    boolean isActive();

    boolean isReady();

    void reset();
}
