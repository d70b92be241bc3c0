package unnamed;

/**
 * Only hands out a type adapter if the type token is an exact match.
 */
public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
  public final Class rawType;
  public final TypeAdapter<?> adapter;

  public SingleTypeAdapterFactory(Class rawType, TypeAdapter<?> adapter) {
    this.rawType = rawType;
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked") // guarded by typeToken.getRawType() == rawType
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Only an exact class match counts, so subclasses of rawType get null. Gson then moves on to
    // its other factories.
    return typeToken.getRawType() == rawType
        ? (TypeAdapter<T>) adapter
        : null;
  }

  @Override public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("Factory[type=");
    TextHelpers.appendClassName(rawType, builder, ",adapter=");
    builder.append(adapter).append("]");
    return builder.toString();
  }
}
