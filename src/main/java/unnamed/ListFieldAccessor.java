/*
 * Gives offset-based access to list fields of message objects, reading and writing each field
 * through UnsafeFieldAccess. getMutableList is the shared step: it makes the field hold a list
 * that can be added to, swapping in a copy or a fresh list when needed. mutableListAt and
 * mergeListsAt both go through it. makeImmutableListAt works the other way, freezing the field's
 * list in place or replacing it with a read-only view.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldAccessor extends ListCopier {
    /**
     * Runtime class of Collections.unmodifiableList over an empty list, used to recognise lists
     * wrapped that way, and subclasses of that class.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS;

    static {
        Class<?> unmodifiableListResult = Collections.unmodifiableList(Collections.emptyList()).getClass();
        UNMODIFIABLE_LIST_CLASS = unmodifiableListResult;
    }

    // Returns the list stored at the given offset, first replacing it with a mutable copy when it cannot be changed.
    public static List getMutableList(Object listObject, int copyCount, long address) {
        List newList;
        List originalList = (List) UnsafeFieldAccess.getObject(address, listObject);
        // An empty field is always replaced, even when its list was mutable, by a new list with
        // capacity copyCount, of a kind that matches the old one.
        if (originalList.isEmpty()) {
            if (originalList instanceof LazyList) {
                newList = new LazyArrayList(copyCount);
            } else if ((originalList instanceof ImmutableListMarker) && (originalList instanceof ProtoList)) {
                newList = ((ProtoList) originalList).copyWithCapacity(copyCount);
            } else {
                newList = new ArrayList(copyCount);
            }
            UnsafeFieldAccess.putObject(address, listObject, newList);
            originalList = newList;
        } else {
            Class listClass = originalList.getClass();
            // Non-empty read-only lists are copied with room for copyCount more. For example, 3
            // items and copyCount 10 give a capacity of 13 with the 3 items kept. Any other
            // non-empty list that matches no branch is returned as found.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
                AbstractList newList2 = new ArrayList(originalList.size() + copyCount);
                newList2.addAll(originalList);
                UnsafeFieldAccess.putObject(address, listObject, newList2);
                originalList = newList2;
            } else if (originalList instanceof UnmodifiableLazyStringList) {
                UnmodifiableLazyStringList unmodifiableList = (UnmodifiableLazyStringList) originalList;
                LazyArrayList lazyList = new LazyArrayList(originalList.size() + copyCount);
                int currentSize = lazyList.delegate.size();
                lazyList.addAll(currentSize, unmodifiableList);
                UnsafeFieldAccess.putObject(address, listObject, lazyList);
                originalList = lazyList;
            } else if ((originalList instanceof ImmutableListMarker) && (originalList instanceof ProtoList)) {
                ProtoList protoList = (ProtoList) originalList;
                // A proto list that is already modifiable is reused; only a frozen one is copied
                // and written back.
                if (!protoList.isModifiable()) {
                    protoList = protoList.copyWithCapacity(originalList.size() + copyCount);
                    UnsafeFieldAccess.putObject(address, listObject, protoList);
                }
                originalList = protoList;
            }
        }
        return originalList;
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        // Uses 10 as the capacity hint for a fresh or copied list.
        return getMutableList(message, 10, offset);
    }

    @Override
    public final void makeImmutableListAt(long offset, Object message) {
        // A null field gets past the instanceof checks and then throws NullPointerException at
        // rawList.getClass().
        List rawList = (List) UnsafeFieldAccess.getObject(offset, message);
        List immutableList;
        if (rawList instanceof LazyList) {
            immutableList = ((LazyList) rawList).getUnmodifiableView();
        } else {
            Class listClass = rawList.getClass();
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
                return;
            }
            // Proto lists are frozen in place and never written back; a list already wrapped
            // read-only is left as it is.
            if ((rawList instanceof ImmutableListMarker) && (rawList instanceof ProtoList)) {
                ProtoList protoList2 = (ProtoList) rawList;
                if (protoList2.isModifiable()) {
                    protoList2.makeImmutable();
                }
                return;
            }
            immutableList = Collections.unmodifiableList(rawList);
        }
        UnsafeFieldAccess.putObject(offset, message, immutableList);
    }

    @Override
    public final void mergeListsAt(long offset, Object message, Object other) {
        List list = (List) UnsafeFieldAccess.getObject(offset, other);
        List localList = getMutableList(message, list.size(), offset);
        int localSize = localList.size();
        int remoteSize = list.size();
        // When the local list is empty, the field ends up pointing at the other message's list
        // object itself, not a copy. Local [] with other [c] leaves both fields sharing one list,
        // while local [a, b] with other [c] gives [a, b, c].
        if (localSize > 0 && remoteSize > 0) {
            localList.addAll(list);
        }
        UnsafeFieldAccess.putObject(offset, message, localSize > 0 ? localList : list);
    }
}
