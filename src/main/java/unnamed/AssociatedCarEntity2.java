/*
 * Immutable value type for a linked car record: an id, two keys, an optional name, a MAC address
 * and a flag for a user rename. Instances are compared, hashed and printed field by field, and the
 * getters only return the stored values.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AssociatedCarEntity2 {
    public final String id;
    public final String encryptionKey;
    public final String identificationKey;
    public final boolean isUserRenamed;
    public final String macAddress;
    public final String name;

    /**
     * Four of the strings must be non-null or the Kotlin check throws before any field is set;
     * str4 becomes name and is not checked, so name may be null. The parameter order (name before
     * macAddress, flag last) differs from the field order.
     */
    public AssociatedCarEntity2(String str, String str2, String str3, String str4, String str5, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "encryptionKey");
        Intrinsics.checkNotNullParameter(str3, "identificationKey");
        Intrinsics.checkNotNullParameter(str5, "macAddress");
        this.id = str;
        this.encryptionKey = str2;
        this.identificationKey = str3;
        this.name = str4;
        this.macAddress = str5;
        this.isUserRenamed = z;
    }

    /**
     * Plain string concatenation of prefix, value and suffix: joinObject(7, "[", "]") gives "[7]"
     * and a null obj becomes "null".
     */
    public static String joinObject(Object obj, String str, String str2) {
        return str + obj + str2;
    }

    public static String joinInt(int i, String str, String str2) {
        return str + i + str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssociatedCarEntity2)) {
            return false;
        }
        AssociatedCarEntity2 associatedCarEntity2 = (AssociatedCarEntity2) obj;
        // Two entities are equal only if all six fields match, including the rename flag.
        if (!Intrinsics.b(this.id, associatedCarEntity2.id) || !Intrinsics.b(this.encryptionKey, associatedCarEntity2.encryptionKey) || !Intrinsics.b(this.identificationKey, associatedCarEntity2.identificationKey) || !Intrinsics.b(this.name, associatedCarEntity2.name) || !Intrinsics.b(this.macAddress, associatedCarEntity2.macAddress) || this.isUserRenamed != associatedCarEntity2.isUserRenamed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in the same order as equals checks the
        // fields, so equal objects get equal hashes.
        int hashCode = this.identificationKey.hashCode() + HashUtils2.d(this.encryptionKey, this.id.hashCode() * 31, 31);
        String str = this.name;
        // A null name adds 0 to the hash, which matches equals treating two null names as the
        // same.
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        // The flag adds the Boolean hash constants: 1231 when true, 1237 when false.
        return HashUtils2.d(this.macAddress, (hashCode * 31 + i) * 31, 31) + (this.isUserRenamed ? 1231 : 1237);
    }

    /**
     * The output has the form AssociatedCarEntity(id=..., encryptionKey=..., ...) and lists every
     * field.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AssociatedCarEntity(id=");
        sb.append(this.id);
        sb.append(", encryptionKey=");
        sb.append(this.encryptionKey);
        sb.append(", identificationKey=");
        sb.append(this.identificationKey);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", macAddress=");
        sb.append(this.macAddress);
        sb.append(", isUserRenamed=");
        return HashUtils2.j(sb, this.isUserRenamed, ")");
    }

    public final String getEncryptionKey() {
        return this.encryptionKey;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdentificationKey() {
        return this.identificationKey;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isUserRenamed() {
        return this.isUserRenamed;
    }
}
