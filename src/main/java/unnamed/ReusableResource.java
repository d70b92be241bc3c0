/*
 * Wraps a value of type Z with its size, class and recycle step.
 */
package unnamed;

public interface ReusableResource<Z> {
    int getSize();

    Class<Z> getResourceClass();

    Z get();

    void recycle();
}
