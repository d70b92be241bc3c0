/*
 * A mutable holder for a single JSONArray, which stays null until assigned.
 */
package unnamed;

import org.json.JSONArray;

public final class JsonArrayHolder {
    public JSONArray array;
}
