package unnamed;

/**
 * Hands out the given adapter only for the exact type it was registered for.
 */
public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
  public final TypeToken<?> type;

  public final TypeAdapter<?> typeAdapter;

  public ExactTypeAdapterFactory(TypeToken<?> type, TypeAdapter<?> typeAdapter) {
    this.type = type;
    this.typeAdapter = typeAdapter;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Exact equality only: subtypes and other generic parameterisations get null, which tells Gson
    // to try the next factory.
    if (typeToken.equals(this.type)) {
      return (TypeAdapter<T>) typeAdapter;
    }
    else return null;
  }
}
