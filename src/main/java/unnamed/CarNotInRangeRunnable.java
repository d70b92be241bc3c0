package unnamed;

import fr.pelderio.sop.vk.VirtualKeyController;

/**
 * Posted by the controller's service listener when a car leaves reach (the service's
 * onExitStartArea, sent with the loss of proximity): tells the vehicle listener that the car is
 * not in range, unless the controller was released.
 */
public final class CarNotInRangeRunnable implements Runnable {
    public final int kind;
    public final VirtualKeyController.VirtualKeyCallbacks callbacks;
    public final String carId;
    public final String accountId;

    public CarNotInRangeRunnable(int kind, VirtualKeyController.VirtualKeyCallbacks callbacks, String carId, String accountId) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.carId = carId;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        VirtualKeyController controller = callbacks.controller;
        if (!controller.released) {
            controller.manager.onCarNotInRange(carId, accountId);
        }
    }
}
