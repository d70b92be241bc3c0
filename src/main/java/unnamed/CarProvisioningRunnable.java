package unnamed;

import fr.pelderio.sop.vk.VirtualKeyController;

/**
 * Posted by the controller's service listener when a car's channel is paused or resumed: the
 * service pauses the car while the key is being provisioned, so the vehicle listener hears that
 * the car is (or no longer is) provisioning.
 */
public final class CarProvisioningRunnable implements Runnable {
    public final int kind;
    public final VirtualKeyController.VirtualKeyCallbacks callbacks;
    public final boolean paused;
    public final String carId;

    public CarProvisioningRunnable(int kind, VirtualKeyController.VirtualKeyCallbacks callbacks, boolean paused, String carId) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.paused = paused;
        this.carId = carId;
    }

    @Override
    public void run() {
        VirtualKeyController controller = callbacks.controller;
        if (!controller.released) {
            controller.manager.onCarIsProvisioning(carId, paused);
        }
    }
}
