/*
 * Serialises a JSON array node to text by joining each element's own toJson output inside square
 * brackets.
 */
package unnamed;

import java.util.ArrayList;

public final class JsonArray extends JsonNode2 {
    public JsonArray(char[] chars) {
        super(chars);
    }

    @Override
    public final String toJson() {
        boolean first;
        StringBuilder sb = new StringBuilder("[");
        ArrayList<JsonValue> arrayList = this.elements;
        int size = arrayList.size();
        int i = 0;
        // The flag puts ", " before every element but the first. For elements a, b, c the result
        // is "[a, b, c]"; an empty list gives "[]".
        first = true;
        while (i < size) {
            if (!first) {
                sb.append(", ");
            } else {
                first = false;
            }
            sb.append(arrayList.get(i).toJson());
            i++;
        }
        sb.append("]");
        return sb.toString();
    }
}
