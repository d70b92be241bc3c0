/*
 * Immutable value pairing a nonce with an optional cloud project number. Equality and hashing
 * cover both fields, so instances work as hash keys. An instance equals any
 * IntegrityTokenRequestBase whose accessors return matching values.
 */
package unnamed;

public final class IntegrityTokenRequestValue extends IntegrityTokenRequestBase {
    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityTokenRequestValue(String str, Long l) {
        this.nonce = str;
        this.cloudProjectNumber = l;
    }

    @Override
    public final Long cloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    @Override
    public final String nonce() {
        return this.nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntegrityTokenRequestBase) {
            IntegrityTokenRequestBase other = (IntegrityTokenRequestBase) obj;
            // The nonce must be non-null, or this throws NullPointerException.
            if (this.nonce.equals(other.nonce())) {
                Long l = this.cloudProjectNumber;
                // A null project number matches only another null; otherwise Long.equals compares
                // the values.
                if (l == null ? other.cloudProjectNumber() == null : l.equals(other.cloudProjectNumber())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the nonce hash, XORed with 1000003, by 1000003, then XORs in the project
        // number's hash, or 0 when it is null, so hashCode stays consistent with equals.
        int hashCode = (this.nonce.hashCode() ^ 1000003) * 1000003;
        Long l = this.cloudProjectNumber;
        return hashCode ^ (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.nonce;
        // String.valueOf prints a null project number as "null" instead of throwing.
        String valueOf = String.valueOf(this.cloudProjectNumber);
        return "IntegrityTokenRequest{nonce=" + str + ", cloudProjectNumber=" + valueOf + "}";
    }
}
