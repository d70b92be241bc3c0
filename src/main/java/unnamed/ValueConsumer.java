/*
 * A functional interface that accepts one value of type T and returns nothing.
 */
package unnamed;

@FunctionalInterface
public interface ValueConsumer<T> {
	void apply(T value);
}
