/*
 * Converts a list of NonFatalReport objects into a JSONArray and may throw JSONException.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public interface JsonArrayConverter {
    JSONArray toJsonArray(List<NonFatalReport> list) throws JSONException;
}
