/*
 * Insertion-ordered map kept as a doubly linked list of immutable nodes, with each lookup a linear
 * key scan. iterator() registers every iterator it creates as a removal listener in a weak-keyed
 * map. remove notifies all registered listeners before it unlinks the node, so an iterator in
 * progress can step past or trim off the removed entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>>{
    /**
     * Weak keys let an abandoned iterator be garbage collected without being unregistered.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();

    public Node<K, V> tail;
    public Node<K, V> head;
    public int size = 0;


    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof IterableMap<?, ?>)) return false;

        final IterableMap<?, ?> otherMap = (IterableMap<?, ?>) o;
        // Sizes are compared first. After that, equal maps must hold equal entries in the same
        // order, so the same pairs inserted in another order compare unequal.
        if (this.size != otherMap.size) return false;

        final Iterator<Map.Entry<K, V>> iterator = iterator();
        final Iterator<?> otherIterator = otherMap.iterator();

        while (iterator.hasNext() && otherIterator.hasNext()) {
            final Map.Entry<K, V> entry = iterator.next();
            final Object o1 = otherIterator.next();
            if (entry == null && o1 != null ||
                    entry != null && !entry.equals(o1)) {
                return false;
            }
        }

        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        final AscendingIterator<K, V> listenableIterator = new AscendingIterator<K, V>(head, tail);
        // Registered so that removals can move the iterator past the removed node
        listeners.put(listenableIterator, false);
        return listenableIterator;
    }

    public final int hashCode() {
        int hash = 0;

        final Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    public final String toString() {
        final StringBuilder str = new StringBuilder();
        str.append("[");

        final Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            str.append(iterator.next().toString());
            if (iterator.hasNext()) str.append(", ");
        }

        return str.append("]").toString();
    }

    /**
     * For a key already present, the node and its old value stay as they are, the new value is
     * ignored and the old value is returned. A new key is appended at the tail and null is
     * returned.
     */
    public V put(K key, V value) {
        Node<K, V> found = find(key);
        if (found != null) {
            return found.getValue();
        }

        final Node<K, V> node = new Node<>(key, value);
        size += 1;
        if (tail == null) {
            head = node;
            tail = node;
        } else {
            tail.next = node;
            node.prev = tail;
            tail = node;
        }
        return null;
    }

    public V remove(K key) {
        final Node<K, V> entry = find(key);
        if (entry == null) return null;

        // Listeners are told before unlinking, while the node still has its prev and next links,
        // which the iterators follow to move off it.
        size -= 1;
        if (!listeners.isEmpty()) {
            final Set<RemovalListener<K, V>> reviewViewListeners = listeners.keySet();
            for (RemovalListener<K, V> view : reviewViewListeners) {
                view.onNodeRemoved(entry);
            }
        }

        final Node<K, V> left = entry.prev;
        if (left != null) {
            left.next = entry.next;
        } else {
            head = entry.next;
        }

        final Node<K, V> right = entry.next;
        if (right != null) {
            right.prev = entry.prev;
        } else {
            tail = entry.prev;
        }

        entry.next = entry.prev = null;

        return entry.getValue();
    }

    /**
     * Scans from head using each stored key's equals and returns null when no key matches.
     */
    public Node<K, V> find(K key) {
        Node<K, V> find = head;
        while (find != null && !find.getKey().equals(key)) {
            find = find.next;
        }
        return find;
    }

    //region Type definitions
    public abstract static class LinkedIterator<K, V> extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        /**
         * Last node this iterator returns; the walk stops there, so nodes appended after the
         * iterator was created are not visited.
         */
        public Node<K, V> end;
        public Node<K, V> cursor;

        public LinkedIterator(Node<K, V> head, Node<K, V> tail) {
            this.end = tail;
            this.cursor = head;
        }

        @Override
        public final boolean hasNext() {
            return cursor != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            final Node<K, V> n = cursor;
            // Returning end, or having no end at all as in an empty map, finishes the walk;
            // otherwise the subclass picks the direction.
            cursor = (n == end || end == null) ? null : successor(n);
            return n;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // Removing the only node left to visit, which is both cursor and end, ends the walk.
            if (end == node && node == cursor) {
                end = cursor = null;
            }

            // A removed end moves one step back, so the walk still stops at the last surviving
            // node.
            if (end == node) {
                end = predecessor(end);
            }

            // A removed cursor jumps ahead, or ends the walk if it was the end. For A, B, C with
            // cursor at B, removing B moves the cursor to C.
            if (cursor == node) {
                cursor = (cursor == end || end == null) ? null : successor(cursor);
            }
        }

        public abstract Node<K, V> predecessor(Node<K, V> n);

        public abstract Node<K, V> successor(Node<K, V> n);
    }

    /**
     * Walks from the node passed as head along prev links until it reaches the node passed as
     * tail.
     */
    public static final class DescendingIterator<K, V> extends LinkedIterator<K, V> {
        public DescendingIterator(Node<K, V> head, Node<K, V> tail) {
            super(head, tail);
        }

        @Override
        public Node<K, V> successor(Node<K, V> n) {
            return n.prev;
        }

        @Override
        public Node<K, V> predecessor(Node<K, V> n) {
            return n.next;
        }
    }

    public static final class AscendingIterator<K, V> extends LinkedIterator<K, V> {
        public AscendingIterator(Node<K, V> head, Node<K, V> tail) {
            super(head, tail);
        }

        @Override
        public Node<K, V> successor(Node<K, V> n) {
            return n.next;
        }

        @Override
        public Node<K, V> predecessor(Node<K, V> n) {
            return n.prev;
        }
    }

    /**
     * Reads head and next links live instead of fixing an end, so it also sees nodes appended
     * during the walk; skipForward means the next call starts at head.
     */
    public final class ListenableIterator extends RemovalListener<K, V> implements Iterator<Map.Entry<K, V>> {
        public boolean skipForward = true;
        public Node<K, V> current;


        @Override
        public boolean hasNext() {
            // Before the first next() this reports whether any node exists; afterwards it reports
            // whether the current node has a successor.
            return skipForward ? head != null : current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (skipForward) {
                skipForward = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node) {
            // Stepping back to the predecessor makes the following next() return the removed
            // node's successor; with no predecessor, it restarts from head.
            if (node == current) {
                current = current.prev;
                skipForward = current == null;
            }
        }
    }

    public abstract static class RemovalListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;

        public Node<K,V> next;
        public Node<K,V> prev;

        public Node(final K key, final V value) {
            super();
            this.key = key;
            this.value = value;
        }

        public final boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof Node)) return false;

            final Node<?,?> e = (Node<?,?>)o;
            // Key and value must be non-null, since equals and hashCode call methods on both.
            return this.key.equals(e.key) && this.value.equals(e.value);
        }

        public final K getKey() {
            return this.key;
        }

        public final V getValue() {
            return this.value;
        }

        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        public final V setValue(final V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return key + "=" + value;
        }
    }
    //endregion
}
