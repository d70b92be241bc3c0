package unnamed;

import fr.pelderio.sop.vk.internal.VirtualKeyService;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

/**
 * Hands the cloud's answer for a car (MessengerWorker) to the bound virtual key service, which
 * sends it to the car over the car's channel (message 212).
 */
public final class MessageEvent implements VirtualKeyServiceConnection.ServiceCallback {
    public final String carId;
    public final String message;

    public MessageEvent(String carId, String message) {
        this.carId = carId;
        this.message = message;
    }

    @Override
    public void onServiceBound(VirtualKeyService.ServiceBinder binder) {
        VirtualKeyService service = binder.getService();
        service.pendingTokens.put(carId, message);
        service.handler.sendMessage(service.handler.obtainMessage(212, carId));
    }
}
