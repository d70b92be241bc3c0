/*
 * Hands out its one adapter only when the requested raw type is exactly Number; subclasses such as
 * Integer get null.
 */
package unnamed;

public final class NumberAdapterFactory implements TypeAdapterFactory {
    public final NumberTypeAdapter adapter;

    public NumberAdapterFactory(NumberTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() == Number.class) {
            return (TypeAdapter<T>) this.adapter;
        }
        return null;
    }
}
