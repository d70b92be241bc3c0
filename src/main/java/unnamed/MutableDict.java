package unnamed;

import com.couchbase.lite.internal.fleece.FLDictIterator;
import com.couchbase.lite.internal.fleece.FLValue;
import com.couchbase.lite.internal.fleece.impl.NativeFLDict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A mutable variant of a Fleece dictionary.
 * A simple cache of changes to be applied to an immutable Fleece dictionary.
 */
public final class MutableDict extends ReferencedNativeObject {
    public final FleeceDict fleeceDict;
    /**
     * Per-key overrides of the source. LazyValue.EMPTY marks a removed key, and source values
     * already read are cached here too.
     */
    public final HashMap<String, LazyValue> changes = new HashMap<>();
    /**
     * Number of keys currently holding a value: source entries, plus added keys, minus removed
     * ones. Zero means the dictionary is empty.
     */
    public long mutationCount;

    public MutableDict() {
        // No source and no changes, so the count starts at zero.
        this.fleeceDict = null;
    }

    /**
     * Create a MutableDict with a Fleece value source.
     * Keeps a reference to the source
     */
    public MutableDict(LazyValue src, ReferencedNativeObject context) {
        // Mutable only when a non-null context allows mutable children.
        super(src, context, context != null && context.mutableChildren);
        final FLValue fleeceValue = src.fleeceValue;
        if (fleeceValue == null) {
            this.fleeceDict = null;
        } else {
            this.fleeceDict = fleeceValue.c();
            // entry count of the source dictionary
            mutationCount = ((NativeFLDict) fleeceDict.impl).a(fleeceDict.handle);
        }
    }

    // Create a clone of a MutableDict.
    public MutableDict(MutableDict d) {
        // The clone is always mutable and shares d's source dict. changes is a shallow copy, so
        // the LazyValue objects are shared with d.
        super(null, null, d.context, true);
        changes.putAll(d.changes);
        fleeceDict = d.fleeceDict;
        mutationCount = d.mutationCount;
    }

    //---------------------
    // Access:
    //---------------------

    public final LazyValue get(String key) {
        final LazyValue fVal = changes.get(key);
        if (fVal != null) { return fVal; }

        // Not in changes
        final FLValue fleeceValue = (fleeceDict == null) ? null : fleeceDict.get(key);
        // Absent keys are not cached, so changes never gains an entry for a missing key.
        if (fleeceValue == null) { return LazyValue.EMPTY; }

        // Add the new lazy value to changes
        final LazyValue value = new LazyValue(null, fleeceValue);
        // The source value is cached so repeated gets return the same LazyValue. The count is
        // unchanged because the key was already counted from the source.
        changes.put(key, value);
        return value;
    }

    public final ArrayList<String> keys() {
        final ArrayList<String> keys = new ArrayList<>();

        // Start with the keys in the changes dict.
        // Ignore the removed keys
        for (Map.Entry<String, LazyValue> entry : changes.entrySet()) {
            // EMPTY entries are removed keys and must not be listed.
            if (!(entry.getValue() instanceof LazyValue.Empty)) {
                keys.add(entry.getKey());
            }
        }

        // Add the keys of the fleeceDict if not in changes
        if ((fleeceDict != null) && (((NativeFLDict) fleeceDict.impl).a(fleeceDict.handle) > 0)) {
            FLDictIterator iterator = new FLDictIterator(fleeceDict);
            try {
                String key;
                while ((key = iterator.t()) != null) {
                    // Keys in changes were handled above, whether live or removed, so each key is
                    // listed once.
                    if (!changes.containsKey(key)) { keys.add(key); }
                    iterator.next();
                }
            } catch (Throwable e) {
                // iterator.s(null) runs on both paths. A failure in it while handling an error is
                // added as suppressed, so the first error still propagates.
                try {
                    iterator.s(null);
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            iterator.s(null);
        }

        return keys;
    }

    //---------------------
    // Mutation:
    //---------------------

    /**
     * Empties the dictionary.
     */
    public final void clear() {
        if (!mutable) {
            throw new IllegalStateException("Cannot clear items from a non-mutable MDict");
        }

        // No key holds a value, so there is nothing to mask.
        if (mutationCount == 0L) { return; }

        release();
        changes.clear();
        if ((fleeceDict != null) && (((NativeFLDict) fleeceDict.impl).a(fleeceDict.handle) > 0)) {
            FLDictIterator iterator = new FLDictIterator(fleeceDict);
            try {
                String key;
                while ((key = iterator.t()) != null) {
                    // Source keys cannot be deleted from the immutable Fleece dict, so each one is
                    // masked with EMPTY after changes is emptied.
                    changes.put(key, LazyValue.EMPTY);
                    iterator.next();
                }
            } catch (Throwable e) {
                try {
                    iterator.s(null);
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            iterator.s(null);
        }

        // Every key is now removed or masked, so the live count is zero.
        mutationCount = 0L;
    }

    /**
     * Set a value.
     *
     * @param key        key
     * @param fleeceData fleeceData
     */
    public final void set(String key, LazyValue fleeceData) {
        if (!mutable) {
            throw new IllegalStateException("Cannot set items in a non-mutable MDict");
        }

        // Storing EMPTY is how a key is removed.
        final boolean hasValue = !(fleeceData instanceof LazyValue.Empty);

        final LazyValue currentValue = changes.get(key);
        if (currentValue != null) { // CASE 1: Already in changes
            final boolean priorHasValue = !(currentValue instanceof LazyValue.Empty);
            // Removing a key that is already removed changes nothing and skips release.
            if (!hasValue && !priorHasValue) { return; }
            // For example, EMPTY to a value gives +1, a value to EMPTY gives -1, and a value to a
            // value gives 0.
            mutationCount += (long) (hasValue ? 1 : 0) - (priorHasValue ? 1 : 0);
        }
        else { // Not in Changes
            final FLValue fleeceData1 = (fleeceDict == null) ? null : fleeceDict.get(key);
            if (fleeceData1 == null) { // CASE 2: not existing in changes and not existing in fleece
                // Removing a key that exists nowhere changes nothing.
                if (!hasValue) { return; }
                mutationCount++;
            }
            else { // CASE 3: not existing in changes but existing in fleece
                // Overwriting a source value keeps the count. Removing it subtracts one and stores
                // an EMPTY mask.
                if (!hasValue) { mutationCount--; }
            }
        }

        release();
        changes.put(key, fleeceData);
    }
}
