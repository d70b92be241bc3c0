/*
 * Holds a value together with an Incrementable key of the same data type and LoadOptions metadata,
 * in final fields set once by the constructor.
 */
package unnamed;

public final class KeyedValue2<DataType> {

  public final Incrementable<DataType> key;
  public final DataType value;
  public final LoadOptions metadata;

  public KeyedValue2(Incrementable<DataType> key, DataType value, LoadOptions metadata) {
    this.key = key;
    this.value = value;
    this.metadata = metadata;

  }
}
