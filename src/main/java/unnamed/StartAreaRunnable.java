package unnamed;

import fr.pelderio.sop.vk.VirtualKeyController;

/**
 * Posted by the controller's service listener when the phone enters or leaves the car's start
 * area (the service sends both through onEnterStartArea, with entered true or false).
 */
public final class StartAreaRunnable implements Runnable {
    public final VirtualKeyController.VirtualKeyCallbacks callbacks;
    public final boolean entered;
    public final String carId;
    public final String accountId;

    public StartAreaRunnable(VirtualKeyController.VirtualKeyCallbacks callbacks, boolean entered, String carId, String accountId) {
        this.callbacks = callbacks;
        this.entered = entered;
        this.carId = carId;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        VirtualKeyController controller = callbacks.controller;
        if (controller.released) {
            return;
        }
        if (entered) {
            controller.manager.onEnterStartArea(carId, accountId);
        } else {
            controller.manager.onLeavingStartArea(carId, accountId);
        }
    }
}
