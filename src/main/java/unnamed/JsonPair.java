/*
 * Plain mutable pair of JSON objects, primary and secondary; either one may be null.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPair {
    public JSONObject primary;
    public JSONObject secondary;
}
