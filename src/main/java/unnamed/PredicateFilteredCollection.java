package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * Presents a live filtered view of a backing collection in which only the elements the predicate
 * accepts are visible. Each read rescans the backing collection and applies the predicate again.
 * Writes go straight to the backing collection: added elements are checked against the predicate
 * first, and removals touch only visible elements. Hidden elements therefore survive clear,
 * removeAll and retainAll.
 */
public class PredicateFilteredCollection<E> extends AbstractCollection<E> {
    public final Collection<E> collection;
    public final Predicate3<? super E> predicate;

    public PredicateFilteredCollection(Set collection, Predicate3 predicate) {
        this.collection = collection;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(E object) {
        Injection.checkArgument(this.predicate.apply(object));
        return this.collection.add(object);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // Checks every incoming element first, so the backing addAll runs only after the whole
        // input has passed the check.
        Iterator<? extends E> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Injection.checkArgument(this.predicate.apply(iterator.next()));
        }
        return this.collection.addAll(collection);
    }

    @Override
    public final void clear() {
        // Removes only the elements the predicate accepts and leaves the rest in place.
        Iterable iterable = this.collection;
        boolean isRandomAccess = iterable instanceof RandomAccess;
        Predicate3<? super E> filter = this.predicate;
        if (isRandomAccess && (iterable instanceof List)) {
            List list = (List)iterable;
            filter.getClass();
            // Move the elements that are kept to the front, then drop the tail.
            int keptCount = 0;
            // With [a, B, c, D] where the predicate accepts B and D: a stays at 0, c moves to
            // index 1, then the entries from index 2 are dropped, leaving [a, c].
            for (int index = 0; index < list.size(); ++index) {
                Object obj = list.get(index);
                if (!filter.apply((E) obj)) {
                    if (index > keptCount) {
                        try {
                            list.set(keptCount, obj);
                        } catch (IllegalArgumentException | UnsupportedOperationException unused) {
                            ListFiltering.removeFromIndex(list, filter, keptCount, index);
                            return;
                        }
                    }
                    ++keptCount;
                }
            }
            list.subList(keptCount, list.size()).clear();
            return;
        }
        Iterator it = iterable.iterator();
        filter.getClass();
        while (it.hasNext()) {
            if (filter.apply((E) it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object object) {
        Collection<E> backing = this.collection;
        backing.getClass();
        // A backing collection that rejects the argument's type or null with these exceptions
        // counts as not containing it; the predicate runs only after the backing collection
        // reports a match.
        try {
            if (!backing.contains(object)) {
                return false;
            }
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
        return this.predicate.apply((E) object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Stops at the first accepted element, so it returns true for an empty backing collection
        // or one whose elements the predicate all rejects.
        Iterator<E> iterator = this.collection.iterator();
        Predicate3<? super E> filter = this.predicate;
        Injection.checkNotNull(filter, "predicate");
        boolean found = false;
        int index = 0;
        while (iterator.hasNext()) {
            if (!filter.apply(iterator.next())) {
                index++;
                continue;
            }
            if (index != -1) {
                found = true;
            }
            break;
        }
        return !found;
    }

    @Override
    public final Iterator<E> iterator() {
        Iterator<E> iterator = this.collection.iterator();
        iterator.getClass();
        Predicate3<? super E> filter = this.predicate;
        filter.getClass();
        // Wraps the backing iterator and predicate in a g; both toArray overloads read through
        // this iterator.
        return (Iterator<E>) new com.google.common.collect.g(iterator, filter);
    }

    @Override
    public final boolean remove(Object object) {
        // An element the predicate hides is never removed from the backing collection, even when
        // it is present there.
        boolean contains = this.contains(object);
        boolean removed = false;
        if (contains) {
            Collection<E> backing = this.collection;
            boolean wasRemoved = backing.remove(object);
            if (wasRemoved) {
                removed = true;
            }
            return removed;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        Iterator<E> iterator = this.collection.iterator();
        while (iterator.hasNext()) {
            E next = iterator.next();
            Predicate3<? super E> filter = this.predicate;
            boolean matches = filter.apply(next);
            // Removes only elements that are both visible and in the argument; with the filter
            // "even" and the argument {2, 3}, the backing list [1, 2, 3] becomes [1, 3].
            if (!matches || !collection.contains(next)) continue;
            iterator.remove();
            changed = true;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        Iterator<E> iterator = this.collection.iterator();
        while (iterator.hasNext()) {
            E next = iterator.next();
            Predicate3<? super E> filter = this.predicate;
            boolean matches = filter.apply(next);
            // Removes only visible elements missing from the argument; hidden elements stay even
            // when absent from it.
            if (!matches || collection.contains(next)) continue;
            iterator.remove();
            changed = true;
        }
        return changed;
    }

    @Override
    public final int size() {
        // Makes a full pass with one predicate call per element on each call, and counts only
        // visible elements.
        int count = 0;
        Iterator<E> iterator = this.collection.iterator();
        while (iterator.hasNext()) {
            E next = iterator.next();
            Predicate3<? super E> filter = this.predicate;
            boolean matches = filter.apply(next);
            if (matches) {
                ++count;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        Iterator<E> iterator = this.iterator();
        ArrayList<E> arrayList = new ArrayList<>();
        IteratorUtils.addAll(arrayList, iterator);
        return arrayList.toArray();
    }

    @Override
    public final <T> T[] toArray(T[] objectArray) {
        Iterator<E> iterator = this.iterator();
        ArrayList<E> arrayList = new ArrayList<>();
        IteratorUtils.addAll(arrayList, iterator);
        return arrayList.toArray(objectArray);
    }
}
