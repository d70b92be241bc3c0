package fr.cynenex.scanmycar.workers;

import fr.cynenex.scanmycar.core.DataEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event data about a vehicle download: the payload is {"uuid": uuid, "progress": progress}, the
 * progress in percent, or -1 when the download failed or stopped.
 */
public class DataEventDownload implements DataEvent {

    private final String uuid;
    private final int progress;

    public DataEventDownload(String uuid, int progress) {
        this.uuid = uuid;
        this.progress = progress;
    }

    @Override
    public Object getPayload() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("uuid", uuid);
            payload.put("progress", progress);
        } catch (JSONException ignored) {
        }
        return payload;
    }
}
