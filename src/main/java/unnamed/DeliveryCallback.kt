/*
 * Callback contract with a single method, onDeliveredScreenDisplay, for implementers.
 */
package unnamed

public interface DeliveryCallback {

    public abstract fun onDeliveredScreenDisplay()

}
