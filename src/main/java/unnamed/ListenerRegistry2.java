/*
 * Self-typed registry: addListener binds a TypeEncoder to a class and returns T, so calls can be
 * chained.
 */
package unnamed;

public interface ListenerRegistry2<T extends ListenerRegistry2<T>> {
    <U> T addListener(Class<U> type, TypeEncoder<? super U> listener);
}
