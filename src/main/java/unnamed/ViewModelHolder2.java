/*
 * Plain holder of one mutable HolderState, serving as both StateHolder and StateOwner.
 */
package unnamed;

public final class ViewModelHolder2 implements StateHolder, StateOwner {
    public HolderState state;
}
