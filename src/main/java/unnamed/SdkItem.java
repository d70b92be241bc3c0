/*
 * Immutable description of one SDK entry and its consent state. Equality, hashing and text all use
 * the four fields.
 */
package unnamed;

public final class SdkItem {

    public final String id;
    public final String name;
    public final String description;
    public final a.a.a.a.b.a.g consentState;

    /**
     * id, name and consentState are null-checked; description may be null.
     */
    public SdkItem(String id, String name, String description, a.a.a.a.b.a.g consentState) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(consentState, "consentState");
        this.id = id;
        this.name = name;
        this.description = description;
        this.consentState = consentState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkItem)) {
            return false;
        }
        SdkItem vendorItem = (SdkItem) obj;
        // consentState is compared with ==, and the other fields with areEqual, which also treats
        // two null descriptions as equal.
        return Intrinsics.areEqual(this.id, vendorItem.id) && Intrinsics.areEqual(this.name, vendorItem.name) && Intrinsics.areEqual(this.description, vendorItem.description) && this.consentState == vendorItem.consentState;
    }

    @Override
    public int hashCode() {
        // Combines name into id.hashCode() * 31 via HashUtils2.combine. It then adds the
        // description hash (0 when null), multiplies by 31 and adds the consentState hash, so
        // equal items hash alike.
        int d = HashUtils2.combine(this.name, this.id.hashCode() * 31, 31);
        String str = this.description;
        return this.consentState.hashCode() + ((d + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "SDKItem(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", consentState=" + this.consentState + ")";
    }
}
