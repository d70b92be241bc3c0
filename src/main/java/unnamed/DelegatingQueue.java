/*
 * Queue that passes element, peek, poll and remove straight to the queue returned by delegate(),
 * and takes its Collection methods from ForwardingCollection.
 */
package unnamed;

import java.util.Queue;

public abstract class DelegatingQueue<E> extends ForwardingCollection<E> implements Queue<E> {
    @Override // java.util.Queue
    public final E element() {
        return delegate().element();
    }

    /**
     * Called on every forwarded operation; subclasses return the backing queue.
     */
    public abstract Queue<E> delegate();

    @Override // java.util.Queue
    public final E peek() {
        return delegate().peek();
    }

    @Override // java.util.Queue
    public final E poll() {
        return delegate().poll();
    }

    @Override // java.util.Queue
    public final E remove() {
        return delegate().remove();
    }
}
