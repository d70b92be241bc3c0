/*
 * Mutable cache over a Couchbase Lite Fleece array, keeping one LazyValue per index with
 * LazyValue.EMPTY as a placeholder for slots not yet read. The constructors build an empty array
 * with no backing, one backed by a value's Fleece data, or a copy of another array. syncSize
 * matches the cached length to the backing array, and append adds a new Java value at the end
 * after calling release.
 */
package unnamed;

import com.couchbase.lite.internal.fleece.FLValue;
import com.couchbase.lite.internal.fleece.impl.NativeFLArray;

import java.util.ArrayList;

public final class FleeceMutableArray extends ReferencedNativeObject {

    /**
     * One entry per index; a slot stays LazyValue.EMPTY until a value is put there.
     */
    public final ArrayList<LazyValue> items = new ArrayList<>();

    public final s94 fleeceArray;


    public FleeceMutableArray() {
        fleeceArray = null;
    }

    /**
     * When the value carries no Fleece data, the array starts with no backing and an empty item
     * list.
     */
    public FleeceMutableArray(LazyValue value, ReferencedNativeObject parent) {
        // The third argument is true only when a parent exists and its ownsParent is set.
        super(value, parent, parent != null && parent.ownsParent);

        final FLValue fleeceValue = value.fleeceValue;
        if (fleeceValue == null) { fleeceArray = null; return; }

        fleeceArray = fleeceValue.b();
        syncSize();
    }

    /**
     * The copy receives the same LazyValue references and the same backing array as the source, so
     * item objects are shared rather than duplicated.
     */
    public FleeceMutableArray(FleeceMutableArray copy) {
        super(null, null, copy.context, true);

        items.addAll(copy.items);
        fleeceArray = copy.fleeceArray;
        syncSize();
    }

    // Trims or pads the cached items to the length of the backing Fleece array.
    public final void syncSize() {
        // Arrays with no backing, such as those from the no-argument constructor, keep their items
        // unchanged.
        if (null == fleeceArray) { return; }

        final long nFleece = ((NativeFLArray) fleeceArray.b).a(fleeceArray.a);
        final int nItems = items.size();
        // Example: a backing length of 2 with 4 cached items clears indices 2 and 3, while a
        // backing length of 5 with 3 items adds 2 EMPTY placeholders.
        if (nFleece < nItems) {
            items.subList((int) nFleece, nItems).clear();
        }
        else if (nFleece > nItems) {
            final int nToAdd = (int) (nFleece - nItems);
            for (int i = 0; i < nToAdd; i++) {
                items.add(LazyValue.EMPTY);
            }
        }
    }

    public final void append(Object value) {
        // Appending requires retainOnRelease; otherwise this throws before the list changes.
        if (!retainOnRelease) { throw new IllegalStateException("Cannot append items to a non-mutable MArray"); }

        // The index is the current size, so the value goes at the end: with 3 items it lands at
        // index 3 and the size becomes 4.
        final long index = items.size();
        if (!retainOnRelease) { throw new IllegalStateException("Cannot insert items in a non-mutable MArray"); }

        if ((index >= 0) && (index <= items.size())) {
            if (index < items.size()) {
                final int size = items.size();
                if (fleeceArray != null) {
                    for (int i = 0; i < size; i++) {
                        if (items.get(i) instanceof LazyValue.Empty) {
                            final FLValue fleeceValue = new FLValue(((NativeFLArray) fleeceArray.b).b(fleeceArray.a, i));
                            final LazyValue updateValue = new LazyValue(null, fleeceValue);
                            items.set(i, updateValue);
                        }
                    }
                }
            }

            release();
            // The new entry holds the Java value with no Fleece value behind it.
            items.add((int) index, new LazyValue(value, null));
        }
    }

}
