/*
 * Plain mutable holder for one request, its response, status code, retry count and success flag.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload {

    public int        statusCode;

    public int        retryCount;

    public JSONObject request;

    public JSONObject response;

    public boolean    success;

}
