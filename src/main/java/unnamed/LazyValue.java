/*
 * Wraps a value that is either already decoded or still held in Fleece form, decoding on demand in
 * resolve and encoding in writeTo. Resolve turns the Fleece form into blobs, arrays, dictionaries
 * or plain values. The parent's context and ownership decide whether a mutable or a read-only
 * wrapper is built. EMPTY is a shared instance with neither value: resolve returns null for it and
 * writeTo rejects it.
 */
package unnamed;

import com.couchbase.lite.internal.fleece.FLEncoder;
import com.couchbase.lite.internal.fleece.FLValue;

import java.util.HashMap;

public class LazyValue extends BaseValue {
    /**
     * Once non-null, resolve returns it straight away without looking at fleeceValue again.
     */
    public Object cachedValue;

    public FLValue fleeceValue;

    public LazyValue(Object value, FLValue fleeceValue) {
        this.cachedValue = value;
        this.fleeceValue = fleeceValue;
    }

    /**
     * Returns null when both fields are null. Array and dictionary results are stored in
     * cachedValue, so later calls return the same object; blob data and default results are
     * rebuilt on every call.
     */
    public final Object resolve(ReferencedNativeObject parent) {
        Object result;
        result = this.cachedValue;
        if (result != null) {
            return result;
        }
        if (this.fleeceValue != null) {
            boolean deferred = false;
            FLValue value = this.fleeceValue;
            JwsUtils.checkNotNull(value, "value");
            // Fleece value types: 4 = data, 5 = array, 6 = dict
            switch (value.g()) {
                case 4:
                    Object companion1 = BlobValue.companion;
                    byte[] bytes = value.a();
                    result = new BlobValue(bytes);
                    break;
                case 5:
                    deferred = true;
                    FleeceMutableArray arrayDelegate = new FleeceMutableArray(this, parent);
                    // A null parent or one whose ownsParent is false gets a read-only ArrayValue;
                    // only an owning parent gets a MutableArrayValue.
                    if (parent == null || !parent.ownsParent) {
                        ArrayValue arrayValue;
                        arrayValue = new ArrayValue(arrayDelegate);
                        result = arrayValue;
                        break;
                    }
                    MutableArrayValue mutableArrayValue;
                    mutableArrayValue = new MutableArrayValue(arrayDelegate);
                    result = mutableArrayValue;
                    break;
                case 6:
                    deferred = true;
                    // Dictionaries need a non-null parent whose context is a DbContext, and this
                    // is checked before the blob test, so even a plain dictionary fails without
                    // one.
                    JwsUtils.checkNotNull(parent, "parent");
                    ContextBase context = parent.context;
                    if (!(context instanceof DbContext)) {
                        String str;
                        str = "Context is not DbContext: " + context;
                        throw new IllegalStateException(str);
                    }
                    DbContext dbContext = (DbContext) context;
                    FLValue dictValue = this.fleeceValue;
                    JwsUtils.checkNotNull(dictValue, "MValue");
                    FleeceDict fleeceDict = dictValue.c();
                    FLValue typeValue = fleeceDict.get("@type");
                    String type = typeValue == null ? null : typeValue.f();
                    // A dictionary becomes a blob when its "@type" is "blob", or when it has no
                    // "@type" but has all of digest, length, stub and revpos; a dict with only
                    // digest and length stays a dictionary.
                    if (!"blob".equals(type) && (type != null || fleeceDict.get("digest") == null || fleeceDict.get("length") == null || fleeceDict.get("stub") == null || fleeceDict.get("revpos") == null)) {
                        // Follows the same ownership rule as arrays: the wrapper is mutable only
                        // for an owning parent.
                        if (parent.ownsParent) {
                            ChildContextHelper childContextHelper = new ChildContextHelper(this, parent);
                            MutableDictValue mutableDictValue = new MutableDictValue(childContextHelper);
                            result = mutableDictValue;
                            break;
                        }
                        ChildContextHelper childContextHelper = new ChildContextHelper(this, parent);
                        DictValue dictResult = new DictValue(childContextHelper);
                        result = dictResult;
                        break;
                    }
                    Object companion = BlobValue.companion;
                    DatabaseHandle databaseHandle = dbContext.database;
                    JwsUtils.checkNotNull(databaseHandle, "database");
                    HashMap blobProperties = fleeceDict.toMap();
                    result = new BlobValue(databaseHandle, blobProperties);
                    break;
                default:
                    result = value.e();
                    break;
            }
            if (deferred) this.cachedValue = result;
            return result;
        }
        return result;
    }


    /**
     * The Fleece form takes priority, so a resolved value that still holds fleeceValue is written
     * from that; with neither set it falls back to encoder.H().
     */
    public final void writeTo(FLEncoder encoder) {
        if (this instanceof LazyValue.Empty) {
            throw new IllegalStateException("MValue is empty.");
        }
        FLValue value = this.fleeceValue;
        if (value != null) {
            encoder.J(value);
        } else {
            Object value1 = this.cachedValue;
            if (value1 != null) {
                encoder.J(value1);
            } else {
                encoder.H();
            }
        }
    }

    public static final class Empty extends LazyValue {
        Empty() {
            super(null, null);
        }
    }

    public static final LazyValue.Empty EMPTY = new LazyValue.Empty();
}
