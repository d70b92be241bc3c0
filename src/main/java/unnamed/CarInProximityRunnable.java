package unnamed;

import fr.pelderio.sop.vk.VirtualKeyController;

/**
 * Posted by the controller's service listener when a car comes within reach: tells the vehicle
 * listener on the main thread, unless the controller was released.
 */
public final class CarInProximityRunnable implements Runnable {
    public final VirtualKeyController.VirtualKeyCallbacks callbacks;
    public final String carId;
    public final int status;
    public final String accountId;

    public CarInProximityRunnable(VirtualKeyController.VirtualKeyCallbacks callbacks, String carId, int status, String accountId) {
        this.callbacks = callbacks;
        this.carId = carId;
        this.status = status;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        VirtualKeyController controller = callbacks.controller;
        if (!controller.released) {
            controller.manager.onCarInProximity(carId, accountId);
        }
    }
}
