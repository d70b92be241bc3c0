package fr.cynenex.scanmycar.core;

/**
 * Data sent with an {@link fr.cynenex.scanmycar.plugin.Event} to the SDK's listeners: the payload
 * the event carries (the vehicle uuid, or a JSON object with the uuid and the download progress).
 */
public interface DataEvent {

    Object getPayload();
}
