/*
 * A ValueWriter with its context type fixed to FieldWriter, adding no members.
 */
package unnamed;

public interface TypeEncoder<T> extends ValueWriter<T, FieldWriter> {
}
