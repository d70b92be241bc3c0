/*
 * Carries one user vehicle's uuid as SDK event data, building a fresh JSON object on each
 * getPayload call.
 */
package fr.cynenex.scanmycar.workers;

import fr.cynenex.scanmycar.core.DataEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event data about one user vehicle: the payload is {"uuid": uuid}.
 */
public class DataEventVehicle implements DataEvent {

    private final String uuid;

    public DataEventVehicle(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public Object getPayload() {
        JSONObject payload = new JSONObject();
        // The key is a fixed non-null string, so put never throws here.
        try {
            payload.put("uuid", uuid);
        } catch (JSONException ignored) {
        }
        return payload;
    }
}
