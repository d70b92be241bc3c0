/*
 * Factory that hands out one shared TypeAdapter for two raw classes and returns null for every
 * other type.
 */
package unnamed;

public final class TypeAdapterFactoryPair implements TypeAdapterFactory {
    public final Class rawTypeOne;
    public final Class rawTypeTwo;
    public final TypeAdapter typeAdapter;

    public TypeAdapterFactoryPair(Class rawTypeOne, Class rawTypeTwo, TypeAdapter typeAdapter) {
        this.rawTypeOne = rawTypeOne;
        this.rawTypeTwo = rawTypeTwo;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken2<T> type) {
        Class clazz = type.getRawType();
        // Compares the raw class by identity, so subclasses of either type do not match.
        if (clazz == this.rawTypeOne || clazz == this.rawTypeTwo) {
            return this.typeAdapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[type=");
        // The string names rawTypeTwo before rawTypeOne, followed by the adapter.
        TextHelpers.appendClassName(this.rawTypeTwo, sb, "+");
        TextHelpers.appendClassName(this.rawTypeOne, sb, ",adapter=");
        sb.append(this.typeAdapter);
        sb.append("]");
        String stringValue = sb.toString();
        return stringValue;
    }
}
