/*
 * Turns arbitrary JSON into plain Java values (ArrayList, Gson's insertion-ordered LinkedTreeMap,
 * String, number, Boolean or null), and writes a value by delegating to the adapter for its
 * runtime class. read walks nested arrays and objects iteratively with an explicit stack of open
 * containers, so nesting depth does not grow the call stack. createContainer handles opening
 * tokens and readPrimitive handles scalar ones, with numbers parsed by the injected
 * NumberReadStrategy.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.ToNumberPolicy;
import com.nimbusds.jose.shaded.gson.internal.LinkedTreeMap;
import com.nimbusds.jose.shaded.gson.stream.JsonToken;
import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends JsonTypeAdapter<Object> {

  /**
   * Default factory, built with ToNumberPolicy.DOUBLE.
   */
  public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(ToNumberPolicy.DOUBLE);

  public final GsonCore gson;
  public final NumberReadStrategy numberStrategy;

  public ObjectTypeAdapter(
      GsonCore gson,
      NumberReadStrategy numberStrategy) {
    this.gson = gson;
    this.numberStrategy = numberStrategy;
  }

  /// Opens and creates an empty list or map when the next token starts an array or object.
  ///
  /// For any other token this method returns null and consumes nothing.
  public static Serializable createContainer(JsonReader3 in, JsonToken token) {
    switch (token) {
      case BEGIN_ARRAY:
        in.beginArray();
        return new ArrayList<>();
      case BEGIN_OBJECT:
        in.beginObject();
        return new LinkedTreeMap<>();
      default:
        return null;
    }
  }

  @Override
  public final Object read(JsonReader3 in) throws MalformedJsonException {
    JsonToken token = in.peek();
    // Null means the top-level value is a scalar, which is returned at once without a stack.
    Object current = createContainer(in, token);
    if (current == null) {
      return readPrimitive(in, token);
    }

    ArrayDeque<Object> stack = new ArrayDeque<>();

    // Example [1,{"a":2}]: the list opens and 1 is added; the map is added and the list pushed;
    // "a" gets 2; the map closes and the list is popped; then the list closes with an empty stack
    // and is returned.
    while (true) {
      if (in.hasNext()) {
        // An object member starts with a name that must be consumed before its value token is
        // peeked; array elements have no name.
        String name = (current instanceof Map) ? in.nextName() : null;
        token = in.peek();
        Serializable value = createContainer(in, token);
        boolean isNestedStructure = value != null;
        if (!isNestedStructure) {
          value = readPrimitive(in, token);
        }

        // A nested container is attached to its parent while still empty and filled afterwards,
        // because it becomes current.
        if (current instanceof List) {
          ((List<Object>) current).add(value);
        } else {
          ((Map<String, Object>) current).put(name, value);
        }

        if (isNestedStructure) {
          stack.addLast(current);
          current = value;
        }
      } else {
        if (current instanceof List) {
          in.endArray();
        } else {
          in.endObject();
        }

        if (stack.isEmpty()) {
          return current;
        } else {
          current = stack.removeLast();
        }
      }
    }
  }

  @Override
  public final void write(final JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    // Looks up the adapter for the runtime class of the value.
    @SuppressWarnings("unchecked")
    Class<Object> valueType = (Class<Object>) value.getClass();
    @SuppressWarnings("unchecked")
        JsonTypeAdapter<Object> typeAdapter = (JsonTypeAdapter<Object>) gson.getAdapter(new TypeKey<>(valueType));
    // Delegating here would re-enter this write with the same value without end.
    if (typeAdapter instanceof ObjectTypeAdapter) {
      // A plain Object is written as an empty JSON object.
      out.beginObject();
      out.endObject();
    } else {
      typeAdapter.write(out, value);
    }
  }

  public final Serializable readPrimitive(JsonReader3 in, JsonToken token) throws MalformedJsonException {
    switch (token) {
      case STRING:
        return in.nextString();
      case NUMBER:
        return numberStrategy.readNumber(in);
      case BOOLEAN:
        return in.nextBoolean();
      case NULL:
        in.nextNull();
        return null;
      default:
        throw new IllegalStateException("Unexpected token: " + token);
    }
  }
}
