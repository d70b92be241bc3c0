/*
 * Sizes and writes one key/value pair as a nested two-field message: the key as field 1 and the
 * value as field 2, each using the type stored in MapEntryMetadata and serialized through
 * FieldSerializer. computeSizeWithTag adds the size of the enclosing field's tag to the entry
 * size.
 */
package unnamed;

import com.google.android.gms.internal.connectionservice.f0;
import com.google.android.gms.internal.connectionservice.zzmf;

public final class PairCodec {

    public Object cachedValue;
    public final MapEntryMetadata fieldPair;

    public PairCodec(zzmf keyType, zzmf valueType, ProtoRequestMessage protoRequestMessage) {
        this.fieldPair = new MapEntryMetadata(keyType, valueType, protoRequestMessage);
    }

    public static int computeSize(MapEntryMetadata metadata, Object key, Object value) {
        zzmf keyType = (zzmf) metadata.keyType;
        zzmf valueType = (zzmf) metadata.valueType;
        // The total is the two field sizes added together, and writeTo writes the fields in the
        // same order, key then value.
        return FieldSerializer.computeFieldSize(keyType, 1, key) + FieldSerializer.computeFieldSize(valueType, 2, value);
    }

    public static void writeTo(f0 output, MapEntryMetadata metadata, Object key, Object value) {
        FieldSerializer.writeField(output, (zzmf) metadata.keyType, 1, key);
        FieldSerializer.writeField(output, (zzmf) metadata.valueType, 2, value);
    }

    public final int computeSizeWithTag(int fieldNumber, Object key, Object value) {
        // Shifting left by 3 puts the field number above three zero low bits, e.g. field 5 becomes
        // 40, before the size of that value is taken.
        int tagSize = f0.m0(fieldNumber << 3);
        int computeSize = computeSize(this.fieldPair, key, value);
        return CallbackAdapter2.sumWithSerializedSize(computeSize, computeSize, tagSize);
    }

    public final MapEntryMetadata getPair() {
        return this.fieldPair;
    }
}
