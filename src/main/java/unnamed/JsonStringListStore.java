/*
 * Contract for a list of strings that callers can append to, replace, clear, read back and load
 * from a JSON object.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public interface JsonStringListStore {
    void appendItems(List<String> list);

    void clear();

    List<String> getItems();

    void loadFromJson(JSONObject json);

    void replaceItems(List<String> list);
}
