/*
 * Narrows ValueWriter to writers whose output type is MapperOutput.
 */
package unnamed;

public interface TypedMapper<T> extends ValueWriter<T, MapperOutput> {}
