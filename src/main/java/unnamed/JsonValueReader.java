/*
 * Turns the next JSON value from a reader into plain Java objects by recursive descent: arrays
 * become unmodifiable lists, objects become unmodifiable insertion-ordered maps, and scalars
 * become strings, numbers, booleans or null.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class JsonValueReader {

  public static final Logger LOGGER = Logger.getLogger(JsonValueReader.class.getName());

  public static Object readValue(JsonReader2 reader) {
    Injection.check("unexpected end of JSON", reader.hasNext());
    switch (reader.peek()) {
      case BEGIN_ARRAY:
        reader.beginArray();
        List<Object> l = new ArrayList<>();
        while (reader.hasNext()) {
          l.add(readValue(reader));
        }
        // After the loop ends, the next token is checked to be the array's closing bracket before
        // it is consumed.
        Injection.check("Bad token: " + reader.describe(false), reader.peek() == JsonToken.END_ARRAY);
        reader.endArray();
        return Collections.unmodifiableList(l);
      case BEGIN_OBJECT:
        reader.beginObject();
        Map<String, Object> m = new LinkedHashMap<>();
        while (reader.hasNext()) {
          // Map.put keeps the last value when a name repeats, and LinkedHashMap keeps names in the
          // order they first appeared.
          m.put(reader.nextName(), readValue(reader));
        }
        Injection.check("Bad token: " + reader.describe(false), reader.peek() == JsonToken.END_OBJECT);
        reader.endObject();
        return Collections.unmodifiableMap(m);
      case STRING:
        return reader.nextString();
      case NUMBER:
        return reader.nextNumber();
      case BOOLEAN:
        return reader.nextBoolean();
      case NULL:
        reader.nextNull();
        return null;
      default:
        // Reached for tokens that cannot start a value, such as a name or a closing bracket.
        throw new IllegalStateException("Bad token: " + reader.describe(false));
    }
  }
}
