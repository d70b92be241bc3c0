/*
 * Abstract two-way conversion of a T to and from JSON streams.
 */
package unnamed;

public abstract class JsonValueAdapter<T> {
    public abstract T read(JsonReader2 jsonReader2);

    public abstract void write(JsonWriter3 jsonWriter3, T t);
}
